/*
 * Binds the room_anno_modify_dialog layout's nine child views to typed final fields. Callers can
 * inflate the layout through either inflate method or wrap an already inflated tree with bind.
 * Both routes end in bind, which looks up every child by id and builds the instance only when all
 * of them are found. The fields are set only in the private constructor, so a binding never
 * changes which views it points to.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomAnnoModifyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUploadImageContainer;

  @NonNull
  public final FixEditText etAnnouncement;

  @NonNull
  public final ImageView ivAnnoUploadDelete;

  @NonNull
  public final ImageView ivAnnoUploadImage;

  @NonNull
  public final ImageView ivImagePlaceholder;

  @NonNull
  public final ImageView ivUploadLoading;

  @NonNull
  public final LinearLayout llImagePlaceholder;

  @NonNull
  public final CustomTextView tvAnnouncementNum;

  @NonNull
  public final CustomTextView tvImagePlaceholder;

  private RoomAnnoModifyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUploadImageContainer, @NonNull FixEditText etAnnouncement,
      @NonNull ImageView ivAnnoUploadDelete, @NonNull ImageView ivAnnoUploadImage,
      @NonNull ImageView ivImagePlaceholder, @NonNull ImageView ivUploadLoading,
      @NonNull LinearLayout llImagePlaceholder, @NonNull CustomTextView tvAnnouncementNum,
      @NonNull CustomTextView tvImagePlaceholder) {
    this.rootView = rootView;
    this.clUploadImageContainer = clUploadImageContainer;
    this.etAnnouncement = etAnnouncement;
    this.ivAnnoUploadDelete = ivAnnoUploadDelete;
    this.ivAnnoUploadImage = ivAnnoUploadImage;
    this.ivImagePlaceholder = ivImagePlaceholder;
    this.ivUploadLoading = ivUploadLoading;
    this.llImagePlaceholder = llImagePlaceholder;
    this.tvAnnouncementNum = tvAnnouncementNum;
    this.tvImagePlaceholder = tvImagePlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAnnoModifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAnnoModifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, because inflate with attach true returns the
    // parent, and bind needs the layout's own root. Passing attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.room_anno_modify_dialog, parent, false);
    if (attachToParent) {
      // Because parent was passed to inflate, the root already carries layout params generated by
      // that parent, and addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAnnoModifyDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.clUploadImageContainer;
      // findChildViewById searches the descendants of rootView. Setting id before each lookup is
      // what lets the throw name the view that failed. Lookups run in field order, so if both
      // etAnnouncement and tvImagePlaceholder are absent, the message names etAnnouncement.
      ConstraintLayout clUploadImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (clUploadImageContainer == null) {
        break missingId;
      }

      id = R.id.etAnnouncement;
      FixEditText etAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etAnnouncement == null) {
        break missingId;
      }

      id = R.id.ivAnnoUploadDelete;
      ImageView ivAnnoUploadDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnoUploadDelete == null) {
        break missingId;
      }

      id = R.id.ivAnnoUploadImage;
      ImageView ivAnnoUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnoUploadImage == null) {
        break missingId;
      }

      id = R.id.ivImagePlaceholder;
      ImageView ivImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.ivUploadLoading;
      ImageView ivUploadLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadLoading == null) {
        break missingId;
      }

      id = R.id.llImagePlaceholder;
      LinearLayout llImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.tvAnnouncementNum;
      CustomTextView tvAnnouncementNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementNum == null) {
        break missingId;
      }

      id = R.id.tvImagePlaceholder;
      CustomTextView tvImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvImagePlaceholder == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. Returning here skips the throw after the
      // block.
      return new RoomAnnoModifyDialogBinding((ConstraintLayout) rootView, clUploadImageContainer,
          etAnnouncement, ivAnnoUploadDelete, ivAnnoUploadImage, ivImagePlaceholder, ivUploadLoading,
          llImagePlaceholder, tvAnnouncementNum, tvImagePlaceholder);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
