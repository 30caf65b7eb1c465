/*
 * Adds the view_all_received_gift layout's views into a caller's container and exposes the
 * RecyclerView rcy_list found there. Because inflate attaches the views to parent and then binds
 * parent itself, getRoot returns the caller's container, not a view created from the layout.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewAllReceivedGiftBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RecyclerView rcyList;

    private ViewAllReceivedGiftBinding(@NonNull View rootView, @NonNull RecyclerView rcyList) {
        this.rootView = rootView;
        this.rcyList = rcyList;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAllReceivedGiftBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent, so
        // parent must be the container they belong in; the returned view is not kept because bind
        // searches parent directly.
        inflater.inflate(R.layout.view_all_received_gift, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewAllReceivedGiftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rcy_list;
            RecyclerView rcyList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rcyList == null) {
                break missingId;
            }

            return new ViewAllReceivedGiftBinding(rootView, rcyList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
