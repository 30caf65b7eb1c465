/*
 * Binds the return-to-room layout, whose root is a LinearLayout, to a progress ring, a head image
 * and a title. inflate creates the root, attaches it to a parent only on request, and passes it to
 * bind. bind requires all three children and checks them in field order. If any child is missing,
 * the NullPointerException names its resource id and no binding is created.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CircleProgressBar;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomReturnRoomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleProgressBar circleProgressView;

    @NonNull
    public final RoundImageView ivHead;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Private; only bind calls it, after confirming that every view exists.
     */
    private RoomReturnRoomBinding(@NonNull LinearLayout rootView,
            @NonNull CircleProgressBar circleProgressView, @NonNull RoundImageView ivHead,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.circleProgressView = circleProgressView;
        this.ivHead = ivHead;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomReturnRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomReturnRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent is used here only to shape the layout params; attaching is decided by
        // attachToParent just below and needs a non-null parent when true.
        View root = inflater.inflate(R.layout.room_return_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomReturnRoomBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.circleProgressView;
            // The result is cast to the app's CircleProgressBar, so a view of another class under
            // this id throws ClassCastException here.
            CircleProgressBar circleProgressView = ViewBindings.findChildViewById(rootView, id);
            if (circleProgressView == null) {
                break missingId;
            }

            id = R.id.ivHead;
            RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast after the children are found, so bind expects a LinearLayout root
            // such as the one inflate returns.
            return new RoomReturnRoomBinding((LinearLayout) rootView, circleProgressView, ivHead,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
