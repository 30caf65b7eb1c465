/*
 * Holds typed references to the three text views of the room_item_consume_detail layout, tvNum,
 * tvTime and tvTitle, under a ConstraintLayout root. bind resolves them by id in that order and
 * throws a NullPointerException carrying the resource name of the first one missing. The inflate
 * overloads create the layout and route its root through bind, optionally adding it to a parent.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemConsumeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView tvNum;

    @NonNull
    public final CustomTextView tvTime;

    @NonNull
    public final CustomTextView tvTitle;

    private RoomItemConsumeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextView tvNum, @NonNull CustomTextView tvTime, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemConsumeDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup so the error path after the block can name the view
        // that was not found. For example, a layout lacking only tvTime reports tvTime and never
        // looks up tvTitle.
        missingId: {
            id = R.id.tvNum;
            CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvTime;
            CustomTextView tvTime = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RoomItemConsumeDetailBinding((ConstraintLayout) rootView, tvNum, tvTime, tvTitle);
        }
        // Runs only when a lookup broke out of the block. getResourceName turns the numeric id
        // into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemConsumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and calling addView afterwards has the same effect as attaching
        // during inflation, while bind still receives the layout root rather than the parent.
        View root = inflater.inflate(R.layout.room_item_consume_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
