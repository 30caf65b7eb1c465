/*
 * Binds the dialog_royall_gift_pre_view layout, whose root is a FrameLayout, to typed references
 * for its three text views. inflate builds the view tree and passes its root to bind. bind finds
 * ctv_name, ctv_title_tips and ctv_title_tips_time in that order and throws for the first absent
 * one. Only a complete set reaches the private constructor.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoyallGiftPreViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView ctvName;

    @NonNull
    public final CustomTextView ctvTitleTips;

    @NonNull
    public final CustomTextView ctvTitleTipsTime;

    private DialogRoyallGiftPreViewBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView ctvName,
            @NonNull CustomTextView ctvTitleTips, @NonNull CustomTextView ctvTitleTipsTime) {
        this.rootView = rootView;
        this.ctvName = ctvName;
        this.ctvTitleTips = ctvTitleTips;
        this.ctvTitleTipsTime = ctvTitleTipsTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoyallGiftPreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoyallGiftPreViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachment off and adding the root afterwards keeps bind working on the
        // layout's own root; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.dialog_royall_gift_pre_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoyallGiftPreViewBinding bind(@NonNull View rootView) {
        // id keeps the last id searched, so the exception below names the view that broke out of
        // the block, for example ctv_title_tips_time when only that one is absent.
        int id;
        missingId: {
            id = R.id.ctv_name;
            CustomTextView ctvName = ViewBindings.findChildViewById(rootView, id);
            if (ctvName == null) {
                break missingId;
            }

            id = R.id.ctv_title_tips;
            CustomTextView ctvTitleTips = ViewBindings.findChildViewById(rootView, id);
            if (ctvTitleTips == null) {
                break missingId;
            }

            id = R.id.ctv_title_tips_time;
            CustomTextView ctvTitleTipsTime = ViewBindings.findChildViewById(rootView, id);
            if (ctvTitleTipsTime == null) {
                break missingId;
            }

            return new DialogRoyallGiftPreViewBinding((FrameLayout) rootView, ctvName, ctvTitleTips, ctvTitleTipsTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
