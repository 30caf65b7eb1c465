/*
 * Holds typed references to the thirteen views of the room_chat_base layout so callers can reach
 * them without repeated ID lookups. inflate adds the layout's content straight into a
 * caller-supplied parent, and that parent then becomes the binding's root, so every lookup runs
 * against the parent's subtree. bind walks the required IDs in a fixed order and returns a binding
 * only when all of them resolve. The first ID that fails is turned into its resource name and
 * reported in a NullPointerException. Every field is final and set once in the private
 * constructor.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;

import com.norrira.games.common.view.svga.AutoPageSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.ContributionRankLabelView;
import com.norrira.ludochat.view.IdentityImageView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomChatBaseBinding implements ViewBinding {
    @NonNull
    public final BadgeStyleShapeLayout badgeLayout;
    @NonNull
    public final ContributionRankLabelView crvChatRankNum;
    @NonNull
    public final Barrier headBaseBottomBarrier;
    @NonNull
    public final IdentityImageView identity;
    @NonNull
    public final VipView ivPrettyID;
    @NonNull
    public final ImageView ivRoomOfficialUser;
    @NonNull
    public final AutoPageSVGAView ivRoyal;
    @NonNull
    public final AutoPageSVGAView ivSVGARoomChatHeaddress;
    @NonNull
    public final LinearLayout llChatItemName;
    @NonNull
    public final ImageView rivHeader;
    @NonNull
    public final AutoPageSVGAView svgaNameplateView;
    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvName;
    @NonNull
    public final VipView vipView;
    /**
     * Whatever View was passed to bind. When the binding comes from inflate, this is the parent
     * group itself rather than a view from the layout, so getRoot returns the caller's container.
     */
    @NonNull
    private final View rootView;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the constructor stores them as given without checking again.
     */
    private RoomChatBaseBinding(@NonNull View rootView, @NonNull BadgeStyleShapeLayout badgeLayout, @NonNull ContributionRankLabelView crvChatRankNum, @NonNull Barrier headBaseBottomBarrier, @NonNull IdentityImageView identity, @NonNull VipView ivPrettyID, @NonNull ImageView ivRoomOfficialUser, @NonNull AutoPageSVGAView ivRoyal, @NonNull AutoPageSVGAView ivSVGARoomChatHeaddress, @NonNull LinearLayout llChatItemName, @NonNull ImageView rivHeader, @NonNull AutoPageSVGAView svgaNameplateView, @NonNull LoopSyncStrokeDirectionGradientTextView tvName, @NonNull VipView vipView) {
        this.rootView = rootView;
        this.badgeLayout = badgeLayout;
        this.crvChatRankNum = crvChatRankNum;
        this.headBaseBottomBarrier = headBaseBottomBarrier;
        this.identity = identity;
        this.ivPrettyID = ivPrettyID;
        this.ivRoomOfficialUser = ivRoomOfficialUser;
        this.ivRoyal = ivRoyal;
        this.ivSVGARoomChatHeaddress = ivSVGARoomChatHeaddress;
        this.llChatItemName = llChatItemName;
        this.rivHeader = rivHeader;
        this.svgaNameplateView = svgaNameplateView;
        this.tvName = tvName;
        this.vipView = vipView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomChatBaseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is only an annotation and is not enforced at runtime, so a null parent is
        // rejected here explicitly with the message "parent" instead of failing later inside the
        // inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent, and its return value
        // is discarded. The binding is then built over parent, so the new views are looked up
        // under the container rather than under a returned root.
        inflater.inflate(R.layout.room_chat_base, parent);
        return bind(parent);
    }

    @NonNull
    public static RoomChatBaseBinding bind(@NonNull View rootView) {
        // id holds the ID currently being searched for, so when the labelled block is left early
        // it names the first view that was not found.
        int id;
        // Each lookup is nested inside the previous success, so the search stops at the first
        // null. Reaching the end of this block means some view is missing; the only way out with a
        // result is the return in the innermost branch.
        missingId: {
            id = R.id.badgeLayout;
            // findChildViewById returns null when rootView is not a ViewGroup or when no
            // descendant carries the ID. A root of the wrong kind therefore fails on this first
            // lookup, with badgeLayout reported as missing.
            BadgeStyleShapeLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeLayout != null) {
                id = R.id.crv_chat_rank_num;
                ContributionRankLabelView crvChatRankNum = ViewBindings.findChildViewById(rootView, id);
                if (crvChatRankNum != null) {
                    id = R.id.headBaseBottomBarrier;
                    Barrier headBaseBottomBarrier = ViewBindings.findChildViewById(rootView, id);
                    if (headBaseBottomBarrier != null) {
                        id = R.id.identity;
                        IdentityImageView identity = ViewBindings.findChildViewById(rootView, id);
                        if (identity != null) {
                            id = R.id.ivPrettyID;
                            VipView ivPrettyID = ViewBindings.findChildViewById(rootView, id);
                            if (ivPrettyID != null) {
                                id = R.id.iv_room_official_user;
                                ImageView ivRoomOfficialUser = ViewBindings.findChildViewById(rootView, id);
                                if (ivRoomOfficialUser != null) {
                                    id = R.id.iv_royal;
                                    AutoPageSVGAView ivRoyal = ViewBindings.findChildViewById(rootView, id);
                                    if (ivRoyal != null) {
                                        id = R.id.ivSVGARoomChatHeaddress;
                                        AutoPageSVGAView ivSVGARoomChatHeaddress = ViewBindings.findChildViewById(rootView, id);
                                        if (ivSVGARoomChatHeaddress != null) {
                                            id = R.id.llChatItemName;
                                            LinearLayout llChatItemName = ViewBindings.findChildViewById(rootView, id);
                                            if (llChatItemName != null) {
                                                id = R.id.rivHeader;
                                                ImageView rivHeader = ViewBindings.findChildViewById(rootView, id);
                                                if (rivHeader != null) {
                                                    id = R.id.svgaNameplateView;
                                                    AutoPageSVGAView svgaNameplateView = ViewBindings.findChildViewById(rootView, id);
                                                    if (svgaNameplateView != null) {
                                                        id = R.id.tvName;
                                                        LoopSyncStrokeDirectionGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvName != null) {
                                                            id = R.id.vipView;
                                                            VipView vipView = ViewBindings.findChildViewById(rootView, id);
                                                            if (vipView != null) {
                                                                // All thirteen lookups succeeded. rootView is passed
                                                                // through uncast, so any View type is accepted as
                                                                // the root here.
                                                                return new RoomChatBaseBinding(rootView, badgeLayout, crvChatRankNum, headBaseBottomBarrier, identity, ivPrettyID, ivRoomOfficialUser, ivRoyal, ivSVGARoomChatHeaddress, llChatItemName, rivHeader, svgaNameplateView, tvName, vipView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Leaves the block with id still set to the last lookup attempted. For example, if
            // badgeLayout and crv_chat_rank_num resolve but headBaseBottomBarrier does not, id
            // equals R.id.headBaseBottomBarrier here.
            break missingId;
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // message shows a readable name such as one ending in id/tvName instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means callers of bind never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
