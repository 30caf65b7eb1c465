/*
 * Binds the country-history list into a caller-supplied parent. inflate attaches the layout's
 * content to parent and binds parent as the root. bind requires a RecyclerView with id
 * rvHistoryCountry beneath whatever root it is given.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomSearchCountryHistoryBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rvHistoryCountry;

    private RoomSearchCountryHistoryBinding(@NonNull View rootView,
            @NonNull RecyclerView rvHistoryCountry) {
        this.rootView = rootView;
        this.rvHistoryCountry = rvHistoryCountry;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomSearchCountryHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not checked at run time, so a null parent is rejected here with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the inflater attaches the content to parent and returns parent
        // itself, so the return value is ignored.
        inflater.inflate(R.layout.room_search_country_history, parent);
        return bind(parent);
    }

    @NonNull
    public static RoomSearchCountryHistoryBinding bind(@NonNull View rootView) {
        // Look up each child view; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.rvHistoryCountry;
            // The search covers the root's descendants, including views that were in parent before
            // inflation, and returns the first match.
            RecyclerView rvHistoryCountry = ViewBindings.findChildViewById(rootView, id);
            if (rvHistoryCountry == null) {
                break missingId;
            }

            // The root stays typed as View because it is the caller's parent, whatever its class.
            return new RoomSearchCountryHistoryBinding(rootView, rvHistoryCountry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
