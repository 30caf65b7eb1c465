/*
 * Binds the online-list dialog layout to typed view references. inflate inflates
 * R.layout.room_dialog_online and hands the root to bind. bind looks up each required child by id,
 * casts it, and either builds the holder or throws a NullPointerException naming the missing id.
 * The root is itself a SmartRefreshLayout and serves as both getRoot() and onlineRefresh. The
 * search header is an included layout, so it is held as its own RoomOnlineHeadViewBinding rather
 * than as a plain view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomDialogOnlineBinding implements ViewBinding {

    @NonNull
    public final AppBarLayout onlineAppBar;

    @NonNull
    public final CoordinatorLayout onlineCoordinatorLayout;

    @NonNull
    public final RecyclerView onlineList;

    @NonNull
    public final SmartRefreshLayout onlineRefresh;

    @NonNull
    public final RoomOnlineHeadViewBinding onlineSearchHead;

    /**
     * This is the same object as onlineRefresh, because bind passes the root view for both
     * arguments.
     */
    @NonNull
    private final SmartRefreshLayout rootView;

    private RoomDialogOnlineBinding(@NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout2, @NonNull RoomOnlineHeadViewBinding roomOnlineHeadViewBinding) {
        this.rootView = smartRefreshLayout;
        this.onlineAppBar = appBarLayout;
        this.onlineCoordinatorLayout = coordinatorLayout;
        this.onlineList = recyclerView;
        this.onlineRefresh = smartRefreshLayout2;
        this.onlineSearchHead = roomOnlineHeadViewBinding;
    }

    @NonNull
    public static RoomDialogOnlineBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so when a lookup comes back null, the throw at the
        // end reports the id that failed. For example, if onlineAppBar and onlineCoordinatorLayout
        // exist but onlineList does not, the message names onlineList.
        int id = R.id.onlineAppBar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.onlineCoordinatorLayout;
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(view, id);
            if (coordinatorLayout != null) {
                id = R.id.onlineList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    // The root is cast rather than looked up. A root of another type throws
                    // ClassCastException here, not the missing-view exception.
                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) view;
                    int searchHeadId = R.id.onlineSearchHead;
                    View viewFindChildView = ViewBindings.findChildViewById(view, searchHeadId);
                    if (viewFindChildView != null) {
                        // The header view is wrapped by its own binding class, and anything that
                        // class's bind throws propagates out of this bind.
                        return new RoomDialogOnlineBinding(smartRefreshLayout, appBarLayout, coordinatorLayout, recyclerView, smartRefreshLayout, RoomOnlineHeadViewBinding.bind(viewFindChildView));
                    }
                    // This is needed because the header lookup used searchHeadId, not id. Without
                    // this step, the message would name onlineList instead of onlineSearchHead.
                    id = searchHeadId;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomDialogOnlineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomDialogOnlineBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated against viewGroup with attach set to false, so layout params come
        // from the parent while attaching stays under this method's control. Passing
        // attachToParent as true therefore requires a non-null viewGroup.
        View viewInflate = layoutInflater.inflate(R.layout.room_dialog_online, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return this.rootView;
    }
}
