/*
 * Wraps a layout whose root LinearLayout is the only bound view. bind checks the root for null,
 * casts it, and stores that same view both as the root and as llEmpty, so no child lookup can
 * fail.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.example.battle.R;

public final class DialogEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    private final LinearLayout rootView;

    private DialogEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        // attachToRoot is false so that bind gets the layout's own root; parent still supplies
        // layout parameters, and attaching happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEmptyBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so a null view is rejected here with a message
        // naming the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // llEmpty and rootView end up referring to the same object.
        LinearLayout llEmpty = (LinearLayout) rootView;
        return new DialogEmptyBinding((LinearLayout) rootView, llEmpty);
    }
}
