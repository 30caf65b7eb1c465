/*
 * Holds typed references to the views of the layout room_dialog_online_item, whose root must be a
 * ConstraintLayout. Both inflate overloads end in bind, which looks up twenty-two child views by
 * ID and passes them, with the root given twice (as rootView and as olLayout), to the private
 * constructor. No view is optional: bind either returns a binding with every field set or throws a
 * NullPointerException naming the first ID it could not find. Every field is final, so the
 * references never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.ContributionRankLabelView;
import com.norrira.ludochat.view.IdentityImageView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoomMemberLevelView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogOnlineItemBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot; bind stores the same object in olLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BadgeStyleShapeLayout badgeLayout;

  @NonNull
  public final ContributionRankLabelView crvOnlineRankNum;

  @NonNull
  public final FrameLayout flOlHeadFrame;

  @NonNull
  public final ImageView ivCarView;

  @NonNull
  public final ImageView ivOnlineOfficialUser;

  @NonNull
  public final LudoSVGAView ivPrettyID;

  @NonNull
  public final ImageView ivSmallFlameTag;

  @NonNull
  public final LinearLayout llUserStatus;

  @NonNull
  public final ImageView olBanSpeak;

  @NonNull
  public final HeadView olHeadFrame;

  @NonNull
  public final IdentityImageView olIdentity;

  /**
   * Not found by ID: bind assigns the root view itself here, so olLayout and getRoot() always
   * return the same instance.
   */
  @NonNull
  public final ConstraintLayout olLayout;

  @NonNull
  public final LevelFlagView olLevel;

  @NonNull
  public final LoopSyncStrokeDirectionGradientTextView olName;

  @NonNull
  public final ImageView olOnMic;

  @NonNull
  public final LinearLayout olSecond;

  @NonNull
  public final SexImageView olSex;

  @NonNull
  public final RoundImageView rivHeader;

  @NonNull
  public final RoomMemberLevelView roomMemberLevel;

  @NonNull
  public final LudoSVGAView royalViewOnline;

  @NonNull
  public final LudoSVGAView svgaNameplateView;

  @NonNull
  public final CustomTextView tvIdentity;

  @NonNull
  public final VipView vipView;

  private RoomDialogOnlineItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BadgeStyleShapeLayout badgeLayout,
      @NonNull ContributionRankLabelView crvOnlineRankNum, @NonNull FrameLayout flOlHeadFrame,
      @NonNull ImageView ivCarView, @NonNull ImageView ivOnlineOfficialUser,
      @NonNull LudoSVGAView ivPrettyID, @NonNull ImageView ivSmallFlameTag,
      @NonNull LinearLayout llUserStatus, @NonNull ImageView olBanSpeak,
      @NonNull HeadView olHeadFrame, @NonNull IdentityImageView olIdentity,
      @NonNull ConstraintLayout olLayout, @NonNull LevelFlagView olLevel,
      @NonNull LoopSyncStrokeDirectionGradientTextView olName, @NonNull ImageView olOnMic,
      @NonNull LinearLayout olSecond, @NonNull SexImageView olSex, @NonNull RoundImageView rivHeader,
      @NonNull RoomMemberLevelView roomMemberLevel, @NonNull LudoSVGAView royalViewOnline,
      @NonNull LudoSVGAView svgaNameplateView, @NonNull CustomTextView tvIdentity,
      @NonNull VipView vipView) {
    this.rootView = rootView;
    this.badgeLayout = badgeLayout;
    this.crvOnlineRankNum = crvOnlineRankNum;
    this.flOlHeadFrame = flOlHeadFrame;
    this.ivCarView = ivCarView;
    this.ivOnlineOfficialUser = ivOnlineOfficialUser;
    this.ivPrettyID = ivPrettyID;
    this.ivSmallFlameTag = ivSmallFlameTag;
    this.llUserStatus = llUserStatus;
    this.olBanSpeak = olBanSpeak;
    this.olHeadFrame = olHeadFrame;
    this.olIdentity = olIdentity;
    this.olLayout = olLayout;
    this.olLevel = olLevel;
    this.olName = olName;
    this.olOnMic = olOnMic;
    this.olSecond = olSecond;
    this.olSex = olSex;
    this.rivHeader = rivHeader;
    this.roomMemberLevel = roomMemberLevel;
    this.royalViewOnline = royalViewOnline;
    this.svgaNameplateView = svgaNameplateView;
    this.tvIdentity = tvIdentity;
    this.vipView = vipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view typed as ConstraintLayout, the same object held in olLayout.
    return rootView;
  }

  @NonNull
  public static RoomDialogOnlineItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is inflated without a parent to
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogOnlineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that parent's type, but
    // attaching is left false. With attaching on, inflate would return the parent instead of the
    // layout's root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.room_dialog_online_item, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView would throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's own root whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static RoomDialogOnlineItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one that is missing.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried.
    // When every lookup succeeds, the block ends in a return, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.badgeLayout;
      // findChildViewById searches the views below rootView, so a view nested at any depth under
      // the root is found.
      BadgeStyleShapeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (badgeLayout == null) {
        // The order of these checks decides which ID is reported: with both ivCarView and vipView
        // absent, the break here at the first gap means ivCarView is the one named.
        break missingId;
      }

      id = R.id.crv_online_rank_num;
      ContributionRankLabelView crvOnlineRankNum = ViewBindings.findChildViewById(rootView, id);
      if (crvOnlineRankNum == null) {
        break missingId;
      }

      id = R.id.fl_olHeadFrame;
      FrameLayout flOlHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (flOlHeadFrame == null) {
        break missingId;
      }

      id = R.id.ivCarView;
      ImageView ivCarView = ViewBindings.findChildViewById(rootView, id);
      if (ivCarView == null) {
        break missingId;
      }

      id = R.id.iv_online_official_user;
      ImageView ivOnlineOfficialUser = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineOfficialUser == null) {
        break missingId;
      }

      id = R.id.ivPrettyID;
      LudoSVGAView ivPrettyID = ViewBindings.findChildViewById(rootView, id);
      if (ivPrettyID == null) {
        break missingId;
      }

      id = R.id.ivSmallFlameTag;
      ImageView ivSmallFlameTag = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallFlameTag == null) {
        break missingId;
      }

      id = R.id.ll_user_status;
      LinearLayout llUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (llUserStatus == null) {
        break missingId;
      }

      id = R.id.olBanSpeak;
      ImageView olBanSpeak = ViewBindings.findChildViewById(rootView, id);
      if (olBanSpeak == null) {
        break missingId;
      }

      id = R.id.olHeadFrame;
      HeadView olHeadFrame = ViewBindings.findChildViewById(rootView, id);
      if (olHeadFrame == null) {
        break missingId;
      }

      id = R.id.olIdentity;
      IdentityImageView olIdentity = ViewBindings.findChildViewById(rootView, id);
      if (olIdentity == null) {
        break missingId;
      }

      // The root is cast here without a null check; if it is not a ConstraintLayout, a
      // ClassCastException is thrown before the remaining lookups run.
      ConstraintLayout olLayout = (ConstraintLayout) rootView;

      id = R.id.olLevel;
      LevelFlagView olLevel = ViewBindings.findChildViewById(rootView, id);
      if (olLevel == null) {
        break missingId;
      }

      id = R.id.olName;
      LoopSyncStrokeDirectionGradientTextView olName = ViewBindings.findChildViewById(rootView, id);
      if (olName == null) {
        break missingId;
      }

      id = R.id.olOnMic;
      ImageView olOnMic = ViewBindings.findChildViewById(rootView, id);
      if (olOnMic == null) {
        break missingId;
      }

      id = R.id.olSecond;
      LinearLayout olSecond = ViewBindings.findChildViewById(rootView, id);
      if (olSecond == null) {
        break missingId;
      }

      id = R.id.olSex;
      SexImageView olSex = ViewBindings.findChildViewById(rootView, id);
      if (olSex == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundImageView rivHeader = ViewBindings.findChildViewById(rootView, id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.roomMemberLevel;
      RoomMemberLevelView roomMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (roomMemberLevel == null) {
        break missingId;
      }

      id = R.id.royalViewOnline;
      LudoSVGAView royalViewOnline = ViewBindings.findChildViewById(rootView, id);
      if (royalViewOnline == null) {
        break missingId;
      }

      id = R.id.svgaNameplateView;
      LudoSVGAView svgaNameplateView = ViewBindings.findChildViewById(rootView, id);
      if (svgaNameplateView == null) {
        break missingId;
      }

      id = R.id.tvIdentity;
      CustomTextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.vipView;
      VipView vipView = ViewBindings.findChildViewById(rootView, id);
      if (vipView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and olLayout both hold the same
      // view.
      return new RoomDialogOnlineItemBinding((ConstraintLayout) rootView, badgeLayout,
          crvOnlineRankNum, flOlHeadFrame, ivCarView, ivOnlineOfficialUser, ivPrettyID,
          ivSmallFlameTag, llUserStatus, olBanSpeak, olHeadFrame, olIdentity, olLayout, olLevel,
          olName, olOnMic, olSecond, olSex, rivHeader, roomMemberLevel, royalViewOnline,
          svgaNameplateView, tvIdentity, vipView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, if
    // olName is absent, id still holds R.id.olName and the message ends with a name whose entry
    // part is olName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
