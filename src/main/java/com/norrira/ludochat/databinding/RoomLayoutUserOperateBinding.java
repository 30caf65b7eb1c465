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
 * Holds typed references to the views of room_layout_user_operate. An instance exists only when
 * every listed child was found, so no field is ever null.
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
     * Arguments are positional and several share a type: three ImageViews, three RelativeLayouts,
     * four CustomTextViews and two Views. Swapping two of them would compile but mix up the
     * kick-out, mic-ban and identity-manager views.
     */
    private RoomLayoutUserOperateBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3, @NonNull CustomTextView customTextView4, @NonNull View view, @NonNull View view2) {
        this.rootView = constraintLayout;
        this.ivIconIdentityManager = imageView;
        this.ivIconKickOut = imageView2;
        this.ivIconMicBan = imageView3;
        this.llUserOperate = linearLayout;
        this.rlIdentityManager = relativeLayout;
        this.rlKickOut = relativeLayout2;
        this.rlMicBan = relativeLayout3;
        this.tvIconIdentityManager = customTextView;
        this.tvIconKickOut = customTextView2;
        this.tvIconMicBan = customTextView3;
        this.tvUserOperateCancel = customTextView4;
        this.viewLineKickOut = view;
        this.viewLineMicBan = view2;
    }

    /**
     * Looks up the children in a fixed order and stops at the first null. No partially filled
     * binding is ever returned, and the chosen order decides which id is reported when several are
     * absent.
     */
    @NonNull
    public static RoomLayoutUserOperateBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so that, on failure, it still names the lookup that
        // failed.
        int i = R.id.iv_icon_identity_manager;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_icon_kick_out;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.iv_icon_mic_ban;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.ll_user_operate;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout != null) {
                        i = R.id.rl_identity_manager;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            i = R.id.rl_kick_out;
                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                            if (relativeLayout2 != null) {
                                i = R.id.rl_mic_ban;
                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                if (relativeLayout3 != null) {
                                    i = R.id.tv_icon_identity_manager;
                                    CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                    if (customTextView != null) {
                                        i = R.id.tv_icon_kick_out;
                                        CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                        if (customTextView2 != null) {
                                            i = R.id.tv_icon_mic_ban;
                                            CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                            if (customTextView3 != null) {
                                                i = R.id.tv_user_operate_cancel;
                                                CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                if (customTextView4 != null) {
                                                    i = R.id.view_line_kick_out;
                                                    View viewLineKickOut = ViewBindings.findChildViewById(view, i);
                                                    if (viewLineKickOut != null) {
                                                        i = R.id.view_line_mic_ban;
                                                        View viewLineMicBan = ViewBindings.findChildViewById(view, i);
                                                        if (viewLineMicBan != null) {
                                                            // The root is cast only after all children are
                                                            // found. A root that is not a ConstraintLayout
                                                            // therefore throws ClassCastException here, not the
                                                            // missing-view exception.
                                                            return new RoomLayoutUserOperateBinding((ConstraintLayout) view, imageView, imageView2, imageView3, linearLayout, relativeLayout, relativeLayout2, relativeLayout3, customTextView, customTextView2, customTextView3, customTextView4, viewLineKickOut, viewLineMicBan);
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
        // Reached only from a null lookup. getResourceName turns the int id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomLayoutUserOperateBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes have nothing to build layout params
        // against, so the caller must set them if needed.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomLayoutUserOperateBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the view can be added explicitly below. A true z then requires
        // a non-null viewGroup, or addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.room_layout_user_operate, viewGroup, false);
        if (z) {
            // The view is added before bind runs. If bind then throws for a missing child, the
            // view stays attached to viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
