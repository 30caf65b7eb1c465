/*
 * Binds a header panel for daily task progress: text views for the task label and value, an
 * accelerate tip and value, and a Chronometer inside a LinearLayout container. Callers either
 * inflate it or bind an existing root. bind checks six ids in a fixed order and fails on the first
 * missing one with its resource name. The root must be a ConstraintLayout, and the public final
 * fields are the binding's only state besides the root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutHeadMemberDailyTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A platform Chronometer; the binding only exposes it and never starts, stops or sets its
     * base.
     */
    @NonNull
    public final Chronometer chronometerAccelerateTime;

    @NonNull
    public final LinearLayout llContainerAccelerateTime;

    @NonNull
    public final CustomTextView tvAccelerateTip;

    @NonNull
    public final CustomStrokeTextView tvAccelerateValue;

    @NonNull
    public final CustomTextView tvDayTask;

    @NonNull
    public final CustomTextView tvDayTaskValue;

    /**
     * Private constructor; every view argument arrives already checked non-null by bind.
     */
    private RoomLayoutHeadMemberDailyTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull Chronometer chronometerAccelerateTime,
            @NonNull LinearLayout llContainerAccelerateTime,
            @NonNull CustomTextView tvAccelerateTip,
            @NonNull CustomStrokeTextView tvAccelerateValue, @NonNull CustomTextView tvDayTask,
            @NonNull CustomTextView tvDayTaskValue) {
        this.rootView = rootView;
        this.chronometerAccelerateTime = chronometerAccelerateTime;
        this.llContainerAccelerateTime = llContainerAccelerateTime;
        this.tvAccelerateTip = tvAccelerateTip;
        this.tvAccelerateValue = tvAccelerateValue;
        this.tvDayTask = tvDayTask;
        this.tvDayTaskValue = tvDayTaskValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent; the root is neither attached nor given parent-based layout
     * params.
     */
    @NonNull
    public static RoomLayoutHeadMemberDailyTaskBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutHeadMemberDailyTaskBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the add can be made conditional below.
        View root = inflater.inflate(R.layout.room_layout_head_member_daily_task, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutHeadMemberDailyTaskBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        // Lookups run chronometerAccelerateTime, llContainerAccelerateTime, tvAccelerateTip,
        // tvAccelerateValue, tvDayTask, tvDayTaskValue; each assigns id before searching so that
        // the failure path knows which one was missing.
        missingId: {
            id = R.id.chronometerAccelerateTime;
            Chronometer chronometerAccelerateTime = (Chronometer) ViewBindings.findChildViewById(rootView, id);
            if (chronometerAccelerateTime == null) {
                break missingId;
            }

            id = R.id.llContainerAccelerateTime;
            LinearLayout llContainerAccelerateTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContainerAccelerateTime == null) {
                break missingId;
            }

            id = R.id.tvAccelerateTip;
            CustomTextView tvAccelerateTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccelerateTip == null) {
                break missingId;
            }

            id = R.id.tvAccelerateValue;
            CustomStrokeTextView tvAccelerateValue = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAccelerateValue == null) {
                break missingId;
            }

            id = R.id.tvDayTask;
            CustomTextView tvDayTask = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDayTask == null) {
                break missingId;
            }

            id = R.id.tvDayTaskValue;
            CustomTextView tvDayTaskValue = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDayTaskValue == null) {
                break missingId;
            }

            // Reached only when all six lookups are non-null; a root that is not a
            // ConstraintLayout throws ClassCastException here, after the lookups.
            return new RoomLayoutHeadMemberDailyTaskBinding((ConstraintLayout) rootView, chronometerAccelerateTime, llContainerAccelerateTime, tvAccelerateTip, tvAccelerateValue, tvDayTask, tvDayTaskValue);
        }
        // Example: a layout lacking tvDayTaskValue passes the first five checks and breaks with id
        // set to R.id.tvDayTaskValue, so the message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
