/*
 * Wraps the item_wheel layout, whose root view is the CustomTextView itself, so the binding casts
 * the root and holds it under two names.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;

public final class ItemWheelBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    @NonNull
    public final CustomTextView tvName;

    private ItemWheelBinding(
            @NonNull CustomTextView rootView,
            @NonNull CustomTextView tvName
    ) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWheelBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // The root is inflated without attaching; when attachToParent is true it is added to
        // parent afterwards, which then must not be null.
        View root = inflater.inflate(R.layout.item_wheel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWheelBinding bind(@NonNull View rootView) {
        // Guards against null directly, since the @NonNull annotation does not stop a null
        // argument at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root must be a CustomTextView, or this cast throws ClassCastException.
        CustomTextView tvName = (CustomTextView) rootView;
        // rootView and tvName are the same object, so changes through either are seen through the
        // other.
        return new ItemWheelBinding(tvName, tvName);
    }
}
