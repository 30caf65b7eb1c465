/*
 * Holds typed references to the create-birthday-party dialog layout: a ConstraintLayout root, two
 * ImageViews, two CustomTextViews and one CustomStrokeTextView. Inflation through either inflate
 * overload always passes through bind, which checks every child before building the object. If any
 * child is missing, bind throws a NullPointerException that names the id of the first missing
 * view, in declaration order from dialogClose to tvTitle.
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
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogCreateBirthdayPartyBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy, exposed only through getRoot; the five children are public
     * finals for direct access.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final CustomTextView tvContent;

    /**
     * Unlike tvContent and tvTitle this is a CustomStrokeTextView, so the layout must declare that
     * class at this id or bind fails on the cast.
     */
    @NonNull
    public final CustomStrokeTextView tvStart;

    @NonNull
    public final CustomTextView tvTitle;

    private RoomDialogCreateBirthdayPartyBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull ImageView dialogClose, @NonNull ImageView ivTop, @NonNull CustomTextView tvContent, @NonNull CustomStrokeTextView tvStart, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.ivTop = ivTop;
        this.tvContent = tvContent;
        this.tvStart = tvStart;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogCreateBirthdayPartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, which avoids the addView path in the other overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogCreateBirthdayPartyBinding inflate(@NonNull LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params for the root; attaching happens
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.room_dialog_create_birthday_party, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogCreateBirthdayPartyBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Example: with ivTop missing, dialogClose resolves, the second lookup breaks out with id
        // equal to R.id.ivTop, and the last three lookups never run.
        missingId:
        {
            id = R.id.dialogClose;
            ImageView dialogClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tvContent;
            CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvStart;
            // A view of another class at this id throws ClassCastException here, before the null
            // check can report it as missing.
            CustomStrokeTextView tvStart = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every local is non-null at this point, and the cast assumes the layout root is a
            // ConstraintLayout.
            return new RoomDialogCreateBirthdayPartyBinding((ConstraintLayout) rootView, dialogClose,
                    ivTop, tvContent, tvStart, tvTitle);
        }
        // Only reached through a break, so id names the view whose lookup failed; the exception
        // type is NullPointerException, not a resource exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
