/*
 * Holds the two named views of the room_item_red_packet_winner layout: a gift icon image and a
 * name text. Inflation goes through either inflate method, which hands the new tree to bind. bind
 * finds both children under the root and wraps them together with the root ConstraintLayout
 * returned by getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemRedPacketWinnerBinding implements ViewBinding {
    @NonNull
    public final ImageView giftIconView;
    @NonNull
    public final CustomTextView tvName;
    /**
     * Exposed only via getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private RoomItemRedPacketWinnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView giftIconView, @NonNull CustomTextView tvName) {
        this.rootView = rootView;
        this.giftIconView = giftIconView;
        this.tvName = tvName;
    }

    @NonNull
    public static RoomItemRedPacketWinnerBinding bind(@NonNull View rootView) {

        // The ids here use snake case while the fields are camel case. The lookup goes by the
        // resource id, not the field name. id is updated before each lookup so a failure reports
        // gift_icon_view if it is missing, otherwise tv_name.
        int id = R.id.gift_icon_view;
        ImageView giftIconView = ViewBindings.findChildViewById(rootView, id);
        if (giftIconView != null) {
            id = R.id.tv_name;
            CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException
                // after both lookups succeed.
                return new RoomItemRedPacketWinnerBinding((ConstraintLayout) rootView, giftIconView, tvName);
            }
        }
        // Reached only when one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemRedPacketWinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemRedPacketWinnerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params but is not attached to here. addView runs only if
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.room_item_red_packet_winner, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
