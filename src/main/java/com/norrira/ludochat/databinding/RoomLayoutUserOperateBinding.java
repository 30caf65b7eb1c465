/*
 * Holds typed references to the views of the room_layout_user_operate layout. inflate creates the
 * view tree from that layout without attaching it, optionally adds it to the given parent, then
 * passes the root to bind. bind looks up thirteen required children by id, one after another, each
 * nested under the success of the one before. It builds the holder only when every lookup returns
 * a view; otherwise it throws a NullPointerException whose message carries the resource name of
 * the first absent id. The fields refer to the live views of the layout, so changes made through
 * them show on screen.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The root ConstraintLayout is reachable only through getRoot; none of the thirteen public fields
 * is assigned the root directly.
 */
public final class RoomLayoutUserOperateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivIconIdentityManager;
    @NonNull
    public final ImageView ivIconKickOut;
    @NonNull
    public final ImageView ivIconMicBan;
    @NonNull
    public final LinearLayout llUserOperate;
    @NonNull
    public final RelativeLayout rlIdentityManager;
    @NonNull
    public final RelativeLayout rlKickOut;
    @NonNull
    public final RelativeLayout rlMicBan;
    @NonNull
    public final CustomTextView tvIconIdentityManager;
    @NonNull
    public final CustomTextView tvIconKickOut;
    @NonNull
    public final CustomTextView tvIconMicBan;
    @NonNull
    public final CustomTextView tvUserOperateCancel;
    @NonNull
    public final View viewLineKickOut;
    @NonNull
    public final View viewLineMicBan;

    /**
     * Private and called from bind only after all thirteen lookups have succeeded, so every field
     * of a built instance is non-null.
     */
    private RoomLayoutUserOperateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIconIdentityManager, @NonNull ImageView ivIconKickOut, @NonNull ImageView ivIconMicBan, @NonNull LinearLayout llUserOperate, @NonNull RelativeLayout rlIdentityManager, @NonNull RelativeLayout rlKickOut, @NonNull RelativeLayout rlMicBan, @NonNull CustomTextView tvIconIdentityManager, @NonNull CustomTextView tvIconKickOut, @NonNull CustomTextView tvIconMicBan, @NonNull CustomTextView tvUserOperateCancel, @NonNull View viewLineKickOut, @NonNull View viewLineMicBan) {
        this.rootView = rootView;
        this.ivIconIdentityManager = ivIconIdentityManager;
        this.ivIconKickOut = ivIconKickOut;
        this.ivIconMicBan = ivIconMicBan;
        this.llUserOperate = llUserOperate;
        this.rlIdentityManager = rlIdentityManager;
        this.rlKickOut = rlKickOut;
        this.rlMicBan = rlMicBan;
        this.tvIconIdentityManager = tvIconIdentityManager;
        this.tvIconKickOut = tvIconKickOut;
        this.tvIconMicBan = tvIconMicBan;
        this.tvUserOperateCancel = tvUserOperateCancel;
        this.viewLineKickOut = viewLineKickOut;
        this.viewLineMicBan = viewLineMicBan;
    }

    @NonNull
    public static RoomLayoutUserOperateBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, on failure, it still names the lookup that
        // failed.
        int id = R.id.iv_icon_identity_manager;
        // Each lookup result is cast to the field's type, so a child that carries the right id but
        // is of a different class throws ClassCastException instead of the missing-view
        // NullPointerException.
        ImageView ivIconIdentityManager = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivIconIdentityManager != null) {
            id = R.id.iv_icon_kick_out;
            ImageView ivIconKickOut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIconKickOut != null) {
                id = R.id.iv_icon_mic_ban;
                ImageView ivIconMicBan = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivIconMicBan != null) {
                    id = R.id.ll_user_operate;
                    LinearLayout llUserOperate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llUserOperate != null) {
                        id = R.id.rl_identity_manager;
                        RelativeLayout rlIdentityManager = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (rlIdentityManager != null) {
                            id = R.id.rl_kick_out;
                            RelativeLayout rlKickOut = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rlKickOut != null) {
                                id = R.id.rl_mic_ban;
                                RelativeLayout rlMicBan = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (rlMicBan != null) {
                                    id = R.id.tv_icon_identity_manager;
                                    CustomTextView tvIconIdentityManager = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvIconIdentityManager != null) {
                                        id = R.id.tv_icon_kick_out;
                                        CustomTextView tvIconKickOut = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvIconKickOut != null) {
                                            id = R.id.tv_icon_mic_ban;
                                            CustomTextView tvIconMicBan = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvIconMicBan != null) {
                                                id = R.id.tv_user_operate_cancel;
                                                CustomTextView tvUserOperateCancel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvUserOperateCancel != null) {
                                                    id = R.id.view_line_kick_out;
                                                    // viewLineKickOut and viewLineMicBan are taken as
                                                    // plain View with no cast, so any view class
                                                    // carrying these ids is accepted.
                                                    View viewLineKickOut = ViewBindings.findChildViewById(rootView, id);
                                                    if (viewLineKickOut != null) {
                                                        id = R.id.view_line_mic_ban;
                                                        View viewLineMicBan = ViewBindings.findChildViewById(rootView, id);
                                                        if (viewLineMicBan != null) {
                                                            // The root is cast to ConstraintLayout only here,
                                                            // after every child is found. For a root of another
                                                            // class, a missing child therefore still reports
                                                            // NullPointerException first, and only a complete
                                                            // tree reaches the ClassCastException.
                                                            return new RoomLayoutUserOperateBinding((ConstraintLayout) rootView, ivIconIdentityManager, ivIconKickOut, ivIconMicBan, llUserOperate, rlIdentityManager, rlKickOut, rlMicBan, tvIconIdentityManager, tvIconKickOut, tvIconMicBan, tvUserOperateCancel, viewLineKickOut, viewLineMicBan);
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
        // Example: if every lookup through tv_user_operate_cancel succeeds but view_line_kick_out
        // is absent, id was last set to R.id.view_line_kick_out, the message ends with that view's
        // resource name, and view_line_mic_ban is never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomLayoutUserOperateBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root receives no layout params from a parent and is
        // left unattached, so the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutUserOperateBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the view can be added explicitly below. A true attachToParent
        // then requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.room_layout_user_operate, parent, false);
        if (attachToParent) {
            // The view is added before bind runs. If bind then throws for a missing child, the
            // view stays attached to parent.
            parent.addView(root);
        }
        // bind performs all the child checks, so inflate either returns a complete holder or
        // throws; it never returns one with views missing.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that was passed to bind, cast to ConstraintLayout.
        return this.rootView;
    }
}
