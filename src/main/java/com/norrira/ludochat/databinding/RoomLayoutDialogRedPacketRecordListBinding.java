/*
 * Binds the room_layout_dialog_red_packet_record_list layout: three ImageViews, a ConstraintLayout
 * top bar, a RecyclerView and a SmartRefreshLayout. The inflate overloads build the tree and hand
 * it to bind. bind resolves all six children by id in a fixed order. It either returns a binding
 * with every field set or throws, naming the first id it could not find.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutDialogRedPacketRecordListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * SmartRefreshLayout comes from an external refresh library. Because the field is typed to it,
     * the layout must use that class for smart_refresh_layout.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * topBar is a ConstraintLayout of its own, found below the root and separate from rootView.
     */
    @NonNull
    public final ConstraintLayout topBar;

    private RoomLayoutDialogRedPacketRecordListBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull ConstraintLayout topBar) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutDialogRedPacketRecordListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutDialogRedPacketRecordListBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added manually, so the returned View is the layout
        // root rather than the parent. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.room_layout_dialog_red_packet_record_list, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutDialogRedPacketRecordListBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // The id names mix camelCase and underscores (ivBg, recycler_view, topBar), so each R.id
        // constant must match the layout exactly. The lookup searches the tree below rootView, so
        // children nested inside other containers are still found.
        missingId: {
            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            return new RoomLayoutDialogRedPacketRecordListBinding((ConstraintLayout) rootView, ivBg,
                    ivClose, ivTitle, recyclerView, smartRefreshLayout, topBar);
        }
        // If recycler_view is the only missing id, the break leaves id at that constant and the
        // message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
