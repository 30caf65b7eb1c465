/*
 * Inflates the room_popup_un_follow layout and resolves its three required children, a FrameLayout
 * and two CustomTextViews, into final fields so callers reach them without their own lookups. Both
 * inflate overloads end in bind, which searches under the root in field order. bind then either
 * builds the binding or throws a NullPointerException naming the first id it could not find, and
 * getRoot returns the ConstraintLayout root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomPopupUnFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUnfollow;

  @NonNull
  public final CustomTextView tvOperationsTitle;

  @NonNull
  public final CustomTextView tvUnfollow;

  private RoomPopupUnFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUnfollow, @NonNull CustomTextView tvOperationsTitle,
      @NonNull CustomTextView tvUnfollow) {
    this.rootView = rootView;
    this.flUnfollow = flUnfollow;
    this.tvOperationsTitle = tvOperationsTitle;
    this.tvUnfollow = tvUnfollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPopupUnFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved, since LayoutInflater needs a
    // parent to build LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPopupUnFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent, which is the
    // view bind must receive. Attaching is done by hand below, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.room_popup_un_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPopupUnFollowBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw with id still holding the failed lookup: if
    // tvOperationsTitle is absent, id is R.id.tvOperationsTitle and tvUnfollow is never searched.
    missingId: {
      id = R.id.flUnfollow;
      FrameLayout flUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (flUnfollow == null) {
        break missingId;
      }

      id = R.id.tvOperationsTitle;
      CustomTextView tvOperationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOperationsTitle == null) {
        break missingId;
      }

      id = R.id.tvUnfollow;
      CustomTextView tvUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollow == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new RoomPopupUnFollowBinding((ConstraintLayout) rootView, flUnfollow,
          tvOperationsTitle, tvUnfollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
