package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.header_email. tvEmailNum and tvEmailTitle are both StrokeTextView,
 * so swapping them in the constructor call would compile and silently bind each to the other's
 * view.
 */
public final class HeaderEmailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmailIcon;

    @NonNull
    public final StrokeTextView tvEmailNum;

    @NonNull
    public final StrokeTextView tvEmailTitle;

    private HeaderEmailBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView,
            @NonNull StrokeTextView tvEmailNum, @NonNull StrokeTextView tvEmailTitle) {
        this.rootView = linearLayout;
        this.ivEmailIcon = imageView;
        this.tvEmailNum = tvEmailNum;
        this.tvEmailTitle = tvEmailTitle;
    }

    @NonNull
    public static HeaderEmailBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so the exception names the first missing view: icon,
        // then number, then title.
        int i = R.id.iv_email_icon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_email_icon);
        if (imageView != null) {
            i = R.id.tv_email_num;
            StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_email_num);
            if (strokeTextView != null) {
                i = R.id.tv_email_title;
                StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, R.id.tv_email_title);
                if (strokeTextView2 != null) {
                    // The root is cast, not looked up, and fails with ClassCastException if it is
                    // not a LinearLayout.
                    return new HeaderEmailBinding((LinearLayout) view, imageView, strokeTextView, strokeTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static HeaderEmailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static HeaderEmailBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates detached so the parent supplies LayoutParams, and attaches only when z is true.
        // A true z with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.header_email, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
