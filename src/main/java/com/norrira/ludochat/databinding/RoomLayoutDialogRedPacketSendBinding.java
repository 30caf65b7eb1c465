/*
 * Maps the seventeen children of room_layout_dialog_red_packet_send onto typed fields. They are
 * four ImageViews, two LinearLayouts, a RecyclerView, a ConstraintLayout top bar and nine text
 * views of two custom classes. Both inflate overloads hand the new tree to bind, which checks
 * every id in field order before calling the private constructor. Callers therefore get either a
 * binding with all seventeen references set or a NullPointerException naming the first missing id.
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutDialogRedPacketSendBinding implements ViewBinding {
    /**
     * This field is private and exposed only through getRoot. Callers reach the root as a
     * ConstraintLayout, without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ImageView ivTitle;
    /**
     * The LinearLayouts and the text views are each bound by their own id. Moving a text view into
     * or out of either LinearLayout does not affect bind, as long as the id stays somewhere below
     * the root.
     */
    @NonNull
    public final LinearLayout llStartTimeOptions;
    @NonNull
    public final LinearLayout llTargetTypeOptions;
    @NonNull
    public final RecyclerView rvConfigList;
    @NonNull
    public final ConstraintLayout topBar;
    /**
     * Text fields use two classes, CustomStrokeTextView and CustomTextView. Each id must keep the
     * class its field declares, or the typed assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CustomStrokeTextView tvBtnSend;
    @NonNull
    public final CustomTextView tvConfigDenomination;
    @NonNull
    public final CustomTextView tvGiftNum;
    @NonNull
    public final CustomStrokeTextView tvOptionsCountdown;
    @NonNull
    public final CustomStrokeTextView tvOptionsImmediately;
    @NonNull
    public final CustomTextView tvRewardDrawTime;
    @NonNull
    public final CustomStrokeTextView tvTargetAll;
    @NonNull
    public final CustomStrokeTextView tvTargetMember;
    @NonNull
    public final CustomTextView tvTargetTypeLabel;

    /**
     * Several parameters share a type, for example five CustomStrokeTextView views. Reordering
     * them here without reordering the call in bind would compile but assign views to the wrong
     * fields.
     */
    private RoomLayoutDialogRedPacketSendBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivMenu,
            @NonNull ImageView ivTitle, @NonNull LinearLayout llStartTimeOptions,
            @NonNull LinearLayout llTargetTypeOptions, @NonNull RecyclerView rvConfigList,
            @NonNull ConstraintLayout topBar, @NonNull CustomStrokeTextView tvBtnSend,
            @NonNull CustomTextView tvConfigDenomination, @NonNull CustomTextView tvGiftNum,
            @NonNull CustomStrokeTextView tvOptionsCountdown,
            @NonNull CustomStrokeTextView tvOptionsImmediately,
            @NonNull CustomTextView tvRewardDrawTime,
            @NonNull CustomStrokeTextView tvTargetAll,
            @NonNull CustomStrokeTextView tvTargetMember,
            @NonNull CustomTextView tvTargetTypeLabel) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivMenu = ivMenu;
        this.ivTitle = ivTitle;
        this.llStartTimeOptions = llStartTimeOptions;
        this.llTargetTypeOptions = llTargetTypeOptions;
        this.rvConfigList = rvConfigList;
        this.topBar = topBar;
        this.tvBtnSend = tvBtnSend;
        this.tvConfigDenomination = tvConfigDenomination;
        this.tvGiftNum = tvGiftNum;
        this.tvOptionsCountdown = tvOptionsCountdown;
        this.tvOptionsImmediately = tvOptionsImmediately;
        this.tvRewardDrawTime = tvRewardDrawTime;
        this.tvTargetAll = tvTargetAll;
        this.tvTargetMember = tvTargetMember;
        this.tvTargetTypeLabel = tvTargetTypeLabel;
    }

    /**
     * getRoot returns the view bind received, so it is the inflated layout root and never the
     * parent passed to inflate.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from a container and is
     * left for the caller to attach.
     */
    @NonNull
    public static RoomLayoutDialogRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutDialogRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added by hand, so the returned View is the layout
        // root rather than the parent. The parent still supplies layout params. When
        // attachToParent is true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.room_layout_dialog_red_packet_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutDialogRedPacketSendBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Across seventeen sequential lookups, the reported id is the earliest missing one in
        // field order. A layout lacking both llTargetTypeOptions and tvGiftNum reports
        // llTargetTypeOptions first. Once that is fixed, the next bind reports tvGiftNum.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivMenu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.llStartTimeOptions;
            LinearLayout llStartTimeOptions = ViewBindings.findChildViewById(rootView, id);
            if (llStartTimeOptions == null) {
                break missingId;
            }

            id = R.id.llTargetTypeOptions;
            LinearLayout llTargetTypeOptions = ViewBindings.findChildViewById(rootView, id);
            if (llTargetTypeOptions == null) {
                break missingId;
            }

            id = R.id.rvConfigList;
            RecyclerView rvConfigList = ViewBindings.findChildViewById(rootView, id);
            if (rvConfigList == null) {
                break missingId;
            }

            // topBar is a ConstraintLayout distinct from the root. The search runs below rootView,
            // so the root's own id does not satisfy this lookup.
            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvBtnSend;
            CustomStrokeTextView tvBtnSend = ViewBindings.findChildViewById(rootView, id);
            if (tvBtnSend == null) {
                break missingId;
            }

            id = R.id.tvConfigDenomination;
            CustomTextView tvConfigDenomination = ViewBindings.findChildViewById(rootView, id);
            if (tvConfigDenomination == null) {
                break missingId;
            }

            id = R.id.tvGiftNum;
            CustomTextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftNum == null) {
                break missingId;
            }

            id = R.id.tvOptionsCountdown;
            CustomStrokeTextView tvOptionsCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionsCountdown == null) {
                break missingId;
            }

            id = R.id.tvOptionsImmediately;
            CustomStrokeTextView tvOptionsImmediately = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionsImmediately == null) {
                break missingId;
            }

            id = R.id.tvRewardDrawTime;
            CustomTextView tvRewardDrawTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRewardDrawTime == null) {
                break missingId;
            }

            id = R.id.tvTargetAll;
            CustomStrokeTextView tvTargetAll = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetAll == null) {
                break missingId;
            }

            id = R.id.tvTargetMember;
            CustomStrokeTextView tvTargetMember = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetMember == null) {
                break missingId;
            }

            id = R.id.tvTargetTypeLabel;
            CustomTextView tvTargetTypeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetTypeLabel == null) {
                break missingId;
            }

            // This line is reached only when all seventeen lookups succeed. The cast of rootView
            // throws ClassCastException if bind was given a root that is not a ConstraintLayout.
            return new RoomLayoutDialogRedPacketSendBinding((ConstraintLayout) rootView, ivBg,
                    ivClose, ivMenu, ivTitle, llStartTimeOptions, llTargetTypeOptions, rvConfigList,
                    topBar, tvBtnSend, tvConfigDenomination, tvGiftNum, tvOptionsCountdown,
                    tvOptionsImmediately, tvRewardDrawTime, tvTargetAll, tvTargetMember,
                    tvTargetTypeLabel);
        }
        // getResourceName yields the package:type/entry form. For example, the message ends in
        // id/tvRewardDrawTime when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
