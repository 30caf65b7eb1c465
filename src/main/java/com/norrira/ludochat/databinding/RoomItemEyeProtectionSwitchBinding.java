/*
 * Binds the room_item_eye_protection_switch layout, a ConstraintLayout root holding the
 * CheckedTextView swRight and two CustomTextViews, to public fields. inflate builds the view tree
 * and delegates to bind, which resolves the three children in order and constructs the binding
 * only when every one is found. The field names are camelCase forms of the layout IDs
 * tv_bottom_name and tv_top_name, while swRight keeps its ID unchanged.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemEyeProtectionSwitchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckedTextView swRight;
    @NonNull
    public final CustomTextView tvBottomName;
    @NonNull
    public final CustomTextView tvTopName;

    private RoomItemEyeProtectionSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView swRight, @NonNull CustomTextView tvBottomName, @NonNull CustomTextView tvTopName) {
        this.rootView = rootView;
        this.swRight = swRight;
        this.tvBottomName = tvBottomName;
        this.tvTopName = tvTopName;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemEyeProtectionSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemEyeProtectionSwitchBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself. Attachment happens below only when
        // requested, so passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.room_item_eye_protection_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemEyeProtectionSwitchBinding bind(@NonNull View rootView) {
        // Lookups run in the order swRight, tv_bottom_name, tv_top_name. i is updated before each
        // one, so the exception's resource name identifies the first child that is absent.
        int i = R.id.swRight;
        CheckedTextView swRight = (CheckedTextView) ViewBindings.findChildViewById(rootView, i);
        if (swRight != null) {
            i = R.id.tv_bottom_name;
            CustomTextView tvBottomName = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
            if (tvBottomName != null) {
                i = R.id.tv_top_name;
                CustomTextView tvTopName = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                if (tvTopName != null) {
                    return new RoomItemEyeProtectionSwitchBinding((ConstraintLayout) rootView, swRight, tvBottomName, tvTopName);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
