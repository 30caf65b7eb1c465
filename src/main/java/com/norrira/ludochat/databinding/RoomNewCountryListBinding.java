/*
 * Wraps the room_new_country_list layout so its search field, three image views,
 * SmartRefreshLayout, RecyclerView, RelativeLayout and title text can be used as typed fields.
 * Either inflate path hands the inflated root to bind. bind looks up each of the eight children by
 * ID in a fixed order, stops at the first one not found and throws NullPointerException with that
 * ID's resource name. Only when all eight are found is the root cast to ConstraintLayout and the
 * holder built.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomNewCountryListBinding implements ViewBinding {
    /**
     * No public field exposes the root here; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FixEditText edtSearchCountry;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDeleteSearchCountry;

    @NonNull
    public final ImageView ivSearchCountry;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvCountryListView;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final CustomTextView tvTitle;

    private RoomNewCountryListBinding(@NonNull ConstraintLayout rootView, @NonNull FixEditText edtSearchCountry,
            @NonNull ImageView ivClose, @NonNull ImageView ivDeleteSearchCountry, @NonNull ImageView ivSearchCountry,
            @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvCountryListView, @NonNull RelativeLayout top,
            @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.edtSearchCountry = edtSearchCountry;
        this.ivClose = ivClose;
        this.ivDeleteSearchCountry = ivDeleteSearchCountry;
        this.ivSearchCountry = ivSearchCountry;
        this.refresh = refresh;
        this.rvCountryListView = rvCountryListView;
        this.top = top;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup assigns the result to a variable of the declared type, so a view with the right
     * ID but a different class fails with ClassCastException at that assignment instead of coming
     * back as null.
     */
    @NonNull
    public static RoomNewCountryListBinding bind(@NonNull View rootView) {
        // Leaves the block with the ID of the first view that is missing.
        int id;
        missingId: {
            id = R.id.edtSearchCountry;
            FixEditText edtSearchCountry = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchCountry == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivDeleteSearchCountry;
            ImageView ivDeleteSearchCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteSearchCountry == null) {
                break missingId;
            }

            id = R.id.ivSearchCountry;
            ImageView ivSearchCountry = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchCountry == null) {
                break missingId;
            }

            // A missing refresh view is reported even if later views such as rvCountryListView are
            // also missing, because the block is left at the first null.
            id = R.id.refresh;
            SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            id = R.id.rvCountryListView;
            RecyclerView rvCountryListView = ViewBindings.findChildViewById(rootView, id);
            if (rvCountryListView == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast happens only here, after all eight lookups, so a root that is not a
            // ConstraintLayout raises ClassCastException only when every child was found.
            return new RoomNewCountryListBinding((ConstraintLayout) rootView, edtSearchCountry, ivClose,
                    ivDeleteSearchCountry, ivSearchCountry, refresh, rvCountryListView, top, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomNewCountryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomNewCountryListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate from attaching; parent only supplies layout parameters, and
        // addView attaches the view when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.room_new_country_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
