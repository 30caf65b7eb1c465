/*
 * Binds the room_fragment_room_filter layout to five required child views held in final fields.
 * inflate builds the tree and passes its root to bind, which finds each child by id in order,
 * casts it, and calls the private constructor only once all five are present; the first missing id
 * ends the lookup with an exception that names it.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.recyclerview.BlockScrollRecycleView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFragmentRoomFilterBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; it is cast to ConstraintLayout only after every child
     * lookup has succeeded.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final SmartRefreshLayout refreshRoomFilter;

    /**
     * Typed as BlockScrollRecycleView, so the view under R.id.rv_room_filter must be that class or
     * bind fails on the cast.
     */
    @NonNull
    public final BlockScrollRecycleView rvRoomFilter;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Private, so instances come only from bind, with all five children already checked non-null.
     */
    private RoomFragmentRoomFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull SmartRefreshLayout refreshRoomFilter,
            @NonNull BlockScrollRecycleView rvRoomFilter, @NonNull RelativeLayout top,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.refreshRoomFilter = refreshRoomFilter;
        this.rvRoomFilter = rvRoomFilter;
        this.top = top;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomFragmentRoomFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentRoomFilterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from the parent
        // and keeps the returned view the layout root, which bind expects; attachToParent true
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.room_fragment_room_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentRoomFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The order of the checks decides which id is reported when several views are missing;
        // R.id.iv_close is tested first.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.refresh_room_filter;
            SmartRefreshLayout refreshRoomFilter = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshRoomFilter == null) {
                break missingId;
            }

            id = R.id.rv_room_filter;
            BlockScrollRecycleView rvRoomFilter = (BlockScrollRecycleView) ViewBindings.findChildViewById(rootView, id);
            if (rvRoomFilter == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new RoomFragmentRoomFilterBinding((ConstraintLayout) rootView, ivClose,
                    refreshRoomFilter, rvRoomFilter, top, tvTitle);
        }
        // getResourceName maps the id left over from the failed step to its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
