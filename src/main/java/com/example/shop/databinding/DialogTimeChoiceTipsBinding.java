/*
 * Wraps the dialog_time_choice_tips layout, whose whole tree is a single CustomTextView, so the
 * binding holds only that root and looks up no children.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

public final class DialogTimeChoiceTipsBinding implements ViewBinding {
    /**
     * The only view in the layout; getRoot returns it typed as CustomTextView.
     */
    @NonNull
    private final CustomTextView rootView;

    private DialogTimeChoiceTipsBinding(@NonNull CustomTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTimeChoiceTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTimeChoiceTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the text view itself. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.dialog_time_choice_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTimeChoiceTipsBinding bind(@NonNull View rootView) {
        // An explicit null check, since no child lookup runs that could fail first. A non-null
        // root of another class fails at the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DialogTimeChoiceTipsBinding((CustomTextView) rootView);
    }
}
