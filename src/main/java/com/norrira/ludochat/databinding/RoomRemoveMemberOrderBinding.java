/*
 * Binds the remove-member order row, whose root must be a RelativeLayout, to five typed child
 * fields. The inflate overloads produce an unattached root, add it to a parent only on request,
 * and hand it to bind. bind resolves flCenter, ivEnd, ivStart, line and tvOrder in that order. The
 * binding is constructed only when all five are present; otherwise the first absent id is reported
 * in a NullPointerException.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomRemoveMemberOrderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flCenter;

    @NonNull
    public final AutoMirrorImageView ivEnd;

    @NonNull
    public final AutoMirrorImageView ivStart;

    @NonNull
    public final View line;

    @NonNull
    public final StrokeTextView tvOrder;

    private RoomRemoveMemberOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flCenter, @NonNull AutoMirrorImageView ivEnd,
            @NonNull AutoMirrorImageView ivStart, @NonNull View line,
            @NonNull StrokeTextView tvOrder) {
        this.rootView = rootView;
        this.flCenter = flCenter;
        this.ivEnd = ivEnd;
        this.ivStart = ivStart;
        this.line = line;
        this.tvOrder = tvOrder;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomRemoveMemberOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params derived from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRemoveMemberOrderBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_remove_member_order, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomRemoveMemberOrderBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.flCenter;
            // The result is cast to the declared field type, so a view of a different class under
            // this id throws ClassCastException here instead of being reported as missing.
            FrameLayout flCenter = ViewBindings.findChildViewById(rootView, id);
            if (flCenter == null) {
                break missingId;
            }

            id = R.id.ivEnd;
            AutoMirrorImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.ivStart;
            AutoMirrorImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.line;
            // Looked up as a plain View, so whatever class the layout declares for this id is
            // accepted.
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            StrokeTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            // The root is cast last, so a missing child is reported before a wrong root type could
            // fail the cast.
            return new RoomRemoveMemberOrderBinding((RelativeLayout) rootView, flCenter, ivEnd,
                    ivStart, line, tvOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
