/*
 * Binds the date selection item layout, whose RelativeLayout root holds a CustomTextView name and
 * a divider view. Inflating and binding follow one path: inflate builds the tree, optionally adds
 * it to a parent, and bind finds both children by id before building the object.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDateSelectBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final View viewDivider;

    private ItemDateSelectBinding(@NonNull RelativeLayout rootView, @NonNull CustomTextView tvName, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout params from the XML are not applied and the root
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_date_select, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDateSelectBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.tv_name;
            CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // The divider is kept as a plain View, so any view type under this id passes with no
            // cast.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new ItemDateSelectBinding((RelativeLayout) rootView, tvName, viewDivider);
        }
        // If view_divider is missing but tv_name was found, id still holds R.id.view_divider here,
        // and that is the name reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
