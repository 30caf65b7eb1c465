/*
 * Binds the item_text_chat layout to typed child views: the inviter's head view and its frame, yes
 * and no stroke buttons, a content container, a level flag and message and name texts. The
 * RelativeLayout root is also exposed as llInvited. inflate builds the tree and forwards its root
 * to bind. bind resolves the children in order and throws on the first one missing.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LevelFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTextChatBinding implements ViewBinding {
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

    @NonNull
    public final RelativeLayout llInvited;

    @NonNull
    public final RelativeLayout rlInvitedContent;

    @NonNull
    public final LevelFlagView tvLevel;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final CustomTextView tvName;

    private ItemTextChatBinding(@NonNull RelativeLayout rootView, @NonNull HeadView civHeadInviter,
            @NonNull FrameLayout flHead, @NonNull StrokeButton ivMessageNo,
            @NonNull StrokeButton ivMessageYes, @NonNull RelativeLayout llInvited,
            @NonNull RelativeLayout rlInvitedContent, @NonNull LevelFlagView tvLevel,
            @NonNull CustomTextView tvMessage, @NonNull CustomTextView tvName) {
        this.rootView = rootView;
        this.civHeadInviter = civHeadInviter;
        this.flHead = flHead;
        this.ivMessageNo = ivMessageNo;
        this.ivMessageYes = ivMessageYes;
        this.llInvited = llInvited;
        this.rlInvitedContent = rlInvitedContent;
        this.tvLevel = tvLevel;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTextChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own XML layout params are not applied. Pass the real parent
        // when the item is shown in a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextChatBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root, not the parent; the
        // optional attach is a separate addView call. attachToParent true with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.item_text_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextChatBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks with id set to that view. For example, if iv_message_yes is
        // absent, id is R.id.iv_message_yes at the break, rl_invited_content and the later views
        // are never searched, and the exception names iv_message_yes.
        missingId: {
            id = R.id.civ_head_inviter;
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

            // The root view itself is the ll_invited container.
            RelativeLayout llInvited = (RelativeLayout) rootView;

            // The llInvited step above does not touch id, so a failure from here on still names
            // the view that was really being looked up.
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
            CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // rootView and llInvited are one object. getRoot() and llInvited are therefore
            // interchangeable, and changing the visibility or layout of either changes the whole
            // item. The cast fails with ClassCastException if the root is not a RelativeLayout.
            return new ItemTextChatBinding((RelativeLayout) rootView, civHeadInviter, flHead,
                    ivMessageNo, ivMessageYes, llInvited, rlInvitedContent, tvLevel, tvMessage,
                    tvName);
        }
        // getResourceName resolves the int id through rootView's resources into a readable
        // package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
