/*
 * Holds typed references to a dialog layout's root LinearLayout, its StrokeButton and its three
 * CustomTextView children. inflate builds the view tree from the dialog_permission_explain layout
 * and hands the root to bind. bind looks up each child by id in a fixed order and creates the
 * holder only when all four are found. All fields are final, so a holder always points at the
 * views it was built with, and callers read them directly.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;

public final class DialogPermissionExplainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final StrokeButton btConfirmInfo;

    @NonNull
    public final CustomTextView ctvTitle;

    @NonNull
    public final CustomTextView ctvTitle2;

    @NonNull
    public final CustomTextView ctvTitle3;

    private DialogPermissionExplainBinding(@NonNull LinearLayout rootView,
            @NonNull StrokeButton btConfirmInfo, @NonNull CustomTextView ctvTitle,
            @NonNull CustomTextView ctvTitle2, @NonNull CustomTextView ctvTitle3) {
        this.rootView = rootView;
        this.btConfirmInfo = btConfirmInfo;
        this.ctvTitle = ctvTitle;
        this.ctvTitle2 = ctvTitle2;
        this.ctvTitle3 = ctvTitle3;
    }

    /**
     * Returns the same view object that was passed to bind, already cast to LinearLayout there.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogPermissionExplainBinding bind(@androidx.annotation.NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // Children are checked in declaration order. For example, if ctv_title is absent, id still
        // holds R.id.ctv_title when the block exits, and ctv_title_2 and ctv_title_3 are never
        // looked up.
        missingId: {
            id = R.id.bt_confirm_info;
            StrokeButton btConfirmInfo = ViewBindings.findChildViewById(rootView, id);
            if (btConfirmInfo == null) {
                break missingId;
            }

            id = R.id.ctv_title;
            CustomTextView ctvTitle = ViewBindings.findChildViewById(rootView, id);
            if (ctvTitle == null) {
                break missingId;
            }

            id = R.id.ctv_title_2;
            CustomTextView ctvTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (ctvTitle2 == null) {
                break missingId;
            }

            id = R.id.ctv_title_3;
            CustomTextView ctvTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (ctvTitle3 == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayout. Any other view type throws
            // ClassCastException here, even after all four children were found.
            return new DialogPermissionExplainBinding((LinearLayout) rootView, btConfirmInfo,
                    ctvTitle, ctvTitle2, ctvTitle3);
        }
        // Reached only through a break, so id names the missing child. getResourceName turns it
        // into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static DialogPermissionExplainBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and the three-argument
        // form never calls addView.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static DialogPermissionExplainBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated unattached, so inflate returns the layout's own root
        // rather than the parent. Attaching is done separately. When attachToParent is true,
        // parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.dialog_permission_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
