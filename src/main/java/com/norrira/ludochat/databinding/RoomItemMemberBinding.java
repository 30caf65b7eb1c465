/*
 * Gives typed, final references to the room member row's views so callers do not look them up by
 * id again. An instance comes only from bind, which resolves ids under an existing root, or from
 * either inflate overload, which builds the room_item_member layout and then hands its root to
 * bind. bind checks the views one at a time in a fixed order and stops at the first missing one,
 * throwing with that view's resource name. A returned binding therefore has all sixteen public
 * fields set, and every field points into the same view tree as getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.IdentityImageView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoomMemberLevelIconView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;
import com.norrira.ludochat.view.VipView;

/**
 * The constructor is private, so the static factories below are the only way to get an instance,
 * and each of them ends in bind.
 */
public final class RoomItemMemberBinding implements ViewBinding {
    /**
     * This is the root that was inflated or passed to bind, and only getRoot exposes it. bind
     * stores the same object here and in clRoomMember.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This field is not found by a child lookup. bind casts the root itself to fill it, so it is
     * the very instance that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout clRoomMember;

    @NonNull
    public final Guideline guideLineTop;

    @NonNull
    public final IdentityImageView ivIdentity;

    @NonNull
    public final AutoMirrorImageView ivMenu;

    @NonNull
    public final ImageView ivOfficialUser;

    @NonNull
    public final LudoSVGAView ivPrettyID;

    @NonNull
    public final SexImageView ivSex;

    @NonNull
    public final RoundImageView rivHeader;

    @NonNull
    public final LudoSVGAView svgaRoyal;

    @NonNull
    public final CustomTextView tvJoinedDays;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvName;

    @NonNull
    public final LevelFlagView tvUserLevel;

    @NonNull
    public final View viewLine;

    @NonNull
    public final RoomMemberLevelIconView viewMemberLevel;

    @NonNull
    public final View viewSetIdentity;

    @NonNull
    public final VipView vipView;

    private RoomItemMemberBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ConstraintLayout clRoomMember, @NonNull Guideline guideLineTop,
                                  @NonNull IdentityImageView ivIdentity, @NonNull AutoMirrorImageView ivMenu,
                                  @NonNull ImageView ivOfficialUser, @NonNull LudoSVGAView ivPrettyID,
                                  @NonNull SexImageView ivSex, @NonNull RoundImageView rivHeader,
                                  @NonNull LudoSVGAView svgaRoyal, @NonNull CustomTextView tvJoinedDays,
                                  @NonNull LoopSyncStrokeDirectionGradientTextView tvName,
                                  @NonNull LevelFlagView tvUserLevel, @NonNull View viewLine,
                                  @NonNull RoomMemberLevelIconView viewMemberLevel,
                                  @NonNull View viewSetIdentity, @NonNull VipView vipView) {
        this.rootView = rootView;
        this.clRoomMember = clRoomMember;
        this.guideLineTop = guideLineTop;
        this.ivIdentity = ivIdentity;
        this.ivMenu = ivMenu;
        this.ivOfficialUser = ivOfficialUser;
        this.ivPrettyID = ivPrettyID;
        this.ivSex = ivSex;
        this.rivHeader = rivHeader;
        this.svgaRoyal = svgaRoyal;
        this.tvJoinedDays = tvJoinedDays;
        this.tvName = tvName;
        this.tvUserLevel = tvUserLevel;
        this.viewLine = viewLine;
        this.viewMemberLevel = viewMemberLevel;
        this.viewSetIdentity = viewSetIdentity;
        this.vipView = vipView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMemberBinding bind(@NonNull View rootView) {
        // Holds the id being resolved at each step. After a break it still names the view that was
        // not found, and the code after the block reports that id.
        int id;
        // A lookup that returns null breaks out of this labeled block instead of returning. All
        // failures then share the one throw after the block, and only full success returns from
        // inside it.
        missingId:
        {
            // The root is cast here, not looked up. A root that is not a ConstraintLayout fails
            // with ClassCastException before any id is checked.
            ConstraintLayout clRoomMember = (ConstraintLayout) rootView;
            id = R.id.guideLineTop;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and yields null when no view has the id. The order of these checks decides
            // what is reported when several views are missing: with both ivMenu and vipView
            // absent, the error names ivMenu.
            Guideline guideLineTop = ViewBindings.findChildViewById(rootView, id);
            if (guideLineTop == null) {
                break missingId;
            }

            id = R.id.ivIdentity;
            IdentityImageView ivIdentity = ViewBindings.findChildViewById(rootView, id);
            if (ivIdentity == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            AutoMirrorImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivOfficialUser;
            ImageView ivOfficialUser = ViewBindings.findChildViewById(rootView, id);
            if (ivOfficialUser == null) {
                break missingId;
            }

            id = R.id.ivPrettyID;
            LudoSVGAView ivPrettyID = ViewBindings.findChildViewById(rootView, id);
            if (ivPrettyID == null) {
                break missingId;
            }

            id = R.id.ivSex;
            SexImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.rivHeader;
            RoundImageView rivHeader = ViewBindings.findChildViewById(rootView, id);
            if (rivHeader == null) {
                break missingId;
            }

            id = R.id.svgaRoyal;
            LudoSVGAView svgaRoyal = ViewBindings.findChildViewById(rootView, id);
            if (svgaRoyal == null) {
                break missingId;
            }

            id = R.id.tvJoinedDays;
            CustomTextView tvJoinedDays = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinedDays == null) {
                break missingId;
            }

            id = R.id.tvName;
            LoopSyncStrokeDirectionGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvUserLevel;
            LevelFlagView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvUserLevel == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.viewMemberLevel;
            RoomMemberLevelIconView viewMemberLevel = ViewBindings.findChildViewById(rootView, id);
            if (viewMemberLevel == null) {
                break missingId;
            }

            id = R.id.viewSetIdentity;
            View viewSetIdentity = ViewBindings.findChildViewById(rootView, id);
            if (viewSetIdentity == null) {
                break missingId;
            }

            id = R.id.vipView;
            VipView vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }

            // This is reached only when all fifteen child lookups succeeded. The root goes in
            // twice, once as rootView and once as clRoomMember.
            return new RoomItemMemberBinding(
                    (ConstraintLayout) rootView,
                    clRoomMember,
                    guideLineTop,
                    ivIdentity,
                    ivMenu,
                    ivOfficialUser,
                    ivPrettyID,
                    ivSex,
                    rivHeader,
                    svgaRoyal,
                    tvJoinedDays,
                    tvName,
                    tvUserLevel,
                    viewLine,
                    viewMemberLevel,
                    viewSetIdentity,
                    vipView);
        }
        // getResourceName gives the "package:type/entry" form, e.g. "com.norrira.ludochat:id/ivMenu"
        // when the menu icon is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The throw replaces returning null, so bind never hands back a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached, and its root layout attributes are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // The parent is given to the inflater only so it can build layout params for the root, and
        // attachToRoot stays false. With true, the inflater would return the parent instead of the
        // row, and bind would then cast and search the wrong view.
        View root = inflater.inflate(R.layout.room_item_member, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach step, so if an id is missing, the exception comes with the
        // row already added to the parent.
        return bind(root);
    }
}
