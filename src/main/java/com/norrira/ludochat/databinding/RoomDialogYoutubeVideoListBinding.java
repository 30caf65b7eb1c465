/*
 * Collects the ten views of room_dialog_youtube_video_list into typed fields under a
 * ConstraintLayout root: two ConstraintLayouts, two ImageViews, a RecyclerView, a
 * CustomStrokeTextView, three CustomTextViews and a plain View. Callers get an instance from
 * inflate, which inflates the layout and passes its root to bind, or from bind called directly on
 * an existing tree. bind requires all ten IDs, and the first missing one stops construction with a
 * NullPointerException, so a returned binding never has an empty field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogYoutubeVideoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAddBar;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivAddForbidden;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final CustomStrokeTextView tvAddVideo;

  @NonNull
  public final CustomTextView tvPasteLink;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvVideoCount;

  /**
   * Held as a plain View, so bind needs no cast for it and accepts a view of any class under
   * vTitleDivider.
   */
  @NonNull
  public final View vTitleDivider;

  private RoomDialogYoutubeVideoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddBar, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivAddForbidden, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvVideoList, @NonNull CustomStrokeTextView tvAddVideo,
      @NonNull CustomTextView tvPasteLink, @NonNull CustomTextView tvTitle,
      @NonNull CustomTextView tvVideoCount, @NonNull View vTitleDivider) {
    this.rootView = rootView;
    this.clAddBar = clAddBar;
    this.clTitle = clTitle;
    this.ivAddForbidden = ivAddForbidden;
    this.ivClose = ivClose;
    this.rvVideoList = rvVideoList;
    this.tvAddVideo = tvAddVideo;
    this.tvPasteLink = tvPasteLink;
    this.tvTitle = tvTitle;
    this.tvVideoCount = tvVideoCount;
    this.vTitleDivider = vTitleDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogYoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root is detached and its layout_ attributes
    // get no params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogYoutubeVideoListBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach stays false here whatever attachToParent says. An inflate call that attached would
    // return parent rather than the layout root that bind casts and searches, so the addView below
    // does the attaching instead.
    View root = inflater.inflate(R.layout.room_dialog_youtube_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogYoutubeVideoListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only way to reach the throw: every failed lookup breaks here with
    // id still set to its own ID. For example, if clAddBar and clTitle are found but
    // ivAddForbidden is not, id equals R.id.ivAddForbidden and the seven later IDs are never
    // checked.
    missingId: {
      id = R.id.clAddBar;
      ConstraintLayout clAddBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAddBar == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivAddForbidden;
      ImageView ivAddForbidden = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAddForbidden == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      // A view with this ID that is not a RecyclerView fails here with ClassCastException, not
      // through the missing-ID path.
      RecyclerView rvVideoList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.tvAddVideo;
      CustomStrokeTextView tvAddVideo = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddVideo == null) {
        break missingId;
      }

      id = R.id.tvPasteLink;
      CustomTextView tvPasteLink = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPasteLink == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      CustomTextView tvVideoCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      id = R.id.vTitleDivider;
      View vTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleDivider == null) {
        break missingId;
      }

      return new RoomDialogYoutubeVideoListBinding((ConstraintLayout) rootView, clAddBar, clTitle,
          ivAddForbidden, ivClose, rvVideoList, tvAddVideo, tvPasteLink, tvTitle, tvVideoCount,
          vTitleDivider);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
