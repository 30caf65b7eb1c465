/*
 * Binds the friend_listview_view layout to typed fields. The layout has a RelativeLayout root with
 * a RecyclerView, an ImageView, two LinearLayouts and a RelativeLayout beneath it. inflate builds
 * the layout and gives its root to bind, which finds each child by ID in turn. bind returns a
 * binding only when all five children exist; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendListviewViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView friendRvlist;

    @NonNull
    public final ImageView ivAllSelect;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llNodata;

    /**
     * Typed as RelativeLayout, unlike llData and llNodata. bind casts to this type, so the view
     * with this ID must be a RelativeLayout or a subclass, or bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llSelectAll;

    /**
     * Private and called only from bind. llData and llNodata share a type, so swapping them here
     * or in bind's call would compile but reverse the two containers.
     */
    private FriendListviewViewBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView friendRvlist,
            @NonNull ImageView ivAllSelect, @NonNull LinearLayout llData, @NonNull LinearLayout llNodata,
            @NonNull RelativeLayout llSelectAll) {
        this.rootView = rootView;
        this.friendRvlist = friendRvlist;
        this.ivAllSelect = ivAllSelect;
        this.llData = llData;
        this.llNodata = llNodata;
        this.llSelectAll = llSelectAll;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FriendListviewViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is not attached and gets no layout parameters from a
        // parent; the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     * Inflation never attaches, so bind searches the layout's own root.
     */
    @NonNull
    public static FriendListviewViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.friend_listview_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the list, select icon, data and no-data containers, then the select-all row,
     * stopping at the first absent ID. id names that ID in the exception. The passed view must be a
     * RelativeLayout root.
     */
    @NonNull
    public static FriendListviewViewBinding bind(@NonNull View rootView) {
        // If both ll_nodata and ll_select_all are missing, the first three checks pass and the
        // exception names ll_nodata, because the chain stops at the fourth check.
        int id = R.id.friend_rvlist;
        RecyclerView friendRvlist = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (friendRvlist != null) {
            id = R.id.iv_all_select;
            ImageView ivAllSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivAllSelect != null) {
                id = R.id.ll_data;
                LinearLayout llData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (llData != null) {
                    id = R.id.ll_nodata;
                    LinearLayout llNodata = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (llNodata != null) {
                        id = R.id.ll_select_all;
                        RelativeLayout llSelectAll = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llSelectAll != null) {
                            // The RelativeLayout cast on the root happens only after all five
                            // children are found.
                            return new FriendListviewViewBinding((RelativeLayout) rootView, friendRvlist, ivAllSelect, llData, llNodata, llSelectAll);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
