/*
 * Binds the item_message layout to typed fields through the same steps as
 * ItemFriendAddRequestBinding. It has the same field names, view classes and lookup order, and
 * differs only in the layout resource it inflates. The two classes share no type beyond
 * ViewBinding, so logic meant to fill either row must take the views themselves rather than one
 * binding class. bind returns an instance only when every child is found; otherwise it throws with
 * the first missing id. The root must be a RelativeLayout, since it is cast for both the root
 * field and llInvited.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageBinding implements ViewBinding {
    /**
     * Same object as llInvited, because bind casts the one root view for both fields.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final HeadView civHeadInviter;

    @NonNull
    public final FrameLayout flHead;

    @NonNull
    public final StrokeButton ivMessageNo;

    @NonNull
    public final StrokeButton ivMessageYes;

    /**
     * Not found by id: bind assigns the root itself, so changes made through llInvited affect the
     * whole item.
     */
    @NonNull
    public final RelativeLayout llInvited;

    @NonNull
    public final LinearLayout llNameVip;

    @NonNull
    public final RelativeLayout rlInvitedContent;

    @NonNull
    public final LevelFlagView tvLevel;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final PrivilegeFlagView vipFlagView;

    /**
     * Private, so bind, which null-checks every argument first, is the only caller.
     */
    private ItemMessageBinding(@NonNull RelativeLayout rootView, @NonNull HeadView civHeadInviter,
            @NonNull FrameLayout flHead, @NonNull StrokeButton ivMessageNo,
            @NonNull StrokeButton ivMessageYes, @NonNull RelativeLayout llInvited,
            @NonNull LinearLayout llNameVip, @NonNull RelativeLayout rlInvitedContent,
            @NonNull LevelFlagView tvLevel, @NonNull CustomTextView tvMessage,
            @NonNull LoopGradientTextView tvName, @NonNull PrivilegeFlagView vipFlagView) {
        this.rootView = rootView;
        this.civHeadInviter = civHeadInviter;
        this.flHead = flHead;
        this.ivMessageNo = ivMessageNo;
        this.ivMessageYes = ivMessageYes;
        this.llInvited = llInvited;
        this.llNameVip = llNameVip;
        this.rlInvitedContent = rlInvitedContent;
        this.tvLevel = tvLevel;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.vipFlagView = vipFlagView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout attributes have no container to resolve against
        // until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned view is the item root, then adds it by hand
        // only when asked. When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a failure can name the missing view.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the id that
        // failed. Success returns from inside the block, so the code after it runs only on a miss.
        missingId: {
            id = R.id.civ_head_inviter;
            // The first missing id in field-name order ends binding, so later views are not
            // checked. A view of the wrong class fails at the cast with a ClassCastException
            // instead.
            HeadView civHeadInviter = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (civHeadInviter == null) {
                break missingId;
            }

            id = R.id.fl_head;
            FrameLayout flHead = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flHead == null) {
                break missingId;
            }

            id = R.id.iv_message_no;
            StrokeButton ivMessageNo = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (ivMessageNo == null) {
                break missingId;
            }

            id = R.id.iv_message_yes;
            StrokeButton ivMessageYes = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (ivMessageYes == null) {
                break missingId;
            }

            // id is not updated because the root needs no lookup. A root that is not a
            // RelativeLayout fails with a ClassCastException here.
            RelativeLayout llInvited = (RelativeLayout) rootView;

            id = R.id.ll_name_vip;
            LinearLayout llNameVip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNameVip == null) {
                break missingId;
            }

            id = R.id.rl_invited_content;
            RelativeLayout rlInvitedContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlInvitedContent == null) {
                break missingId;
            }

            id = R.id.tv_level;
            LevelFlagView tvLevel = (LevelFlagView) ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_message;
            CustomTextView tvMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.vip_flag_view;
            PrivilegeFlagView vipFlagView = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
            if (vipFlagView == null) {
                break missingId;
            }

            return new ItemMessageBinding((RelativeLayout) rootView, civHeadInviter, flHead,
                    ivMessageNo, ivMessageYes, llInvited, llNameVip, rlInvitedContent, tvLevel,
                    tvMessage, tvName, vipFlagView);
        }
        // For example, a missing tv_name leaves id as R.id.tv_name, and getResourceName returns a
        // package:type/entry name ending in id/tv_name for the message. The exception type is
        // NullPointerException, which is what a caller must catch.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
