/*
 * Binds R.layout.room_include_room_body_sidebar, whose root is a SideScrollView, and exposes its
 * banners, message box, music view and count text as typed fields. inflate produces the tree and
 * passes its root to bind. bind looks up each required child in a fixed order and stops at the
 * first one missing, naming it in a NullPointerException. Once built, the binding never queries
 * the tree again.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ActivesBannerView;
import com.norrira.ludochat.view.EventAndGameBanner;
import com.norrira.ludochat.view.SideScrollView;

public final class RoomIncludeRoomBodySidebarBinding implements ViewBinding {
  @NonNull private final SideScrollView rootView;

  /**
   * Two fields share the type ActivesBannerView, and bind tells them apart only by ID
   * (activesBannerView and operations_activity_banner), so swapping those IDs in the layout swaps
   * these references.
   */
  @NonNull public final ActivesBannerView activesBannerView;

  @NonNull public final EventAndGameBanner eventAndGameBannerView;

  @NonNull public final FrameLayout flMessageBox;

  @NonNull public final AutoMirrorImageView ivMessagesBox;

  @NonNull public final AutoPageSVGAView ivRoomMusic;

  @NonNull public final ActivesBannerView operationsActivityBanner;

  /**
   * Alias of rootView: bind sets both from the same cast root.
   */
  @NonNull public final SideScrollView rightScrollView;

  @NonNull public final LinearLayout roomBodySidebar;

  @NonNull public final StrokeTextView tvNum;

  private RoomIncludeRoomBodySidebarBinding(
      @NonNull SideScrollView rootView,
      @NonNull ActivesBannerView activesBannerView,
      @NonNull EventAndGameBanner eventAndGameBannerView,
      @NonNull FrameLayout flMessageBox,
      @NonNull AutoMirrorImageView ivMessagesBox,
      @NonNull AutoPageSVGAView ivRoomMusic,
      @NonNull ActivesBannerView operationsActivityBanner,
      @NonNull SideScrollView rightScrollView,
      @NonNull LinearLayout roomBodySidebar,
      @NonNull StrokeTextView tvNum) {
    this.rootView = rootView;
    this.activesBannerView = activesBannerView;
    this.eventAndGameBannerView = eventAndGameBannerView;
    this.flMessageBox = flMessageBox;
    this.ivMessagesBox = ivMessagesBox;
    this.ivRoomMusic = ivRoomMusic;
    this.operationsActivityBanner = operationsActivityBanner;
    this.rightScrollView = rightScrollView;
    this.roomBodySidebar = roomBodySidebar;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public SideScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomIncludeRoomBodySidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomIncludeRoomBodySidebarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned and bound, not parent, because attachToRoot is false; here
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.room_include_room_body_sidebar, parent, false);
    // addView on a null parent throws, so attachToParent true requires a parent; the one-argument
    // inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomIncludeRoomBodySidebarBinding bind(@NonNull View rootView) {
    int id;
    // Every failure path breaks out of this labeled block with id holding the ID just searched,
    // and the code after the block turns that ID into a readable resource name.
    missingId: {
      id = R.id.activesBannerView;
      ActivesBannerView activesBannerView = ViewBindings.findChildViewById(rootView, id);
      if (activesBannerView == null) {
        break missingId;
      }

      id = R.id.eventAndGameBannerView;
      EventAndGameBanner eventAndGameBannerView = ViewBindings.findChildViewById(rootView, id);
      if (eventAndGameBannerView == null) {
        break missingId;
      }

      id = R.id.fl_message_box;
      FrameLayout flMessageBox = ViewBindings.findChildViewById(rootView, id);
      if (flMessageBox == null) {
        break missingId;
      }

      id = R.id.ivMessagesBox;
      AutoMirrorImageView ivMessagesBox = ViewBindings.findChildViewById(rootView, id);
      if (ivMessagesBox == null) {
        break missingId;
      }

      id = R.id.ivRoomMusic;
      AutoPageSVGAView ivRoomMusic = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomMusic == null) {
        break missingId;
      }

      id = R.id.operations_activity_banner;
      ActivesBannerView operationsActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (operationsActivityBanner == null) {
        break missingId;
      }

      // This cast does not touch id and cannot break out of the block; a root of another type
      // throws ClassCastException instead of the missing-view error.
      SideScrollView rightScrollView = (SideScrollView) rootView;

      // Found among the root's children, so roomBodySidebar is a descendant of rightScrollView and
      // never the root itself.
      id = R.id.roomBodySidebar;
      LinearLayout roomBodySidebar = ViewBindings.findChildViewById(rootView, id);
      if (roomBodySidebar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      StrokeTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new RoomIncludeRoomBodySidebarBinding(
          (SideScrollView) rootView,
          activesBannerView,
          eventAndGameBannerView,
          flMessageBox,
          ivMessagesBox,
          ivRoomMusic,
          operationsActivityBanner,
          rightScrollView,
          roomBodySidebar,
          tvNum);
    }
    // Example: if every view is present except tv_num, all earlier lookups pass, id ends as
    // R.id.tv_num, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
