/*
 * Binds the dialog_calendar_permission_explain layout, a LinearLayout root holding a confirm
 * button and a title text. The inflate overloads create the root and pass it to bind. bind looks
 * up both views and throws a NullPointerException naming the first ID it fails to find.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCalendarPermissionExplainBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btConfirmInfo;
    @NonNull
    public final CustomTextView ctvTitle;
    @NonNull
    private final LinearLayout rootView;

    private DialogCalendarPermissionExplainBinding(@NonNull LinearLayout rootView, @NonNull StrokeButton btConfirmInfo, @NonNull CustomTextView ctvTitle) {
        this.rootView = rootView;
        this.btConfirmInfo = btConfirmInfo;
        this.ctvTitle = ctvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCalendarPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCalendarPermissionExplainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false so the layout's own root is returned; addView attaches it only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_calendar_permission_explain, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCalendarPermissionExplainBinding bind(@NonNull View rootView) {
        // bt_confirm_info is checked first; if it is missing, i still holds its ID and ctv_title
        // is never looked up.
        int i = R.id.bt_confirm_info;
        StrokeButton btConfirmInfo = (StrokeButton) ViewBindings.findChildViewById(rootView, i);
        if (btConfirmInfo != null) {
            i = R.id.ctv_title;
            CustomTextView ctvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
            if (ctvTitle != null) {
                // The root is cast to LinearLayout only after both lookups succeed, so a root of
                // another type throws ClassCastException here.
                return new DialogCalendarPermissionExplainBinding((LinearLayout) rootView, btConfirmInfo, ctvTitle);
            }
        }
        // Example: if the button exists but ctv_title does not, i has moved to R.id.ctv_title and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
