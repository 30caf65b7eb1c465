/*
 * Binds the mic-emoji panel layout, whose ConstraintLayout root also serves as clRootParent. It
 * exposes a CoordinatorLayout, a FrameLayout bottom sheet, a drag area, a ViewPager2, an indicator
 * RecyclerView with its container, and a touch-outside view. inflate builds the tree and hands its
 * root to bind, which resolves seven views by id in a fixed order. bind builds the binding only
 * when every one of them is found; the first missing id stops the search and is reported in a
 * NullPointerException.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogNewMicEmojiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomSheet;

  /**
   * Same object as rootView, filled by casting the root in bind, so getRoot and this field return
   * one view.
   */
  @NonNull
  public final ConstraintLayout clRootParent;

  @NonNull
  public final CoordinatorLayout coordinatorParent;

  @NonNull
  public final FrameLayout flDragArea;

  @NonNull
  public final LinearLayout flIndicatorContainer;

  @NonNull
  public final ViewPager2 micEmojiViewPager;

  @NonNull
  public final RecyclerView rvMicEmojiPanelIndicator;

  @NonNull
  public final View touchOutside;

  private RoomDialogNewMicEmojiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomSheet, @NonNull ConstraintLayout clRootParent,
      @NonNull CoordinatorLayout coordinatorParent, @NonNull FrameLayout flDragArea,
      @NonNull LinearLayout flIndicatorContainer, @NonNull ViewPager2 micEmojiViewPager,
      @NonNull RecyclerView rvMicEmojiPanelIndicator, @NonNull View touchOutside) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clRootParent = clRootParent;
    this.coordinatorParent = coordinatorParent;
    this.flDragArea = flDragArea;
    this.flIndicatorContainer = flIndicatorContainer;
    this.micEmojiViewPager = micEmojiViewPager;
    this.rvMicEmojiPanelIndicator = rvMicEmojiPanelIndicator;
    this.touchOutside = touchOutside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogNewMicEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogNewMicEmojiBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Here the parent only feeds layout parameters. The optional attach happens next through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.room_dialog_new_mic_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogNewMicEmojiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first view not found.
    // Lookups search every descendant below the root, so a view is found at any depth without
    // first binding its container.
    missingId: {
      // The field bottomSheet is filled from R.id.bottom_sheet, and touchOutside below is filled
      // from R.id.touch_outside.
      id = R.id.bottom_sheet;
      FrameLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // findChildViewById skips rootView itself, so the root is cast directly. This cast runs
      // before the later lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when a view after it is missing.
      ConstraintLayout clRootParent = (ConstraintLayout) rootView;

      id = R.id.coordinatorParent;
      CoordinatorLayout coordinatorParent = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorParent == null) {
        break missingId;
      }

      id = R.id.flDragArea;
      FrameLayout flDragArea = ViewBindings.findChildViewById(rootView, id);
      if (flDragArea == null) {
        break missingId;
      }

      id = R.id.flIndicatorContainer;
      LinearLayout flIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (flIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.micEmojiViewPager;
      ViewPager2 micEmojiViewPager = ViewBindings.findChildViewById(rootView, id);
      if (micEmojiViewPager == null) {
        break missingId;
      }

      id = R.id.rvMicEmojiPanelIndicator;
      RecyclerView rvMicEmojiPanelIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rvMicEmojiPanelIndicator == null) {
        break missingId;
      }

      id = R.id.touch_outside;
      View touchOutside = ViewBindings.findChildViewById(rootView, id);
      if (touchOutside == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; rootView is passed both as the root and as
      // clRootParent.
      return new RoomDialogNewMicEmojiBinding((ConstraintLayout) rootView, bottomSheet,
          clRootParent, coordinatorParent, flDragArea, flIndicatorContainer, micEmojiViewPager,
          rvMicEmojiPanelIndicator, touchOutside);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
