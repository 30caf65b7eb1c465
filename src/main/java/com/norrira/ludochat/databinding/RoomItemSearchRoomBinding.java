/*
 * Binds the room_item_search_room layout, a FrameLayout root holding the views of one room search
 * entry, to typed fields. inflate inflates the layout and hands the root to bind. bind resolves
 * eleven required children in a fixed order and also exposes the root a second time as
 * rlItemSearchRoomLayout. The binding is created only after every lookup succeeds; the first
 * lookup that fails stops the sequence and raises a NullPointerException carrying that child's
 * resource name. All fields are final, so a binding keeps pointing at the views found when it was
 * built.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RhythmView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemSearchRoomBinding implements ViewBinding {
  /**
   * Root of the layout. It is also held as rlItemSearchRoomLayout, since bind fills both from the
   * same rootView.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout itemBgSearchRoom;

  /**
   * ivAlphaLock and ivAlphaMember have the same RoundImageView type, so the casts in bind cannot
   * tell them apart; only their IDs decide which view lands in which field.
   */
  @NonNull
  public final RoundImageView ivAlphaLock;

  @NonNull
  public final RoundImageView ivAlphaMember;

  @NonNull
  public final UniqueIDView ivPrettyID;

  @NonNull
  public final ImageView ivRoomOfficial;

  @NonNull
  public final LinearLayout llItemRoomInfo;

  @NonNull
  public final RhythmView rhythmView;

  /**
   * Not looked up by ID: bind assigns the root here, so this is the same object getRoot() returns.
   */
  @NonNull
  public final FrameLayout rlItemSearchRoomLayout;

  @NonNull
  public final RoundImageView sdvHeader;

  @NonNull
  public final CustomTextView tvOnlineNum;

  @NonNull
  public final CustomTextView tvRoomId;

  @NonNull
  public final CustomTextView tvRoomName;

  private RoomItemSearchRoomBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout itemBgSearchRoom, @NonNull RoundImageView ivAlphaLock,
      @NonNull RoundImageView ivAlphaMember, @NonNull UniqueIDView ivPrettyID,
      @NonNull ImageView ivRoomOfficial, @NonNull LinearLayout llItemRoomInfo,
      @NonNull RhythmView rhythmView, @NonNull FrameLayout rlItemSearchRoomLayout,
      @NonNull RoundImageView sdvHeader, @NonNull CustomTextView tvOnlineNum,
      @NonNull CustomTextView tvRoomId, @NonNull CustomTextView tvRoomName) {
    this.rootView = rootView;
    this.itemBgSearchRoom = itemBgSearchRoom;
    this.ivAlphaLock = ivAlphaLock;
    this.ivAlphaMember = ivAlphaMember;
    this.ivPrettyID = ivPrettyID;
    this.ivRoomOfficial = ivRoomOfficial;
    this.llItemRoomInfo = llItemRoomInfo;
    this.rhythmView = rhythmView;
    this.rlItemSearchRoomLayout = rlItemSearchRoomLayout;
    this.sdvHeader = sdvHeader;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static RoomItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches manually with addView when attachToParent is
   * true, so parent must be non-null in that case.
   */
  @NonNull
  public static RoomItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.room_item_search_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSearchRoomBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned just before each lookup, so a break leaves it on the child that failed. The
    // order decides the message: if ivPrettyID and sdv_header are both absent, the exception names
    // ivPrettyID, because it is checked fourth and sdv_header eighth.
    missingId: {
      id = R.id.item_bg_search_room;
      LinearLayout itemBgSearchRoom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemBgSearchRoom == null) {
        break missingId;
      }

      id = R.id.iv_alpha_lock;
      RoundImageView ivAlphaLock = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlphaLock == null) {
        break missingId;
      }

      id = R.id.iv_alpha_member;
      RoundImageView ivAlphaMember = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAlphaMember == null) {
        break missingId;
      }

      id = R.id.ivPrettyID;
      UniqueIDView ivPrettyID = (UniqueIDView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyID == null) {
        break missingId;
      }

      id = R.id.iv_room_official;
      ImageView ivRoomOfficial = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRoomOfficial == null) {
        break missingId;
      }

      id = R.id.ll_item_room_info;
      LinearLayout llItemRoomInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llItemRoomInfo == null) {
        break missingId;
      }

      id = R.id.rhythmView;
      RhythmView rhythmView = (RhythmView) ViewBindings.findChildViewById(rootView, id);
      if (rhythmView == null) {
        break missingId;
      }

      // Taken from the root between two lookups, with no change to id. This cast can throw
      // ClassCastException, but only after the first seven children have been found.
      FrameLayout rlItemSearchRoomLayout = (FrameLayout) rootView;

      id = R.id.sdv_header;
      RoundImageView sdvHeader = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (sdvHeader == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      CustomTextView tvOnlineNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      CustomTextView tvRoomId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      CustomTextView tvRoomName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The same root is passed both as
      // rootView and as rlItemSearchRoomLayout.
      return new RoomItemSearchRoomBinding((FrameLayout) rootView, itemBgSearchRoom, ivAlphaLock,
          ivAlphaMember, ivPrettyID, ivRoomOfficial, llItemRoomInfo, rhythmView,
          rlItemSearchRoomLayout, sdvHeader, tvOnlineNum, tvRoomId, tvRoomName);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/tv_room_id
    // when that is the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
