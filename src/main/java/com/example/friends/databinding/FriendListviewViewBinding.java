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

/**
 * Binding for the friend_listview_view layout, whose root is a RelativeLayout rather than a
 * LinearLayout, so getRoot and bind use that type.
 */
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
     * Typed as RelativeLayout to match the cast in bind. The layout must use that class under
     * ll_select_all, or binding throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llSelectAll;

    private FriendListviewViewBinding(@NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.friendRvlist = recyclerView;
        this.ivAllSelect = imageView;
        this.llData = linearLayout;
        this.llNodata = linearLayout2;
        this.llSelectAll = relativeLayout2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FriendListviewViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, since addView is called on it. Inflation never
     * attaches, so bind searches the layout's own root.
     */
    @NonNull
    public static FriendListviewViewBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.friend_listview_view, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the list, select icon, data and no-data containers, then the select-all row,
     * stopping at the first absent ID. i names that ID in the exception. The passed view must be a
     * RelativeLayout root.
     */
    @NonNull
    public static FriendListviewViewBinding bind(@NonNull View view) {
        int i = R.id.friend_rvlist;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
        if (recyclerView != null) {
            i = R.id.iv_all_select;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.ll_data;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = R.id.ll_nodata;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                    if (linearLayout2 != null) {
                        i = R.id.ll_select_all;
                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                        if (relativeLayout != null) {
                            return new FriendListviewViewBinding((RelativeLayout) view, recyclerView, imageView, linearLayout, linearLayout2, relativeLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
