/*
 * Holds typed references to the close image, the logo image and the RecyclerView of the
 * fragment_championship layout. inflate inflates the layout and passes its root to bind. bind
 * looks up the three ids in order, names the first one missing in a NullPointerException, and
 * casts the root to RelativeLayout before building the instance.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChampionshipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogoChampion;

  @NonNull
  public final RecyclerView rcyChampionship;

  private FragmentChampionshipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogoChampion, @NonNull RecyclerView rcyChampionship) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLogoChampion = ivLogoChampion;
    this.rcyChampionship = rcyChampionship;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChampionshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; the layout is always inflated
   * unattached and then added by hand, so the returned binding wraps the layout root.
   */
  @NonNull
  public static FragmentChampionshipBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_championship, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChampionshipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A failed lookup breaks to the exception with id set to that view; for instance, a missing
    // rcy_championship is reported after both image lookups succeed.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo_champion;
      ImageView ivLogoChampion = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoChampion == null) {
        break missingId;
      }

      id = R.id.rcy_championship;
      RecyclerView rcyChampionship = ViewBindings.findChildViewById(rootView, id);
      if (rcyChampionship == null) {
        break missingId;
      }

      return new FragmentChampionshipBinding((RelativeLayout) rootView, ivClose, ivLogoChampion,
          rcyChampionship);
    }
    // Reached only through a break, so id always names the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
