/*
 * Binds a billing panel layout to its root ConstraintLayout, two LinearLayout item containers and
 * two text views. The inflate methods create R.layout.room_view_blind_box_billing without
 * attaching it, optionally add it to parent, and call bind on the new root. bind resolves the four
 * children in order and casts the root to ConstraintLayout. The first missing child is reported by
 * resource name in a NullPointerException.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewPelnoVelBillingBinding implements ViewBinding {
    /**
     * getRoot returns this concrete type, so callers need no cast to use ConstraintLayout methods.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout pelnoVelBillingItemContainer;

    @NonNull
    public final LinearLayout pelnoVelBillingItemContainer2;

    @NonNull
    public final CustomTextView tvPelnoVelBillingTip;

    @NonNull
    public final CustomTextView tvPelnoVelBillingTitle;

    private RoomViewPelnoVelBillingBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout pelnoVelBillingItemContainer,
            @NonNull LinearLayout pelnoVelBillingItemContainer2,
            @NonNull CustomTextView tvPelnoVelBillingTip,
            @NonNull CustomTextView tvPelnoVelBillingTitle) {
        this.rootView = rootView;
        this.pelnoVelBillingItemContainer = pelnoVelBillingItemContainer;
        this.pelnoVelBillingItemContainer2 = pelnoVelBillingItemContainer2;
        this.tvPelnoVelBillingTip = tvPelnoVelBillingTip;
        this.tvPelnoVelBillingTitle = tvPelnoVelBillingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomViewPelnoVelBillingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with attachToParent false, so the returned root is unattached and
        // gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomViewPelnoVelBillingBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false; attaching, if requested, happens after inflation through
        // the explicit addView below.
        View root = inflater.inflate(R.layout.room_view_blind_box_billing, parent, false);
        // Requires a non-null parent when true, as addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomViewPelnoVelBillingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order. If both containers are missing, the error names
            // pelnoVelBillingItemContainer.
            id = R.id.pelnoVelBillingItemContainer;
            LinearLayout pelnoVelBillingItemContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pelnoVelBillingItemContainer == null) {
                break missingId;
            }

            id = R.id.pelnoVelBillingItemContainer2;
            LinearLayout pelnoVelBillingItemContainer2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (pelnoVelBillingItemContainer2 == null) {
                break missingId;
            }

            id = R.id.tvPelnoVelBillingTip;
            CustomTextView tvPelnoVelBillingTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPelnoVelBillingTip == null) {
                break missingId;
            }

            id = R.id.tvPelnoVelBillingTitle;
            CustomTextView tvPelnoVelBillingTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPelnoVelBillingTitle == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type
            // throws ClassCastException here, after all four children were found.
            return new RoomViewPelnoVelBillingBinding((ConstraintLayout) rootView,
                    pelnoVelBillingItemContainer, pelnoVelBillingItemContainer2,
                    tvPelnoVelBillingTip, tvPelnoVelBillingTitle);
        }
        // id holds the last attempted ID, for example R.id.tvPelnoVelBillingTip when both
        // containers resolved and the tip did not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
