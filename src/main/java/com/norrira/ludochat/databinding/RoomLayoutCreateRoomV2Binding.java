/*
 * Collects typed references to the seventeen named views of room_layout_create_room_v2 under its
 * ConstraintLayout root. inflate expands the layout without letting the inflater attach it, adds
 * it to the parent only when attachToParent is set, and passes the root to bind. bind finds every
 * view by ID in a fixed sequence and stops at the first one not found. Only when all seventeen are
 * present does it call the constructor, which stores them in final fields. No other state is kept,
 * so a binding never changes after bind returns.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ClubRankLevelSignView;
import com.norrira.ludochat.view.RhythmView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutCreateRoomV2Binding implements ViewBinding {
  /**
   * getRoot returns this ConstraintLayout. bind casts the supplied view to it, so binding any
   * other root type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContainerMineRoomFrame;

  @NonNull
  public final ClubRankLevelSignView clubRankLevelSignView;

  /**
   * A ConstraintLayout Group is found by ID like any child view. It is stored so callers can act
   * on the views it references through one object.
   */
  @NonNull
  public final Group groupOfMineExits;

  @NonNull
  public final RoundImageView ivCreateMyRoom;

  @NonNull
  public final LudoSVGAView ivMineHonor;

  @NonNull
  public final RoundImageView ivMineRoomCountry;

  @NonNull
  public final RoundImageView ivRoomImage;

  @NonNull
  public final LinearLayout llRoomPropertyContainer;

  @NonNull
  public final RhythmView rhythmView;

  @NonNull
  public final CustomTextView tvCreateRoom;

  @NonNull
  public final CustomTextView tvMineOnlineNum;

  @NonNull
  public final CustomTextView tvMineRoomDesc;

  @NonNull
  public final CustomTextView tvMineRoomName;

  @NonNull
  public final CustomTextView tvMineRoomSlant;

  @NonNull
  public final CustomTextView tvMineRoomTag;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMineSlant;

  @NonNull
  public final View viewTopShine;

  /**
   * Takes the root first, then every child in the order the fields are declared. The constructor
   * is private, so instances come only from bind.
   */
  private RoomLayoutCreateRoomV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainerMineRoomFrame,
      @NonNull ClubRankLevelSignView clubRankLevelSignView, @NonNull Group groupOfMineExits,
      @NonNull RoundImageView ivCreateMyRoom, @NonNull LudoSVGAView ivMineHonor,
      @NonNull RoundImageView ivMineRoomCountry, @NonNull RoundImageView ivRoomImage,
      @NonNull LinearLayout llRoomPropertyContainer, @NonNull RhythmView rhythmView,
      @NonNull CustomTextView tvCreateRoom, @NonNull CustomTextView tvMineOnlineNum,
      @NonNull CustomTextView tvMineRoomDesc, @NonNull CustomTextView tvMineRoomName,
      @NonNull CustomTextView tvMineRoomSlant, @NonNull CustomTextView tvMineRoomTag,
      @NonNull View viewMineSlant, @NonNull View viewTopShine) {
    this.rootView = rootView;
    this.clContainerMineRoomFrame = clContainerMineRoomFrame;
    this.clubRankLevelSignView = clubRankLevelSignView;
    this.groupOfMineExits = groupOfMineExits;
    this.ivCreateMyRoom = ivCreateMyRoom;
    this.ivMineHonor = ivMineHonor;
    this.ivMineRoomCountry = ivMineRoomCountry;
    this.ivRoomImage = ivRoomImage;
    this.llRoomPropertyContainer = llRoomPropertyContainer;
    this.rhythmView = rhythmView;
    this.tvCreateRoom = tvCreateRoom;
    this.tvMineOnlineNum = tvMineOnlineNum;
    this.tvMineRoomDesc = tvMineRoomDesc;
    this.tvMineRoomName = tvMineRoomName;
    this.tvMineRoomSlant = tvMineRoomSlant;
    this.tvMineRoomTag = tvMineRoomTag;
    this.viewMineSlant = viewMineSlant;
    this.viewTopShine = viewTopShine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLayoutCreateRoomV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes have no parent to build layout
    // params from until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLayoutCreateRoomV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, even when given a parent. Attaching happens on the next
    // line, so the returned root is the layout's own root rather than the parent. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.room_layout_create_room_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLayoutCreateRoomV2Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The lookup order here decides which ID is reported when several are absent. For example, if
    // both iv_mine_honor and tv_create_room are missing, id holds iv_mine_honor at the first
    // break, and that name goes into the message.
    missingId: {
      id = R.id.cl_container_mine_room_frame;
      ConstraintLayout clContainerMineRoomFrame = ViewBindings.findChildViewById(rootView, id);
      if (clContainerMineRoomFrame == null) {
        break missingId;
      }

      id = R.id.clubRankLevelSignView;
      ClubRankLevelSignView clubRankLevelSignView = ViewBindings.findChildViewById(rootView, id);
      if (clubRankLevelSignView == null) {
        break missingId;
      }

      id = R.id.groupOfMineExits;
      // findChildViewById is generic in its return type. A view with this ID but of a different
      // class therefore fails with ClassCastException at this assignment, not as a missing view.
      Group groupOfMineExits = ViewBindings.findChildViewById(rootView, id);
      if (groupOfMineExits == null) {
        break missingId;
      }

      id = R.id.iv_create_my_room;
      RoundImageView ivCreateMyRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateMyRoom == null) {
        break missingId;
      }

      id = R.id.iv_mine_honor;
      LudoSVGAView ivMineHonor = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHonor == null) {
        break missingId;
      }

      id = R.id.iv_mine_room_country;
      RoundImageView ivMineRoomCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivMineRoomCountry == null) {
        break missingId;
      }

      id = R.id.iv_room_image;
      RoundImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage == null) {
        break missingId;
      }

      id = R.id.llRoomPropertyContainer;
      LinearLayout llRoomPropertyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRoomPropertyContainer == null) {
        break missingId;
      }

      id = R.id.rhythmView;
      RhythmView rhythmView = ViewBindings.findChildViewById(rootView, id);
      if (rhythmView == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      CustomTextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_mine_online_num;
      CustomTextView tvMineOnlineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_mine_room_desc;
      CustomTextView tvMineRoomDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRoomDesc == null) {
        break missingId;
      }

      id = R.id.tv_mine_room_name;
      CustomTextView tvMineRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRoomName == null) {
        break missingId;
      }

      id = R.id.tv_mine_room_slant;
      CustomTextView tvMineRoomSlant = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRoomSlant == null) {
        break missingId;
      }

      id = R.id.tv_mine_room_tag;
      CustomTextView tvMineRoomTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRoomTag == null) {
        break missingId;
      }

      id = R.id.view_mine_slant;
      View viewMineSlant = ViewBindings.findChildViewById(rootView, id);
      if (viewMineSlant == null) {
        break missingId;
      }

      id = R.id.view_top_shine;
      View viewTopShine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopShine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null, so every field of the new
      // binding is set.
      return new RoomLayoutCreateRoomV2Binding((ConstraintLayout) rootView,
          clContainerMineRoomFrame, clubRankLevelSignView, groupOfMineExits, ivCreateMyRoom,
          ivMineHonor, ivMineRoomCountry, ivRoomImage, llRoomPropertyContainer, rhythmView,
          tvCreateRoom, tvMineOnlineNum, tvMineRoomDesc, tvMineRoomName, tvMineRoomSlant,
          tvMineRoomTag, viewMineSlant, viewTopShine);
    }
    // getResourceName turns the saved numeric id into its full resource name for the message. It
    // throws Resources.NotFoundException instead if that id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
