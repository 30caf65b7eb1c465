/*
 * Wraps the room_dialog_ended_activity_list layout, whose root is a SmartRefreshLayout holding a
 * RecyclerView and an EmptyActivityView. bind finds the two children by ID and reuses the root
 * itself as the refresh field, so getRoot and refresh return one object. A missing child causes a
 * NullPointerException naming its ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.EmptyActivityView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogEndedActivityListBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;
    @NonNull
    public final EmptyActivityView emptyActivityView;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RecyclerView rvEndedActivity;

    private RoomDialogEndedActivityListBinding(@NonNull SmartRefreshLayout rootView, @NonNull EmptyActivityView emptyActivityView, @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvEndedActivity) {
        this.rootView = rootView;
        this.emptyActivityView = emptyActivityView;
        this.refresh = refresh;
        this.rvEndedActivity = rvEndedActivity;
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogEndedActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogEndedActivityListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_dialog_ended_activity_list, parent, false);
        // With attachToParent true, parent must not be null; the view is added before bind, so it
        // stays attached even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomDialogEndedActivityListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.emptyActivityView;
            EmptyActivityView emptyActivityView = (EmptyActivityView) ViewBindings.findChildViewById(rootView, id);
            if (emptyActivityView == null) {
                break missingId;
            }

            // refresh is the root cast, not a lookup, so it cannot trigger the missing-ID path. A
            // root of another type throws ClassCastException here, after emptyActivityView has
            // already been found.
            SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

            id = R.id.rvEndedActivity;
            RecyclerView rvEndedActivity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvEndedActivity == null) {
                break missingId;
            }

            // rootView and refresh are the same object, passed twice.
            return new RoomDialogEndedActivityListBinding((SmartRefreshLayout) rootView, emptyActivityView, refresh,
                    rvEndedActivity);
        }
        // id still holds R.id.emptyActivityView or R.id.rvEndedActivity, whichever lookup failed,
        // because the refresh step does not change it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
