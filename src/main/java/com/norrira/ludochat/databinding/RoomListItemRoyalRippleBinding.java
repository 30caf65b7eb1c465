/*
 * Binds room_list_item_royal_ripple, whose ConstraintLayout root also serves as
 * clContainerRoyalRipple. The other five fields are three ImageViews, a RoundImageView and a
 * WaveMicView located under that root. inflate builds the view tree and calls bind. bind casts the
 * root, then searches the five children in field order and returns a binding only when all exist.
 * The first missing one raises a NullPointerException naming its resource.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.WaveMicView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomListItemRoyalRippleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainerRoyalRipple;

    @NonNull
    public final ImageView ivDividingLineEnd;

    @NonNull
    public final ImageView ivRippleSelect;

    @NonNull
    public final RoundImageView ivRoyalHead;

    @NonNull
    public final ImageView ivRoyalRippleShow;

    @NonNull
    public final WaveMicView wmRoyalRipple;

    private RoomListItemRoyalRippleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainerRoyalRipple,
            @NonNull ImageView ivDividingLineEnd, @NonNull ImageView ivRippleSelect,
            @NonNull RoundImageView ivRoyalHead, @NonNull ImageView ivRoyalRippleShow,
            @NonNull WaveMicView wmRoyalRipple) {
        this.rootView = rootView;
        this.clContainerRoyalRipple = clContainerRoyalRipple;
        this.ivDividingLineEnd = ivDividingLineEnd;
        this.ivRippleSelect = ivRippleSelect;
        this.ivRoyalHead = ivRoyalHead;
        this.ivRoyalRippleShow = ivRoyalRippleShow;
        this.wmRoyalRipple = wmRoyalRipple;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomListItemRoyalRippleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with a null parent, so no parent layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomListItemRoyalRippleBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so a parent can shape the root without the inflater adding it.
        // attachToParent then adds it explicitly, which needs a non-null parent.
        View root = inflater.inflate(R.layout.room_list_item_royal_ripple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomListItemRoyalRippleBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in "id" for the error below.
        int id;
        missingId: {
            // The root is cast directly with no lookup, so a non-ConstraintLayout root throws
            // ClassCastException before any child is searched.
            ConstraintLayout clContainerRoyalRipple = (ConstraintLayout) rootView;

            // Children are searched in order, ending at wm_royal_ripple. For example, when
            // iv_ripple_select is missing, id holds R.id.iv_ripple_select and the three later
            // lookups are skipped.
            id = R.id.iv_dividing_line_end;
            ImageView ivDividingLineEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDividingLineEnd == null) {
                break missingId;
            }

            id = R.id.iv_ripple_select;
            ImageView ivRippleSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRippleSelect == null) {
                break missingId;
            }

            id = R.id.iv_royal_head;
            RoundImageView ivRoyalHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalHead == null) {
                break missingId;
            }

            id = R.id.iv_royal_ripple_show;
            ImageView ivRoyalRippleShow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalRippleShow == null) {
                break missingId;
            }

            id = R.id.wm_royal_ripple;
            WaveMicView wmRoyalRipple = (WaveMicView) ViewBindings.findChildViewById(rootView, id);
            if (wmRoyalRipple == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed, so none of the passed views is null.
            return new RoomListItemRoyalRippleBinding((ConstraintLayout) rootView,
                    clContainerRoyalRipple, ivDividingLineEnd, ivRippleSelect, ivRoyalHead,
                    ivRoyalRippleShow, wmRoyalRipple);
        }
        // Only a break reaches here, and id keeps the last id assigned, which is the one whose
        // lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
