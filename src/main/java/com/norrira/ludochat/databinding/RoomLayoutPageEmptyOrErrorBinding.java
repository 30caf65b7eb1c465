/*
 * Binds the room_layout_page_empty_or_error layout, whose RelativeLayout root holds a status
 * image, status text, a try-again button and a centre LinearLayout. inflate creates the tree from
 * the resource and calls bind. bind resolves the four children by ID in a fixed order and stops at
 * the first one missing. The root itself is exposed twice, through getRoot() and as
 * emptyOrErrorContainer.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutPageEmptyOrErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomStrokeTextView btnTryAgain;

  /**
   * Holds the same object as rootView; bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout emptyOrErrorContainer;

  @NonNull
  public final ImageView ivPageStatus;

  @NonNull
  public final LinearLayout llCenterLayout;

  @NonNull
  public final CustomTextView tvPageStatus;

  private RoomLayoutPageEmptyOrErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomStrokeTextView btnTryAgain, @NonNull RelativeLayout emptyOrErrorContainer,
      @NonNull ImageView ivPageStatus, @NonNull LinearLayout llCenterLayout,
      @NonNull CustomTextView tvPageStatus) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.emptyOrErrorContainer = emptyOrErrorContainer;
    this.ivPageStatus = ivPageStatus;
    this.llCenterLayout = llCenterLayout;
    this.tvPageStatus = tvPageStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutPageEmptyOrErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutPageEmptyOrErrorBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation. If attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.room_layout_page_empty_or_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutPageEmptyOrErrorBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, reported if it is missing.
    int id;
    // id is updated before every lookup, so when a view is absent the exception names that view.
    // Lookups stop at the first miss, so only one missing ID is reported even if several are
    // absent.
    missingId: {
      id = R.id.btnTryAgain;
      CustomStrokeTextView btnTryAgain = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }
      // The container is the root view itself, so it is cast directly rather than looked up and is
      // never checked for being missing. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout emptyOrErrorContainer = (RelativeLayout) rootView;
      id = R.id.ivPageStatus;
      ImageView ivPageStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPageStatus == null) {
        break missingId;
      }
      id = R.id.ll_center_layout;
      LinearLayout llCenterLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCenterLayout == null) {
        break missingId;
      }
      id = R.id.tvPageStatus;
      CustomTextView tvPageStatus = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPageStatus == null) {
        break missingId;
      }

      return new RoomLayoutPageEmptyOrErrorBinding((RelativeLayout) rootView, btnTryAgain,
          emptyOrErrorContainer, ivPageStatus, llCenterLayout, tvPageStatus);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
