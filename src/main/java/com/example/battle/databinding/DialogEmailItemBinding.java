/*
 * Gives typed access to the views of one email row layout, so callers avoid repeated view lookups.
 * The single-argument inflate delegates to the three-argument one, and that one inflates the
 * layout and hands the root to bind. Callers that already hold an inflated tree can call bind
 * directly. bind resolves the required children in a fixed order and stops at the first one that
 * is absent, throwing with that view's resource name. The row container field is the root view
 * itself rather than a looked-up child.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.battle.R;
import com.norrira.games.common.view.CustomTextView;

public final class DialogEmailItemBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBox;
    @NonNull
    public final ImageView ivEmailRead;
    @NonNull
    public final LinearLayout llLudoLocalItem;
    @NonNull
    public final ImageView tvEmailClock;
    @NonNull
    public final CustomTextView tvEmailClockTime;
    @NonNull
    public final CustomTextView tvEmailTime;
    @NonNull
    public final CustomTextView tvEmailTitle;
    /**
     * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    private DialogEmailItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBox,
                                   @NonNull ImageView ivEmailRead, @NonNull LinearLayout llLudoLocalItem,
                                   @NonNull ImageView tvEmailClock, @NonNull CustomTextView tvEmailClockTime,
                                   @NonNull CustomTextView tvEmailTime, @NonNull CustomTextView tvEmailTitle) {
        this.rootView = rootView;
        this.ivBox = ivBox;
        this.ivEmailRead = ivEmailRead;
        this.llLudoLocalItem = llLudoLocalItem;
        this.tvEmailClock = tvEmailClock;
        this.tvEmailClockTime = tvEmailClockTime;
        this.tvEmailTime = tvEmailTime;
        this.tvEmailTitle = tvEmailTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a container and is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmailItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // Passing parent while forcing attachToRoot to false lets the inflater build layout
        // parameters from parent but leaves attaching to the next step. As a result, bind receives
        // the layout root and not the parent. Calling with attachToParent true therefore needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.dialog_email_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmailItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before its null check, so a break out of this block leaves id
        // holding the missing view's id for the message below. For example, if the read icon is
        // absent, the iv_box check has already passed and the error names the iv_email_read
        // resource.
        missingId:
        {
            id = R.id.iv_box;
            ImageView ivBox = ViewBindings.findChildViewById(rootView, id);
            if (ivBox == null) {
                break missingId;
            }

            id = R.id.iv_email_read;
            ImageView ivEmailRead = ViewBindings.findChildViewById(rootView, id);
            if (ivEmailRead == null) {
                break missingId;
            }

            // The row container is the root itself, so it cannot be missing; a root that is not a
            // LinearLayout fails here with a ClassCastException.
            LinearLayout llLudoLocalItem = (LinearLayout) rootView;

            id = R.id.tv_email_clock;
            ImageView tvEmailClock = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailClock == null) {
                break missingId;
            }

            id = R.id.tv_email_clock_time;
            CustomTextView tvEmailClockTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailClockTime == null) {
                break missingId;
            }

            id = R.id.tv_email_time;
            CustomTextView tvEmailTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailTime == null) {
                break missingId;
            }

            id = R.id.tv_email_title;
            CustomTextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEmailTitle == null) {
                break missingId;
            }

            // All six looked-up views are non-null at this point, because any failed lookup has
            // already left the block.
            return new DialogEmailItemBinding((LinearLayout) rootView, ivBox, ivEmailRead, llLudoLocalItem,
                    tvEmailClock, tvEmailClockTime, tvEmailTime, tvEmailTitle);
        }
        // Reached only through a break, so id names the first required view not found below the
        // root.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
