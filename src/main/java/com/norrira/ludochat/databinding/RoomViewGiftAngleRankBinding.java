/*
 * Holds typed references to the views of a three-place ranking layout: three GiftAngleUserView
 * entries, a Group and a rank ImageView for each place, plus an entry icon and a CustomTextView.
 * inflate adds the layout's views directly under a caller-supplied parent and then binds that
 * parent, while bind can also wrap an existing view tree. Instances come only from bind, which
 * checks all eleven ids in a fixed order and throws before any object exists if one is missing, so
 * every public field is non-null once a binding exists.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.GiftAngleUserView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewGiftAngleRankBinding implements ViewBinding {
  /**
   * Root of the bound tree; when created through inflate this is the parent passed in, not a newly
   * inflated view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GiftAngleUserView giftAngleUserNo1View;

  @NonNull
  public final GiftAngleUserView giftAngleUserNo2View;

  @NonNull
  public final GiftAngleUserView giftAngleUserNo3View;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references in one call, so
   * callers can show or hide them together without touching each one.
   */
  @NonNull
  public final Group groupUserView1;

  @NonNull
  public final Group groupUserView2;

  @NonNull
  public final Group groupUserView3;

  @NonNull
  public final ImageView ivEntryIcon;

  @NonNull
  public final ImageView ivRank1;

  @NonNull
  public final ImageView ivRank2;

  @NonNull
  public final ImageView ivRank3;

  @NonNull
  public final CustomTextView tvContent;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private RoomViewGiftAngleRankBinding(@NonNull View rootView,
      @NonNull GiftAngleUserView giftAngleUserNo1View,
      @NonNull GiftAngleUserView giftAngleUserNo2View,
      @NonNull GiftAngleUserView giftAngleUserNo3View, @NonNull Group groupUserView1,
      @NonNull Group groupUserView2, @NonNull Group groupUserView3, @NonNull ImageView ivEntryIcon,
      @NonNull ImageView ivRank1, @NonNull ImageView ivRank2, @NonNull ImageView ivRank3,
      @NonNull CustomTextView tvContent) {
    this.rootView = rootView;
    this.giftAngleUserNo1View = giftAngleUserNo1View;
    this.giftAngleUserNo2View = giftAngleUserNo2View;
    this.giftAngleUserNo3View = giftAngleUserNo3View;
    this.groupUserView1 = groupUserView1;
    this.groupUserView2 = groupUserView2;
    this.groupUserView3 = groupUserView3;
    this.ivEntryIcon = ivEntryIcon;
    this.ivRank1 = ivRank1;
    this.ivRank2 = ivRank2;
    this.ivRank3 = ivRank3;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomViewGiftAngleRankBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, and a null result breaks out with id naming the view
    // that failed; for example, a layout lacking ivRank2 passes the first seven lookups, fails on
    // the eighth and reports ivRank2 without ever looking for ivRank3 or tvContent.
    missingId: {
      id = R.id.giftAngleUserNo1View;
      GiftAngleUserView giftAngleUserNo1View = ViewBindings.findChildViewById(rootView, id);
      if (giftAngleUserNo1View == null) {
        break missingId;
      }

      id = R.id.giftAngleUserNo2View;
      GiftAngleUserView giftAngleUserNo2View = ViewBindings.findChildViewById(rootView, id);
      if (giftAngleUserNo2View == null) {
        break missingId;
      }

      id = R.id.giftAngleUserNo3View;
      GiftAngleUserView giftAngleUserNo3View = ViewBindings.findChildViewById(rootView, id);
      if (giftAngleUserNo3View == null) {
        break missingId;
      }

      id = R.id.groupUserView1;
      Group groupUserView1 = ViewBindings.findChildViewById(rootView, id);
      if (groupUserView1 == null) {
        break missingId;
      }

      id = R.id.groupUserView2;
      Group groupUserView2 = ViewBindings.findChildViewById(rootView, id);
      if (groupUserView2 == null) {
        break missingId;
      }

      id = R.id.groupUserView3;
      Group groupUserView3 = ViewBindings.findChildViewById(rootView, id);
      if (groupUserView3 == null) {
        break missingId;
      }

      id = R.id.ivEntryIcon;
      ImageView ivEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEntryIcon == null) {
        break missingId;
      }

      id = R.id.ivRank1;
      ImageView ivRank1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank1 == null) {
        break missingId;
      }

      id = R.id.ivRank2;
      ImageView ivRank2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank2 == null) {
        break missingId;
      }

      id = R.id.ivRank3;
      ImageView ivRank3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRank3 == null) {
        break missingId;
      }

      id = R.id.tvContent;
      CustomTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new RoomViewGiftAngleRankBinding(rootView, giftAngleUserNo1View, giftAngleUserNo2View,
          giftAngleUserNo3View, groupUserView1, groupUserView2, groupUserView3, ivEntryIcon, ivRank1,
          ivRank2, ivRank3, tvContent);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception names
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RoomViewGiftAngleRankBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must exist because the layout's views are placed into it; a null parent stops here
    // with an exception naming the argument before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.room_view_gift_angle_rank, parent);
    return bind(parent);
  }
}
