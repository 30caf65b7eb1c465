package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

/**
 * Typed handles to the views of room_preview_enable_setting_dialog. Every field is assigned once
 * in the constructor and is non-null, because bind refuses to build an instance while any required
 * child is missing.
 */
public final class RoomPreviewEnableSettingDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clWebContainer;
    @NonNull
    public final ImageView ivImageDescribe;
    @NonNull
    public final ImageView ivXDialog;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckedTextView swRight;
    @NonNull
    public final CustomStrokeTextView tvDialogTitle;
    @NonNull
    public final CustomTextView tvMainDescribe;
    @NonNull
    public final CustomTextView tvSubDescribe;

    /**
     * Private so that instances come only from bind or inflate, which look up every child first.
     */
    private RoomPreviewEnableSettingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clWebContainer, @NonNull ImageView ivImageDescribe, @NonNull ImageView ivXDialog, @NonNull CheckedTextView swRight, @NonNull CustomStrokeTextView tvDialogTitle, @NonNull CustomTextView tvMainDescribe, @NonNull CustomTextView tvSubDescribe) {
        this.rootView = rootView;
        this.clWebContainer = clWebContainer;
        this.ivImageDescribe = ivImageDescribe;
        this.ivXDialog = ivXDialog;
        this.swRight = swRight;
        this.tvDialogTitle = tvDialogTitle;
        this.tvMainDescribe = tvMainDescribe;
        this.tvSubDescribe = tvSubDescribe;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomPreviewEnableSettingDialogBinding bind(@NonNull View rootView) {
        // id always holds the id tried last, so a failed lookup is reported under exactly that id.
        // Lookups run in this fixed order, so when several views are missing only the first one in
        // this order is named.
        int id = R.id.cl_web_container;
        ConstraintLayout clWebContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clWebContainer != null) {
            id = R.id.iv_image_describe;
            ImageView ivImageDescribe = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImageDescribe != null) {
                id = R.id.iv_x_dialog;
                ImageView ivXDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivXDialog != null) {
                    id = R.id.swRight;
                    CheckedTextView swRight = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
                    if (swRight != null) {
                        id = R.id.tv_dialog_title;
                        CustomStrokeTextView tvDialogTitle = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvDialogTitle != null) {
                            id = R.id.tv_main_describe;
                            CustomTextView tvMainDescribe = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvMainDescribe != null) {
                                id = R.id.tv_sub_describe;
                                CustomTextView tvSubDescribe = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvSubDescribe != null) {
                                    // The root is cast rather than looked up. A layout whose root
                                    // is not a ConstraintLayout fails here with a
                                    // ClassCastException instead of the message below.
                                    return new RoomPreviewEnableSettingDialogBinding((ConstraintLayout) rootView, clWebContainer, ivImageDescribe, ivXDialog, swRight, tvDialogTitle, tvMainDescribe, tvSubDescribe);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name comes from the view's
        // resources, so the id in id must exist there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomPreviewEnableSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomPreviewEnableSettingDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, so the returned view is the layout root and not
        // the parent. The parent still supplies layout params for the root. When attachToParent is
        // true, parent must not be null.
        View root = inflater.inflate(R.layout.room_preview_enable_setting_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
