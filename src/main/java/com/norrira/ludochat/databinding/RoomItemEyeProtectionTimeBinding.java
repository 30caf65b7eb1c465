/*
 * Binds the room_item_eye_protection_time layout, a ConstraintLayout root with the ImageView
 * ivArror and the CustomTextViews tvLeftName and tvTime, to public fields. Both inflate overloads
 * funnel into bind, which looks up the children by ID in a fixed order. It returns a binding only
 * if all are present and otherwise throws with the missing ID's resource name.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemEyeProtectionTimeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivArror;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomTextView tvLeftName;
    @NonNull
    public final CustomTextView tvTime;

    private RoomItemEyeProtectionTimeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArror, @NonNull CustomTextView tvLeftName, @NonNull CustomTextView tvTime) {
        this.rootView = rootView;
        this.ivArror = ivArror;
        this.tvLeftName = tvLeftName;
        this.tvTime = tvTime;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemEyeProtectionTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemEyeProtectionTimeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets the parent provide layout params without adding
        // the view; the explicit addView below handles attachment.
        View root = inflater.inflate(R.layout.room_item_eye_protection_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemEyeProtectionTimeBinding bind(@NonNull View rootView) {
        // Order matters for error reporting because i tracks the current lookup. If ivArror and
        // tv_leftName resolve but tv_time does not, the message names tv_time.
        int i = R.id.ivArror;
        ImageView ivArror = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivArror != null) {
            i = R.id.tv_leftName;
            CustomTextView tvLeftName = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
            if (tvLeftName != null) {
                i = R.id.tv_time;
                CustomTextView tvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                if (tvTime != null) {
                    // The root must be a ConstraintLayout for this cast to succeed.
                    return new RoomItemEyeProtectionTimeBinding((ConstraintLayout) rootView, ivArror, tvLeftName, tvTime);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
