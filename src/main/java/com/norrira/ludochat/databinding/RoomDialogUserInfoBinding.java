/*
 * Wraps the root of the room_dialog_user_info layout and 64 of its child views in one object, so
 * callers reach each child through a typed final field instead of a runtime id lookup. Control
 * enters through inflate, which builds the view tree from the layout resource, or through bind,
 * which takes a tree that already exists. Both paths end in bind. bind looks up every child by its
 * R.id in a fixed order and passes them all to the private constructor. If any lookup comes back
 * null, no binding object is built and a NullPointerException naming the first missing id is
 * thrown instead. Once built, the object only holds references; it never looks a view up again.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.ContributionRankLabelView;
import com.norrira.ludochat.view.IdentityImageView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoomMemberLevelView;
import com.norrira.ludochat.view.SexImageView;
import com.norrira.ludochat.view.VipView;

/**
 * Holds one view tree: the ConstraintLayout root plus typed references to its children, all fixed
 * at construction. Instances can only come from bind, directly or through either inflate overload,
 * because the constructor is private. Every field has been checked for null before the constructor
 * runs, so callers may use any field without a null check while the tree exists.
 */
public final class RoomDialogUserInfoBinding implements ViewBinding {
    /**
     * The root that getRoot returns. bind casts the View it is given to ConstraintLayout before
     * storing it here, so a root of any other class fails in bind and never reaches this field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BadgeStyleShapeLayout badgeLayout;

    /**
     * A ConstraintLayout Barrier takes its position from the views it references. It is a helper
     * object placed in the hierarchy rather than visible content, and it is still looked up and
     * held like any other child.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ConstraintLayout clContainerUserCar;

    @NonNull
    public final ConstraintLayout clFourth;

    @NonNull
    public final ConstraintLayout containerUnderHeadZero;

    @NonNull
    public final ContributionRankLabelView crvDialogRankNum;

    @NonNull
    public final FrameLayout flProfileCard;

    @NonNull
    public final FrameLayout flRoyalCar;

    /**
     * This field and the three Group fields after it are ConstraintLayout Group helpers. Changing
     * a Group's visibility applies that visibility to every view the Group references, so one call
     * can show or hide a whole set of views together.
     */
    @NonNull
    public final Group groupKickOut;

    @NonNull
    public final Group groupMicBan;

    @NonNull
    public final Group groupSetIdentity;

    @NonNull
    public final Group groupUpAndDownWheat;

    /**
     * A ConstraintLayout Guideline is an invisible anchor that other views in the layout are
     * constrained to. Its position comes from its layout parameters, not from any drawing.
     */
    @NonNull
    public final Guideline guidelineTopAreaBottom;

    @NonNull
    public final ImageView ivAt;

    @NonNull
    public final ImageView ivCarFlag;

    @NonNull
    public final ImageView ivDialogOfficialUser;

    @NonNull
    public final ImageView ivKickOutBg;

    @NonNull
    public final ImageView ivKickOutIcon;

    @NonNull
    public final ImageView ivMicBanBg;

    @NonNull
    public final ImageView ivMicBanIcon;

    @NonNull
    public final ImageView ivMoreSettings;

    @NonNull
    public final ImageView ivMyGiftRecordDialog;

    /**
     * The field name uses an iv prefix but the type is UniqueIDView, not ImageView. Code that uses
     * this field must go by the declared type.
     */
    @NonNull
    public final UniqueIDView ivPrettyID;

    @NonNull
    public final ImageView ivProfileCardRed;

    @NonNull
    public final ImageView ivRoyalCarRed;

    @NonNull
    public final LudoSVGAView ivRoyalDialog;

    @NonNull
    public final ImageView ivSetIdentityBg;

    @NonNull
    public final ImageView ivSetIdentityIcon;

    @NonNull
    public final ImageView ivSmallFlameTag;

    @NonNull
    public final ImageView ivUpAndDownWheatBg;

    @NonNull
    public final ImageView ivUpAndDownWheatIcon;

    @NonNull
    public final VipView ivUserVip;

    @NonNull
    public final LinearLayout llAddFriend;

    @NonNull
    public final LinearLayout llCar;

    @NonNull
    public final LinearLayout llMagicCard;

    @NonNull
    public final LinearLayout llProfileCard;

    @NonNull
    public final LinearLayout llSendGift;

    @NonNull
    public final LinearLayout llThird;

    @NonNull
    public final LinearLayout llUserInfo;

    @NonNull
    public final LinearLayout llUserMark;

    @NonNull
    public final LudoSVGAView profileCardTopLogo;

    @NonNull
    public final RoomMemberLevelView roomMemberLevel;

    /**
     * androidx.legacy Space takes up room in the layout without drawing anything. Like the helper
     * fields above, it is still a required lookup in bind.
     */
    @NonNull
    public final Space spaceBottom;

    @NonNull
    public final LudoSVGAView svgaNameplateView;

    /**
     * Declared as a plain View, so bind accepts any view class carrying this id. Only this field
     * and vBg are typed this loosely.
     */
    @NonNull
    public final View topAreaTouch;

    @NonNull
    public final CustomTextView tvKickOut;

    @NonNull
    public final CustomTextView tvMicBan;

    @NonNull
    public final CustomTextView tvSetIdentity;

    @NonNull
    public final CustomTextView tvUpAndDownWheat;

    @NonNull
    public final CustomTextView uiAddFriend;

    @NonNull
    public final ImageView uiAddFriendMark;

    @NonNull
    public final HeadView uiHead;

    @NonNull
    public final CustomTextView uiIdShowCopy;

    @NonNull
    public final CustomTextView uiIdentity;

    @NonNull
    public final IdentityImageView uiIdentityMark;

    @NonNull
    public final LevelFlagView uiLevel;

    @NonNull
    public final CustomTextView uiMagicCard;

    @NonNull
    public final ImageView uiMagicCardMark;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView uiName;

    @NonNull
    public final ImageView uiProfileCard;

    @NonNull
    public final ImageView uiRoyalCar;

    @NonNull
    public final LudoSVGAView uiSendGiftMark;

    @NonNull
    public final SexImageView uiSex;

    /**
     * The last field, and a plain View like topAreaTouch. Its lookup is also the last step in bind
     * before the constructor is called.
     */
    @NonNull
    public final View vBg;

    /**
     * Only bind calls this constructor, and every argument it passes has already been checked for
     * null. Calling it from anywhere else would skip those checks, which is why it is private.
     */
    private RoomDialogUserInfoBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull BadgeStyleShapeLayout badgeLayout, @NonNull Barrier barrier,
                                      @NonNull ConstraintLayout clContainerUserCar,
                                      @NonNull ConstraintLayout clFourth,
                                      @NonNull ConstraintLayout containerUnderHeadZero,
                                      @NonNull ContributionRankLabelView crvDialogRankNum,
                                      @NonNull FrameLayout flProfileCard,
                                      @NonNull FrameLayout flRoyalCar, @NonNull Group groupKickOut,
                                      @NonNull Group groupMicBan, @NonNull Group groupSetIdentity,
                                      @NonNull Group groupUpAndDownWheat,
                                      @NonNull Guideline guidelineTopAreaBottom, @NonNull ImageView ivAt,
                                      @NonNull ImageView ivCarFlag, @NonNull ImageView ivDialogOfficialUser,
                                      @NonNull ImageView ivKickOutBg, @NonNull ImageView ivKickOutIcon,
                                      @NonNull ImageView ivMicBanBg, @NonNull ImageView ivMicBanIcon,
                                      @NonNull ImageView ivMoreSettings,
                                      @NonNull ImageView ivMyGiftRecordDialog,
                                      @NonNull UniqueIDView ivPrettyID, @NonNull ImageView ivProfileCardRed,
                                      @NonNull ImageView ivRoyalCarRed, @NonNull LudoSVGAView ivRoyalDialog,
                                      @NonNull ImageView ivSetIdentityBg, @NonNull ImageView ivSetIdentityIcon,
                                      @NonNull ImageView ivSmallFlameTag, @NonNull ImageView ivUpAndDownWheatBg,
                                      @NonNull ImageView ivUpAndDownWheatIcon, @NonNull VipView ivUserVip,
                                      @NonNull LinearLayout llAddFriend, @NonNull LinearLayout llCar,
                                      @NonNull LinearLayout llMagicCard,
                                      @NonNull LinearLayout llProfileCard, @NonNull LinearLayout llSendGift,
                                      @NonNull LinearLayout llThird, @NonNull LinearLayout llUserInfo,
                                      @NonNull LinearLayout llUserMark,
                                      @NonNull LudoSVGAView profileCardTopLogo,
                                      @NonNull RoomMemberLevelView roomMemberLevel,
                                      @NonNull Space spaceBottom, @NonNull LudoSVGAView svgaNameplateView,
                                      @NonNull View topAreaTouch, @NonNull CustomTextView tvKickOut,
                                      @NonNull CustomTextView tvMicBan, @NonNull CustomTextView tvSetIdentity,
                                      @NonNull CustomTextView tvUpAndDownWheat,
                                      @NonNull CustomTextView uiAddFriend,
                                      @NonNull ImageView uiAddFriendMark, @NonNull HeadView uiHead,
                                      @NonNull CustomTextView uiIdShowCopy,
                                      @NonNull CustomTextView uiIdentity,
                                      @NonNull IdentityImageView uiIdentityMark,
                                      @NonNull LevelFlagView uiLevel, @NonNull CustomTextView uiMagicCard,
                                      @NonNull ImageView uiMagicCardMark,
                                      @NonNull LoopSyncStrokeDirectionGradientTextView uiName,
                                      @NonNull ImageView uiProfileCard, @NonNull ImageView uiRoyalCar,
                                      @NonNull LudoSVGAView uiSendGiftMark, @NonNull SexImageView uiSex,
                                      @NonNull View vBg) {
        // Each assignment copies one argument into the field of the same name. The order of these
        // assignments has no effect, because no field is read during construction.
        this.rootView = rootView;
        this.badgeLayout = badgeLayout;
        this.barrier = barrier;
        this.clContainerUserCar = clContainerUserCar;
        this.clFourth = clFourth;
        this.containerUnderHeadZero = containerUnderHeadZero;
        this.crvDialogRankNum = crvDialogRankNum;
        this.flProfileCard = flProfileCard;
        this.flRoyalCar = flRoyalCar;
        this.groupKickOut = groupKickOut;
        this.groupMicBan = groupMicBan;
        this.groupSetIdentity = groupSetIdentity;
        this.groupUpAndDownWheat = groupUpAndDownWheat;
        this.guidelineTopAreaBottom = guidelineTopAreaBottom;
        this.ivAt = ivAt;
        this.ivCarFlag = ivCarFlag;
        this.ivDialogOfficialUser = ivDialogOfficialUser;
        this.ivKickOutBg = ivKickOutBg;
        this.ivKickOutIcon = ivKickOutIcon;
        this.ivMicBanBg = ivMicBanBg;
        this.ivMicBanIcon = ivMicBanIcon;
        this.ivMoreSettings = ivMoreSettings;
        this.ivMyGiftRecordDialog = ivMyGiftRecordDialog;
        this.ivPrettyID = ivPrettyID;
        this.ivProfileCardRed = ivProfileCardRed;
        this.ivRoyalCarRed = ivRoyalCarRed;
        this.ivRoyalDialog = ivRoyalDialog;
        this.ivSetIdentityBg = ivSetIdentityBg;
        this.ivSetIdentityIcon = ivSetIdentityIcon;
        this.ivSmallFlameTag = ivSmallFlameTag;
        this.ivUpAndDownWheatBg = ivUpAndDownWheatBg;
        this.ivUpAndDownWheatIcon = ivUpAndDownWheatIcon;
        this.ivUserVip = ivUserVip;
        this.llAddFriend = llAddFriend;
        this.llCar = llCar;
        this.llMagicCard = llMagicCard;
        this.llProfileCard = llProfileCard;
        this.llSendGift = llSendGift;
        this.llThird = llThird;
        this.llUserInfo = llUserInfo;
        this.llUserMark = llUserMark;
        this.profileCardTopLogo = profileCardTopLogo;
        this.roomMemberLevel = roomMemberLevel;
        this.spaceBottom = spaceBottom;
        this.svgaNameplateView = svgaNameplateView;
        this.topAreaTouch = topAreaTouch;
        this.tvKickOut = tvKickOut;
        this.tvMicBan = tvMicBan;
        this.tvSetIdentity = tvSetIdentity;
        this.tvUpAndDownWheat = tvUpAndDownWheat;
        this.uiAddFriend = uiAddFriend;
        this.uiAddFriendMark = uiAddFriendMark;
        this.uiHead = uiHead;
        this.uiIdShowCopy = uiIdShowCopy;
        this.uiIdentity = uiIdentity;
        this.uiIdentityMark = uiIdentityMark;
        this.uiLevel = uiLevel;
        this.uiMagicCard = uiMagicCard;
        this.uiMagicCardMark = uiMagicCardMark;
        this.uiName = uiName;
        this.uiProfileCard = uiProfileCard;
        this.uiRoyalCar = uiRoyalCar;
        this.uiSendGiftMark = uiSendGiftMark;
        this.uiSex = uiSex;
        this.vBg = vBg;
    }

    /**
     * Returns the same ConstraintLayout instance for the whole life of this binding. Callers
     * usually hand it to setContentView, to a dialog, or to a parent view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The stored root, not a copy and not a new lookup. Any change a caller makes to it shows
        // up in the live view tree.
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching. The root therefore gets no layout parameters from
     * a parent, and the caller must add it to a hierarchy before it can be displayed.
     */
    @NonNull
    public static RoomDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false. Passing false matters: the branch
        // that calls parent.addView never runs, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and then optionally adds it to parent. When attachToParent is true,
     * parent must be non-null because it is used directly. When it is false, parent may be null
     * and serves only for layout parameters.
     */
    @NonNull
    public static RoomDialogUserInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Passes false to the LayoutInflater even when the caller asked to attach. With false,
        // inflate returns the layout's own root rather than parent, and that root is what bind
        // needs. The inflater still uses a non-null parent to build matching LayoutParams for the
        // root.
        View root = inflater.inflate(R.layout.room_dialog_user_info, parent, false);
        // Attaching happens here, after inflation, so the caller's request is still honoured even
        // though the inflater itself was told not to attach.
        if (attachToParent) {
            // Adds the inflated root as the last child of parent, using the LayoutParams the
            // inflater created from the layout's attributes.
            parent.addView(root);
        }
        // Binding happens after any attaching. The lookups search the inflated root's own subtree,
        // so adding root to parent first does not change which views bind finds.
        return bind(root);
    }

    /**
     * Turns an existing view tree into a binding. rootView must be a ConstraintLayout, and it must
     * contain one view for each of the 64 required ids, each of the field's declared class. A
     * missing id ends in a NullPointerException below. A view of the wrong class, or a root that
     * is not a ConstraintLayout, ends in a ClassCastException.
     */
    @NonNull
    public static RoomDialogUserInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed. The error message after the block reads it from here.
        int id;
        // Every null check breaks out of this labeled block. Control then skips the constructor
        // call and falls through to the error path after the block. The only way to leave the
        // block normally is the return at its end.
        missingId: {
            // id is set before each lookup, so at any break it names the view that was just
            // searched for. Example: if badgeLayout is found but barrier is not, the break happens
            // right after id was set to R.id.barrier, and the exception message names barrier, not
            // badgeLayout.
            id = R.id.badgeLayout;
            // ViewBindings.findChildViewById searches the children of rootView and returns null
            // when no view has the id. The result is cast to the type of the variable it is
            // assigned to. A view that has this id but a different class throws ClassCastException
            // here, not the missing-view exception.
            BadgeStyleShapeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            // Stops at the first missing view. The lookups after it are never tried, so the
            // exception reports only that first missing id even when several are absent.
            if (badgeLayout == null) {
                break missingId;
            }

            id = R.id.barrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = R.id.cl_container_user_car;
            ConstraintLayout clContainerUserCar = ViewBindings.findChildViewById(rootView, id);
            if (clContainerUserCar == null) {
                break missingId;
            }

            id = R.id.clFourth;
            ConstraintLayout clFourth = ViewBindings.findChildViewById(rootView, id);
            if (clFourth == null) {
                break missingId;
            }

            id = R.id.container_under_head_zero;
            ConstraintLayout containerUnderHeadZero = ViewBindings.findChildViewById(rootView, id);
            if (containerUnderHeadZero == null) {
                break missingId;
            }

            id = R.id.crv_dialog_rank_num;
            ContributionRankLabelView crvDialogRankNum = ViewBindings.findChildViewById(rootView, id);
            if (crvDialogRankNum == null) {
                break missingId;
            }

            id = R.id.flProfileCard;
            FrameLayout flProfileCard = ViewBindings.findChildViewById(rootView, id);
            if (flProfileCard == null) {
                break missingId;
            }

            id = R.id.flRoyalCar;
            FrameLayout flRoyalCar = ViewBindings.findChildViewById(rootView, id);
            if (flRoyalCar == null) {
                break missingId;
            }

            // Group views are looked up and null-checked like drawn views. A layout without this
            // Group id fails bind even though the Group draws nothing.
            id = R.id.groupKickOut;
            Group groupKickOut = ViewBindings.findChildViewById(rootView, id);
            if (groupKickOut == null) {
                break missingId;
            }

            id = R.id.groupMicBan;
            Group groupMicBan = ViewBindings.findChildViewById(rootView, id);
            if (groupMicBan == null) {
                break missingId;
            }

            id = R.id.groupSetIdentity;
            Group groupSetIdentity = ViewBindings.findChildViewById(rootView, id);
            if (groupSetIdentity == null) {
                break missingId;
            }

            id = R.id.groupUpAndDownWheat;
            Group groupUpAndDownWheat = ViewBindings.findChildViewById(rootView, id);
            if (groupUpAndDownWheat == null) {
                break missingId;
            }

            // The Guideline is required too. Removing it from the layout makes every bind call
            // fail, even where no code reads guidelineTopAreaBottom.
            id = R.id.guideline_top_area_bottom;
            Guideline guidelineTopAreaBottom = ViewBindings.findChildViewById(rootView, id);
            if (guidelineTopAreaBottom == null) {
                break missingId;
            }

            id = R.id.ivAt;
            ImageView ivAt = ViewBindings.findChildViewById(rootView, id);
            if (ivAt == null) {
                break missingId;
            }

            id = R.id.ivCarFlag;
            ImageView ivCarFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCarFlag == null) {
                break missingId;
            }

            id = R.id.iv_dialog_official_user;
            ImageView ivDialogOfficialUser = ViewBindings.findChildViewById(rootView, id);
            if (ivDialogOfficialUser == null) {
                break missingId;
            }

            id = R.id.ivKickOutBg;
            ImageView ivKickOutBg = ViewBindings.findChildViewById(rootView, id);
            if (ivKickOutBg == null) {
                break missingId;
            }

            id = R.id.ivKickOutIcon;
            ImageView ivKickOutIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivKickOutIcon == null) {
                break missingId;
            }

            id = R.id.ivMicBanBg;
            ImageView ivMicBanBg = ViewBindings.findChildViewById(rootView, id);
            if (ivMicBanBg == null) {
                break missingId;
            }

            id = R.id.ivMicBanIcon;
            ImageView ivMicBanIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMicBanIcon == null) {
                break missingId;
            }

            id = R.id.ivMoreSettings;
            ImageView ivMoreSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreSettings == null) {
                break missingId;
            }

            id = R.id.ivMyGiftRecordDialog;
            ImageView ivMyGiftRecordDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivMyGiftRecordDialog == null) {
                break missingId;
            }

            // The assignment target is a UniqueIDView, so the view found under R.id.ivPrettyID
            // must be that class or a subclass, whatever its id prefix suggests.
            id = R.id.ivPrettyID;
            UniqueIDView ivPrettyID = ViewBindings.findChildViewById(rootView, id);
            if (ivPrettyID == null) {
                break missingId;
            }

            id = R.id.ivProfileCardRed;
            ImageView ivProfileCardRed = ViewBindings.findChildViewById(rootView, id);
            if (ivProfileCardRed == null) {
                break missingId;
            }

            id = R.id.ivRoyalCarRed;
            ImageView ivRoyalCarRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalCarRed == null) {
                break missingId;
            }

            id = R.id.iv_royal_dialog;
            LudoSVGAView ivRoyalDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalDialog == null) {
                break missingId;
            }

            id = R.id.ivSetIdentityBg;
            ImageView ivSetIdentityBg = ViewBindings.findChildViewById(rootView, id);
            if (ivSetIdentityBg == null) {
                break missingId;
            }

            id = R.id.ivSetIdentityIcon;
            ImageView ivSetIdentityIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSetIdentityIcon == null) {
                break missingId;
            }

            id = R.id.ivSmallFlameTag;
            ImageView ivSmallFlameTag = ViewBindings.findChildViewById(rootView, id);
            if (ivSmallFlameTag == null) {
                break missingId;
            }

            id = R.id.ivUpAndDownWheatBg;
            ImageView ivUpAndDownWheatBg = ViewBindings.findChildViewById(rootView, id);
            if (ivUpAndDownWheatBg == null) {
                break missingId;
            }

            id = R.id.ivUpAndDownWheatIcon;
            ImageView ivUpAndDownWheatIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUpAndDownWheatIcon == null) {
                break missingId;
            }

            id = R.id.ivUserVip;
            VipView ivUserVip = ViewBindings.findChildViewById(rootView, id);
            if (ivUserVip == null) {
                break missingId;
            }

            id = R.id.llAddFriend;
            LinearLayout llAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (llAddFriend == null) {
                break missingId;
            }

            id = R.id.llCar;
            LinearLayout llCar = ViewBindings.findChildViewById(rootView, id);
            if (llCar == null) {
                break missingId;
            }

            id = R.id.llMagicCard;
            LinearLayout llMagicCard = ViewBindings.findChildViewById(rootView, id);
            if (llMagicCard == null) {
                break missingId;
            }

            id = R.id.llProfileCard;
            LinearLayout llProfileCard = ViewBindings.findChildViewById(rootView, id);
            if (llProfileCard == null) {
                break missingId;
            }

            id = R.id.llSendGift;
            LinearLayout llSendGift = ViewBindings.findChildViewById(rootView, id);
            if (llSendGift == null) {
                break missingId;
            }

            id = R.id.llThird;
            LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
            if (llThird == null) {
                break missingId;
            }

            id = R.id.llUserInfo;
            LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserInfo == null) {
                break missingId;
            }

            id = R.id.llUserMark;
            LinearLayout llUserMark = ViewBindings.findChildViewById(rootView, id);
            if (llUserMark == null) {
                break missingId;
            }

            id = R.id.profileCardTopLogo;
            LudoSVGAView profileCardTopLogo = ViewBindings.findChildViewById(rootView, id);
            if (profileCardTopLogo == null) {
                break missingId;
            }

            id = R.id.roomMemberLevel;
            RoomMemberLevelView roomMemberLevel = ViewBindings.findChildViewById(rootView, id);
            if (roomMemberLevel == null) {
                break missingId;
            }

            id = R.id.spaceBottom;
            Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (spaceBottom == null) {
                break missingId;
            }

            id = R.id.svgaNameplateView;
            LudoSVGAView svgaNameplateView = ViewBindings.findChildViewById(rootView, id);
            if (svgaNameplateView == null) {
                break missingId;
            }

            // Because the target type is plain View, any view class with this id passes. A null
            // result still breaks out like every other lookup.
            id = R.id.top_area_touch;
            View topAreaTouch = ViewBindings.findChildViewById(rootView, id);
            if (topAreaTouch == null) {
                break missingId;
            }

            id = R.id.tvKickOut;
            CustomTextView tvKickOut = ViewBindings.findChildViewById(rootView, id);
            if (tvKickOut == null) {
                break missingId;
            }

            id = R.id.tvMicBan;
            CustomTextView tvMicBan = ViewBindings.findChildViewById(rootView, id);
            if (tvMicBan == null) {
                break missingId;
            }

            id = R.id.tvSetIdentity;
            CustomTextView tvSetIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvSetIdentity == null) {
                break missingId;
            }

            id = R.id.tvUpAndDownWheat;
            CustomTextView tvUpAndDownWheat = ViewBindings.findChildViewById(rootView, id);
            if (tvUpAndDownWheat == null) {
                break missingId;
            }

            id = R.id.uiAddFriend;
            CustomTextView uiAddFriend = ViewBindings.findChildViewById(rootView, id);
            if (uiAddFriend == null) {
                break missingId;
            }

            id = R.id.uiAddFriendMark;
            ImageView uiAddFriendMark = ViewBindings.findChildViewById(rootView, id);
            if (uiAddFriendMark == null) {
                break missingId;
            }

            id = R.id.uiHead;
            HeadView uiHead = ViewBindings.findChildViewById(rootView, id);
            if (uiHead == null) {
                break missingId;
            }

            id = R.id.uiIdShowCopy;
            CustomTextView uiIdShowCopy = ViewBindings.findChildViewById(rootView, id);
            if (uiIdShowCopy == null) {
                break missingId;
            }

            id = R.id.uiIdentity;
            CustomTextView uiIdentity = ViewBindings.findChildViewById(rootView, id);
            if (uiIdentity == null) {
                break missingId;
            }

            id = R.id.uiIdentityMark;
            IdentityImageView uiIdentityMark = ViewBindings.findChildViewById(rootView, id);
            if (uiIdentityMark == null) {
                break missingId;
            }

            id = R.id.uiLevel;
            LevelFlagView uiLevel = ViewBindings.findChildViewById(rootView, id);
            if (uiLevel == null) {
                break missingId;
            }

            id = R.id.uiMagicCard;
            CustomTextView uiMagicCard = ViewBindings.findChildViewById(rootView, id);
            if (uiMagicCard == null) {
                break missingId;
            }

            id = R.id.uiMagicCardMark;
            ImageView uiMagicCardMark = ViewBindings.findChildViewById(rootView, id);
            if (uiMagicCardMark == null) {
                break missingId;
            }

            id = R.id.uiName;
            LoopSyncStrokeDirectionGradientTextView uiName = ViewBindings.findChildViewById(rootView, id);
            if (uiName == null) {
                break missingId;
            }

            id = R.id.ui_profile_card;
            ImageView uiProfileCard = ViewBindings.findChildViewById(rootView, id);
            if (uiProfileCard == null) {
                break missingId;
            }

            id = R.id.ui_royal_car;
            ImageView uiRoyalCar = ViewBindings.findChildViewById(rootView, id);
            if (uiRoyalCar == null) {
                break missingId;
            }

            id = R.id.uiSendGiftMark;
            LudoSVGAView uiSendGiftMark = ViewBindings.findChildViewById(rootView, id);
            if (uiSendGiftMark == null) {
                break missingId;
            }

            id = R.id.uiSex;
            SexImageView uiSex = ViewBindings.findChildViewById(rootView, id);
            if (uiSex == null) {
                break missingId;
            }

            // The 64th and last lookup. Reaching the return below means every required id was
            // found.
            id = R.id.vBg;
            View vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            // Only reached when all 64 lookups returned non-null. The cast of rootView to
            // ConstraintLayout happens here, after all the lookups, so a root of another class
            // fails only after every child has already been found. The argument order must match
            // the constructor's parameter order exactly, and many neighbouring parameters share a
            // type. Swapping two ImageView arguments, for example, would still compile and would
            // silently wire the wrong views to fields.
            return new RoomDialogUserInfoBinding((ConstraintLayout) rootView, badgeLayout, barrier,
                    clContainerUserCar, clFourth, containerUnderHeadZero, crvDialogRankNum,
                    flProfileCard, flRoyalCar, groupKickOut, groupMicBan, groupSetIdentity,
                    groupUpAndDownWheat, guidelineTopAreaBottom, ivAt, ivCarFlag, ivDialogOfficialUser,
                    ivKickOutBg, ivKickOutIcon, ivMicBanBg, ivMicBanIcon, ivMoreSettings,
                    ivMyGiftRecordDialog, ivPrettyID, ivProfileCardRed, ivRoyalCarRed, ivRoyalDialog,
                    ivSetIdentityBg, ivSetIdentityIcon, ivSmallFlameTag, ivUpAndDownWheatBg,
                    ivUpAndDownWheatIcon, ivUserVip, llAddFriend, llCar, llMagicCard, llProfileCard,
                    llSendGift, llThird, llUserInfo, llUserMark, profileCardTopLogo, roomMemberLevel,
                    spaceBottom, svgaNameplateView, topAreaTouch, tvKickOut, tvMicBan, tvSetIdentity,
                    tvUpAndDownWheat, uiAddFriend, uiAddFriendMark, uiHead, uiIdShowCopy, uiIdentity,
                    uiIdentityMark, uiLevel, uiMagicCard, uiMagicCardMark, uiName, uiProfileCard,
                    uiRoyalCar, uiSendGiftMark, uiSex, vBg);
        }
        // Reached only through a break, with id holding the R.id of the first missing view.
        // getResourceName turns that id into its full resource name, in the form package:id/entry,
        // so the message is readable rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a partly filled binding. This
        // keeps every field of any RoomDialogUserInfoBinding that does exist non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
