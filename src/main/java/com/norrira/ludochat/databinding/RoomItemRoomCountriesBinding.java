/*
 * Holds the national flag image and two text views of the room_item_room_countries layout. Either
 * inflate method creates the layout and passes it to bind. bind searches the root for the three
 * children in order and builds the holder only when all are found. getRoot returns the outer
 * ConstraintLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomItemRoomCountriesBinding implements ViewBinding {
    @NonNull
    public final RoundImageView ivNationalFlag;
    @NonNull
    public final CustomTextView tvHot;
    @NonNull
    public final CustomTextView tvName;
    /**
     * Private. getRoot is the only way out, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private RoomItemRoomCountriesBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivNationalFlag, @NonNull CustomTextView tvHot, @NonNull CustomTextView tvName) {
        this.rootView = rootView;
        this.ivNationalFlag = ivNationalFlag;
        this.tvHot = tvHot;
        this.tvName = tvName;
    }

    @NonNull
    public static RoomItemRoomCountriesBinding bind(@NonNull View rootView) {

        // The lookup is limited to children of this rootView. An id such as tv_name can therefore
        // be shared with other layouts without picking up their views. id is set before each
        // search so the error names the first of iv_national_flag, tv_hot and tv_name that is
        // absent.
        int id = R.id.iv_national_flag;
        // The result is cast to RoundImageView on assignment. A different view type under this id
        // throws ClassCastException.
        RoundImageView ivNationalFlag = ViewBindings.findChildViewById(rootView, id);
        if (ivNationalFlag != null) {
            id = R.id.tv_hot;
            CustomTextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot != null) {
                id = R.id.tv_name;
                CustomTextView tvName = ViewBindings.findChildViewById(rootView, id);
                if (tvName != null) {
                    // The root is cast to ConstraintLayout, which fails with ClassCastException
                    // for any other root type.
                    return new RoomItemRoomCountriesBinding((ConstraintLayout) rootView, ivNationalFlag, tvHot, tvName);
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemRoomCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemRoomCountriesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only. Attaching is done by addView and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_room_countries, parent, false);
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
