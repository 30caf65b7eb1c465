/*
 * Gives typed access to room_new_stars_list, whose LinearLayout root holds a SimpleTopBar, a
 * SmartRefreshLayout and a RecyclerView. bind treats the root as a LinearLayout, looks up the
 * three children by ID and builds the holder, or throws NullPointerException naming the first ID
 * not found. inflate inflates the layout and routes its root through bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomNewStarsListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root returned by getRoot; bind fills it by casting rootView, not by an ID
     * lookup.
     */
    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    private RoomNewStarsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainContainer,
            @NonNull RecyclerView recyclerView, @NonNull SimpleTopBar simpleTopBar,
            @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.mainContainer = mainContainer;
        this.recyclerView = recyclerView;
        this.simpleTopBar = simpleTopBar;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout: the cast runs before any lookup, so a wrong root type fails
     * with ClassCastException even when all the children are present.
     */
    @NonNull
    public static RoomNewStarsListBinding bind(@NonNull View rootView) {
        LinearLayout mainContainer = (LinearLayout) rootView;

        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            // The order recycler_view, simpleTopBar, smart_refresh_layout decides which ID the
            // error names when several are missing; with recycler_view and simpleTopBar both
            // absent, recycler_view is named.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.simpleTopBar;
            SimpleTopBar simpleTopBar = ViewBindings.findChildViewById(rootView, id);
            if (simpleTopBar == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            return new RoomNewStarsListBinding((LinearLayout) rootView, mainContainer, recyclerView, simpleTopBar,
                    smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomNewStarsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomNewStarsListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // parent, when given, only supplies layout parameters; with attachToParent true it must be
        // non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.room_new_stars_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
