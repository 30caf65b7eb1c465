/*
 * Holds typed references to the 19 child views of the room_setting_head layout, whose root must be
 * a ConstraintLayout: containers, image views, text views, a barrier and plain views. inflate
 * builds the layout and, if asked, adds it to a parent before handing the root to bind. bind
 * searches for each child by id in declaration order and stops at the first one that is absent. It
 * then throws a NullPointerException carrying the resource name of that id. Only a complete lookup
 * reaches the private constructor, so every public field of a returned binding is non-null.
 */
package com.norrira.ludochat.databinding;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSettingHeadBinding implements ViewBinding {
  @androidx.annotation.NonNull()
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;
  @androidx.annotation.NonNull()
  public final androidx.constraintlayout.widget.Barrier barrierAnnoBottom;
  @androidx.annotation.NonNull()
  public final androidx.constraintlayout.widget.ConstraintLayout clRoomAnnouncement;
  /**
   * Declared as CustomTextView, the same type as tvRoomName and tvRoomTag, so only that class's
   * API is available on it without a cast.
   */
  @androidx.annotation.NonNull()
  public final com.norrira.games.common.view.CustomTextView etRoomAnnouncement;
  /**
   * Typed as RelativeLayout, while flRoomTag is a FrameLayout, so code that uses these two
   * containers must go by their declared types.
   */
  @androidx.annotation.NonNull()
  public final android.widget.RelativeLayout flRoomName;
  @androidx.annotation.NonNull()
  public final android.widget.FrameLayout flRoomTag;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivAnnouncementWarning;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivHeaderWarning;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivIconEdit;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivNameWarning;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivRoomAnnoImage;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivRoomAnnouncementArrow;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivRoomNameArrow;
  @androidx.annotation.NonNull()
  public final com.norrira.ludochat.view.RoundImageView ivRoomPhoto;
  @androidx.annotation.NonNull()
  public final android.widget.ImageView ivRoomTagArrow;
  @androidx.annotation.NonNull()
  public final android.view.View lineVertical;
  @androidx.annotation.NonNull()
  public final com.norrira.games.common.view.CustomTextView tvRoomName;
  @androidx.annotation.NonNull()
  public final com.norrira.games.common.view.CustomTextView tvRoomTag;
  @androidx.annotation.NonNull()
  public final android.view.View vBgBodyTop;
  @androidx.annotation.NonNull()
  public final android.view.View view;
  
  /**
   * Stores the views exactly as given, with no checks; it is private, and bind only calls it after
   * every lookup has returned non-null.
   */
  private RoomSettingHeadBinding(@androidx.annotation.NonNull()
  androidx.constraintlayout.widget.ConstraintLayout rootView, @androidx.annotation.NonNull()
  androidx.constraintlayout.widget.Barrier barrierAnnoBottom,
      @androidx.annotation.NonNull()
  androidx.constraintlayout.widget.ConstraintLayout clRoomAnnouncement,
      @androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomTextView etRoomAnnouncement,
      @androidx.annotation.NonNull()
  android.widget.RelativeLayout flRoomName, @androidx.annotation.NonNull()
  android.widget.FrameLayout flRoomTag, @androidx.annotation.NonNull()
  android.widget.ImageView ivAnnouncementWarning,
      @androidx.annotation.NonNull()
  android.widget.ImageView ivHeaderWarning, @androidx.annotation.NonNull()
  android.widget.ImageView ivIconEdit, @androidx.annotation.NonNull()
  android.widget.ImageView ivNameWarning, @androidx.annotation.NonNull()
  android.widget.ImageView ivRoomAnnoImage,
      @androidx.annotation.NonNull()
  android.widget.ImageView ivRoomAnnouncementArrow,
      @androidx.annotation.NonNull()
  android.widget.ImageView ivRoomNameArrow,
      @androidx.annotation.NonNull()
  com.norrira.ludochat.view.RoundImageView ivRoomPhoto,
      @androidx.annotation.NonNull()
  android.widget.ImageView ivRoomTagArrow, @androidx.annotation.NonNull()
  android.view.View lineVertical, @androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomTextView tvRoomName,
      @androidx.annotation.NonNull()
  com.norrira.games.common.view.CustomTextView tvRoomTag, @androidx.annotation.NonNull()
  android.view.View vBgBodyTop, @androidx.annotation.NonNull()
  android.view.View view) {
    this.rootView = rootView;
    this.barrierAnnoBottom = barrierAnnoBottom;
    this.clRoomAnnouncement = clRoomAnnouncement;
    this.etRoomAnnouncement = etRoomAnnouncement;
    this.flRoomName = flRoomName;
    this.flRoomTag = flRoomTag;
    this.ivAnnouncementWarning = ivAnnouncementWarning;
    this.ivHeaderWarning = ivHeaderWarning;
    this.ivIconEdit = ivIconEdit;
    this.ivNameWarning = ivNameWarning;
    this.ivRoomAnnoImage = ivRoomAnnoImage;
    this.ivRoomAnnouncementArrow = ivRoomAnnouncementArrow;
    this.ivRoomNameArrow = ivRoomNameArrow;
    this.ivRoomPhoto = ivRoomPhoto;
    this.ivRoomTagArrow = ivRoomTagArrow;
    this.lineVertical = lineVertical;
    this.tvRoomName = tvRoomName;
    this.tvRoomTag = tvRoomTag;
    this.vBgBodyTop = vBgBodyTop;
    this.view = view;
  }
  
  @Override()
  @androidx.annotation.NonNull()
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSettingHeadBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater) {
    // Produces a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSettingHeadBinding inflate(@androidx.annotation.NonNull()
  android.view.LayoutInflater inflater,
  android.view.ViewGroup parent, boolean attachToParent) {
    // When parent is non-null it only lends layout params during inflation, because attachToRoot
    // is false. Attaching happens below, so attachToParent set to true with a null parent fails at
    // addView.
    android.view.View root = inflater.inflate(R.layout.room_setting_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @androidx.annotation.NonNull()
  public static com.norrira.ludochat.databinding.RoomSettingHeadBinding bind(@androidx.annotation.NonNull()
  android.view.View rootView) {
    int id;
    // Every lookup first writes its id, so a break leaves id naming the view that was not found.
    // For example, if iv_room_photo is absent, the fourteen lookups before it succeed, the five
    // after it never run, and the message reports iv_room_photo.
    missingId: {
      // barrierAnnoBottom and ivRoomAnnoImage use camelCase ids while the others use snake_case.
      // Each R.id name must match its layout id exactly, or the lookup returns null and bind
      // throws.
      id = R.id.barrierAnnoBottom;
      androidx.constraintlayout.widget.Barrier barrierAnnoBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierAnnoBottom == null) {
        break missingId;
      }
      id = R.id.cl_room_announcement;
      androidx.constraintlayout.widget.ConstraintLayout clRoomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clRoomAnnouncement == null) {
        break missingId;
      }
      id = R.id.et_room_announcement;
      com.norrira.games.common.view.CustomTextView etRoomAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (etRoomAnnouncement == null) {
        break missingId;
      }
      id = R.id.fl_room_name;
      android.widget.RelativeLayout flRoomName = ViewBindings.findChildViewById(rootView, id);
      if (flRoomName == null) {
        break missingId;
      }
      id = R.id.fl_room_tag;
      android.widget.FrameLayout flRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (flRoomTag == null) {
        break missingId;
      }
      id = R.id.iv_announcement_warning;
      android.widget.ImageView ivAnnouncementWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncementWarning == null) {
        break missingId;
      }
      id = R.id.iv_header_warning;
      android.widget.ImageView ivHeaderWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderWarning == null) {
        break missingId;
      }
      id = R.id.iv_icon_edit;
      android.widget.ImageView ivIconEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivIconEdit == null) {
        break missingId;
      }
      id = R.id.iv_name_warning;
      android.widget.ImageView ivNameWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivNameWarning == null) {
        break missingId;
      }
      id = R.id.ivRoomAnnoImage;
      android.widget.ImageView ivRoomAnnoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnnoImage == null) {
        break missingId;
      }
      id = R.id.iv_room_announcement_arrow;
      android.widget.ImageView ivRoomAnnouncementArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomAnnouncementArrow == null) {
        break missingId;
      }
      id = R.id.iv_room_name_arrow;
      android.widget.ImageView ivRoomNameArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomNameArrow == null) {
        break missingId;
      }
      id = R.id.iv_room_photo;
      com.norrira.ludochat.view.RoundImageView ivRoomPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPhoto == null) {
        break missingId;
      }
      id = R.id.iv_room_tag_arrow;
      android.widget.ImageView ivRoomTagArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomTagArrow == null) {
        break missingId;
      }
      id = R.id.line_vertical;
      android.view.View lineVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineVertical == null) {
        break missingId;
      }
      id = R.id.tv_room_name;
      com.norrira.games.common.view.CustomTextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }
      id = R.id.tv_room_tag;
      com.norrira.games.common.view.CustomTextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTag == null) {
        break missingId;
      }
      id = R.id.v_bg_body_top;
      android.view.View vBgBodyTop = ViewBindings.findChildViewById(rootView, id);
      if (vBgBodyTop == null) {
        break missingId;
      }
      // The id named view resolves to a descendant with that id, not to rootView itself, because
      // findChildViewById searches only beneath the root.
      id = R.id.view;
      android.view.View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }
      // Arguments follow the constructor's parameter order. Eight ImageView, three plain View and
      // three CustomTextView arguments share types within their groups, so a swap inside a group
      // would compile and silently bind a field to the wrong view. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new RoomSettingHeadBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          barrierAnnoBottom, clRoomAnnouncement, etRoomAnnouncement, flRoomName, flRoomTag,
          ivAnnouncementWarning, ivHeaderWarning, ivIconEdit, ivNameWarning, ivRoomAnnoImage,
          ivRoomAnnouncementArrow, ivRoomNameArrow, ivRoomPhoto, ivRoomTagArrow, lineVertical,
          tvRoomName, tvRoomTag, vBgBodyTop, view);
    }
    // getResourceName gives the full package:type/name form, which is what appears after the
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
