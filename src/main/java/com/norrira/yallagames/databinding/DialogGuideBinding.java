package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomButton;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the dialog_guide views, looked up once, so callers reach them as fields instead of
 * searching the tree each time.
 */
public final class DialogGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomButton btnNo;

    @NonNull
    public final CustomButton btnYes;

    @NonNull
    public final StrokeTextView tvTitle;

    private DialogGuideBinding(@NonNull LinearLayout linearLayout, @NonNull CustomButton customButton, @NonNull CustomButton customButton2, @NonNull StrokeTextView strokeTextView) {
        this.rootView = linearLayout;
        this.btnNo = customButton;
        this.btnYes = customButton2;
        this.tvTitle = strokeTextView;
    }

    @NonNull
    public static DialogGuideBinding bind(@NonNull View view) {
        // i always holds the id of the lookup last tried, so when a check fails the exception
        // below names exactly that missing view.
        int i = R.id.btn_no;
        final CustomButton customButton = (CustomButton) ViewBindings.findChildViewById(view, i);
        if (customButton != null) {
            i = R.id.btn_yes;
            final CustomButton customButton2 = (CustomButton) ViewBindings.findChildViewById(view, i);
            if (customButton2 != null) {
                i = R.id.tv_title;
                final StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                if (strokeTextView != null) {
                    // The root is cast without a check; a layout whose root is not a LinearLayout
                    // throws ClassCastException here.
                    return new DialogGuideBinding((LinearLayout) view, customButton, customButton2, strokeTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogGuideBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot false so the parent only supplies LayoutParams; attaching is
        // done by hand below, and z true with a null viewGroup throws NullPointerException.
        final View inflate = layoutInflater.inflate(R.layout.dialog_guide, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
