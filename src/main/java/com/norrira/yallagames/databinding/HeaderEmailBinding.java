/*
 * Binds the header_email layout: inflate builds the tree from its LinearLayout root, and bind
 * looks up an icon ImageView and two StrokeTextView children by ID, failing at the first absent
 * one. A returned binding holds the root and all three views, none null, fixed for its life.
 */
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

public final class HeaderEmailBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to LinearLayout, so any other root type
     * throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEmailIcon;

    @NonNull
    public final StrokeTextView tvEmailNum;

    @NonNull
    public final StrokeTextView tvEmailTitle;

    /**
     * Private, so bind is the only way to build one, and bind calls this only after all three
     * lookups return views.
     */
    private HeaderEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmailIcon,
            @NonNull StrokeTextView tvEmailNum, @NonNull StrokeTextView tvEmailTitle) {
        this.rootView = rootView;
        this.ivEmailIcon = ivEmailIcon;
        this.tvEmailNum = tvEmailNum;
        this.tvEmailTitle = tvEmailTitle;
    }

    @NonNull
    public static HeaderEmailBinding bind(@NonNull View rootView) {
        // id tracks the ID being looked up, so the exception names the first missing view: icon,
        // then number, then title.
        int id = R.id.iv_email_icon;
        // findChildViewById searches below rootView, not rootView itself, and returns null when no
        // descendant has the ID.
        ImageView ivEmailIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_email_icon);
        if (ivEmailIcon != null) {
            id = R.id.tv_email_num;
            StrokeTextView tvEmailNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_email_num);
            if (tvEmailNum != null) {
                id = R.id.tv_email_title;
                StrokeTextView tvEmailTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_email_title);
                if (tvEmailTitle != null) {
                    return new HeaderEmailBinding((LinearLayout) rootView, ivEmailIcon, tvEmailNum, tvEmailTitle);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static HeaderEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the caller adds the root where needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderEmailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the parent supplies LayoutParams, and attaches only when
        // attachToParent is true. A true attachToParent with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.header_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
