/*
 * Binds the inflated room_layout_overall_rank layout to typed fields. inflate builds the view tree
 * from the layout resource, adds it to a parent only if asked, and passes the root to bind. bind
 * looks up the single ViewPager2 child and wraps both views. The root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutOverallRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 vpPager;

  private RoomLayoutOverallRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutOverallRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutOverallRankBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the binding decides attachment rather than the
    // inflater. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.room_layout_overall_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutOverallRankBinding bind(@NonNull View rootView) {
    int id = R.id.vp_pager;
    ViewPager2 vpPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
    // A missing pager means the inflated layout has no view with this ID. The exception reports
    // the ID's resource name rather than its number.
    if (vpPager == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    return new RoomLayoutOverallRankBinding((ConstraintLayout) rootView, vpPager);
  }
}
