/*
 * Binds a ConstraintLayout holding a RecyclerView and two CustomTextViews. inflate loads the
 * layout, attaches it only when asked, and passes it to bind. bind looks up the three children by
 * id and either returns a binding holding all of them or throws, naming the first one it could not
 * find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;


public final class RoomExploreItemNewStartBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvNewStars;

  @NonNull
  public final CustomTextView tvNewStars;

  @NonNull
  public final CustomTextView tvStarsMore;

  private RoomExploreItemNewStartBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvNewStars, @NonNull CustomTextView tvNewStars,
      @NonNull CustomTextView tvStarsMore) {
    this.rootView = rootView;
    this.rvNewStars = rvNewStars;
    this.tvNewStars = tvNewStars;
    this.tvStarsMore = tvStarsMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomExploreItemNewStartBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomExploreItemNewStartBarBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params. With attachToParent true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.room_explore_item_new_start_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomExploreItemNewStartBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so a break still holds the failing view's id. For
      // example, if tv_new_stars is absent, rv_new_stars was found, the error names tv_new_stars,
      // and tv_stars_more is never searched.
      id = R.id.rv_new_stars;
      RecyclerView rvNewStars = ViewBindings.findChildViewById(rootView, id);
      if (rvNewStars == null) {
        break missingId;
      }

      id = R.id.tv_new_stars;
      CustomTextView tvNewStars = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStars == null) {
        break missingId;
      }

      id = R.id.tv_stars_more;
      CustomTextView tvStarsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvStarsMore == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new RoomExploreItemNewStartBarBinding((ConstraintLayout) rootView, rvNewStars,
          tvNewStars, tvStarsMore);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
