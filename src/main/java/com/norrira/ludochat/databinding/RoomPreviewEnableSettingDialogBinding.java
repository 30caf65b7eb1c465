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
    private RoomPreviewEnableSettingDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull CheckedTextView checkedTextView, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2) {
        this.rootView = constraintLayout;
        this.clWebContainer = constraintLayout2;
        this.ivImageDescribe = imageView;
        this.ivXDialog = imageView2;
        this.swRight = checkedTextView;
        this.tvDialogTitle = customStrokeTextView;
        this.tvMainDescribe = customTextView;
        this.tvSubDescribe = customTextView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomPreviewEnableSettingDialogBinding bind(@NonNull View view) {
        // i always holds the id tried last, so a failed lookup is reported under exactly that id.
        // Lookups run in this fixed order, so when several views are missing only the first one in
        // this order is named.
        int i = R.id.cl_web_container;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.iv_image_describe;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_x_dialog;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.swRight;
                    CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(view, i);
                    if (checkedTextView != null) {
                        i = R.id.tv_dialog_title;
                        CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, i);
                        if (customStrokeTextView != null) {
                            i = R.id.tv_main_describe;
                            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                            if (customTextView != null) {
                                i = R.id.tv_sub_describe;
                                CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                if (customTextView2 != null) {
                                    // The root is cast rather than looked up. A layout whose root
                                    // is not a ConstraintLayout fails here with a
                                    // ClassCastException instead of the message below.
                                    return new RoomPreviewEnableSettingDialogBinding((ConstraintLayout) view, constraintLayout, imageView, imageView2, checkedTextView, customStrokeTextView, customTextView, customTextView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name comes from the view's
        // resources, so the id in i must exist there.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomPreviewEnableSettingDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomPreviewEnableSettingDialogBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated without attaching, so the returned view is the layout root and
        // not the parent. The parent still supplies layout params for the root. When z is true,
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.room_preview_enable_setting_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
