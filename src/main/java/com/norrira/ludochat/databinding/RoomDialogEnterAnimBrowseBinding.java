/*
 * Holds typed references to the views of the room_dialog_enter_anim_browse layout: a ViewPager2,
 * an inner ConstraintLayout, two ImageViews and two LudoSVGAView instances, all under a
 * ConstraintLayout root. Both inflate overloads end in bind. bind looks up each child by ID and
 * throws a NullPointerException naming the first ID it cannot find. Otherwise it builds the
 * binding once, with all seven references fixed for its lifetime.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogEnterAnimBrowseBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 browseViewPage2;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivArrowEnd;

  @NonNull
  public final ImageView ivArrowStart;

  @NonNull
  public final LudoSVGAView svgaUnlockStep1;

  @NonNull
  public final LudoSVGAView svgaUnlockStep2;

  private RoomDialogEnterAnimBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 browseViewPage2, @NonNull ConstraintLayout clMain,
      @NonNull ImageView ivArrowEnd, @NonNull ImageView ivArrowStart,
      @NonNull LudoSVGAView svgaUnlockStep1, @NonNull LudoSVGAView svgaUnlockStep2) {
    this.rootView = rootView;
    this.browseViewPage2 = browseViewPage2;
    this.clMain = clMain;
    this.ivArrowEnd = ivArrowEnd;
    this.ivArrowStart = ivArrowStart;
    this.svgaUnlockStep1 = svgaUnlockStep1;
    this.svgaUnlockStep2 = svgaUnlockStep2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogEnterAnimBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogEnterAnimBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout
    // parameters from it, while attaching happens separately below. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.room_dialog_enter_anim_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogEnterAnimBrowseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the throw, with
    // id still holding the ID that failed. For example, if cl_main is absent, browseViewPage2 is
    // found, id becomes R.id.cl_main, that lookup returns null, and the four later IDs are never
    // searched.
    missingId: {
      id = R.id.browseViewPage2;
      ViewPager2 browseViewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (browseViewPage2 == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.iv_arrow_end;
      ImageView ivArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowEnd == null) {
        break missingId;
      }

      id = R.id.iv_arrow_start;
      ImageView ivArrowStart = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStart == null) {
        break missingId;
      }

      id = R.id.svgaUnlockStep1;
      LudoSVGAView svgaUnlockStep1 = ViewBindings.findChildViewById(rootView, id);
      if (svgaUnlockStep1 == null) {
        break missingId;
      }

      id = R.id.svgaUnlockStep2;
      LudoSVGAView svgaUnlockStep2 = ViewBindings.findChildViewById(rootView, id);
      if (svgaUnlockStep2 == null) {
        break missingId;
      }

      return new RoomDialogEnterAnimBrowseBinding((ConstraintLayout) rootView, browseViewPage2,
          clMain, ivArrowEnd, ivArrowStart, svgaUnlockStep1, svgaUnlockStep2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
