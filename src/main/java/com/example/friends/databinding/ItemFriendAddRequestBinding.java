/*
 * Binds the item_friend_add_request layout to typed fields, so callers reach its views without
 * doing their own lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each required child by id, casts it to its declared class, and constructs the
 * binding only once every child is found. A missing child stops binding with an exception that
 * names its id, so every public field of a returned instance is non-null. The root must be a
 * RelativeLayout, because bind casts it both for the root field and for llInvited.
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

public final class ItemFriendAddRequestBinding implements ViewBinding {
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
     * Not looked up by id: bind assigns the root itself here, so changing llInvited's visibility
     * or layout params changes the whole item.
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
     * Private, so instances come only from bind, which has already null-checked every argument;
     * the constructor just stores the references.
     */
    private ItemFriendAddRequestBinding(@NonNull RelativeLayout rootView, @NonNull HeadView civHeadInviter,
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
    public static ItemFriendAddRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout attributes take effect only once something adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFriendAddRequestBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards, so the view
        // passed to bind is the item root, never the parent. When attachToParent is true, parent
        // must be non-null or the addView call throws.
        View root = inflater.inflate(R.layout.item_friend_add_request, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFriendAddRequestBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a failure can name the missing view.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below, and id still holds the id
        // that failed. The block ends in a return, so control reaches the throw only through a
        // break.
        missingId: {
            id = R.id.civ_head_inviter;
            // Lookups run in field-name order and stop at the first miss, so only the earliest
            // missing view is reported. A view found under the right id but of another class fails
            // at the cast with a ClassCastException instead.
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

            // id is left unchanged because the root needs no lookup. A root that is not a
            // RelativeLayout fails with a ClassCastException at this cast.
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

            return new ItemFriendAddRequestBinding((RelativeLayout) rootView, civHeadInviter,
                    flHead, ivMessageNo, ivMessageYes, llInvited, llNameVip, rlInvitedContent,
                    tvLevel, tvMessage, tvName, vipFlagView);
        }
        // For example, if tv_message is absent, id is R.id.tv_message and getResourceName returns
        // a name in package:type/entry form ending in id/tv_message, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException, so a caller that wants to handle a layout missing a
        // view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
