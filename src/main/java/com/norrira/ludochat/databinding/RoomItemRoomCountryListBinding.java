/*
 * Holds the title text and country RecyclerView of the room_item_room_country_list layout, whose
 * root is a LinearLayout. Both inflate overloads create the layout and hand it to bind. bind finds
 * the two children and wraps them with the root. bind only locates the RecyclerView and sets no
 * adapter or layout manager on it, so the caller must supply both.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

public final class RoomItemRoomCountryListBinding implements ViewBinding {
    @NonNull
    public final RecyclerView rvCountry;
    @NonNull
    public final CustomTextView tvTitle;
    /**
     * Typed as LinearLayout, and getRoot returns it with that type instead of plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    private RoomItemRoomCountryListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCountry, @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.rvCountry = rvCountry;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static RoomItemRoomCountryListBinding bind(@NonNull View rootView) {

        // Searched in the order rvCountry, then tvTitle. id holds whichever was tried last, so the
        // exception names the first absent one.
        int id = R.id.rvCountry;
        RecyclerView rvCountry = ViewBindings.findChildViewById(rootView, id);
        if (rvCountry != null) {
            id = R.id.tvTitle;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle != null) {
                // The cast to LinearLayout throws ClassCastException if the bound root is some
                // other view type.
                return new RoomItemRoomCountryListBinding((LinearLayout) rootView, rvCountry, tvTitle);
            }
        }
        // Reached only if one of the two lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomItemRoomCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemRoomCountryListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given for layout params but not attached to. addView runs only when
        // attachToParent is true, and a non-null parent is then required.
        View root = inflater.inflate(R.layout.room_item_room_country_list, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
