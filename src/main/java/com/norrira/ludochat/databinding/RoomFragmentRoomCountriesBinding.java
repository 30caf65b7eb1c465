/*
 * Wraps the inflated room_fragment_room_countries layout and exposes its thirteen required child
 * views as typed final fields. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks each child up by id in a fixed order, casts it to its field type and, only when
 * every lookup succeeds, passes them all to the private constructor. A missing view stops the
 * lookup at that id and throws an exception naming it, so no instance ever holds a null field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;
import com.norrira.ludochat.view.SearchCountryHistoryView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every reference is final and assigned once in the constructor, so a binding keeps pointing at
 * the same views for its whole life.
 */
public final class RoomFragmentRoomCountriesBinding implements ViewBinding {
    /**
     * The layout root that getRoot returns; bind casts it to ConstraintLayout only after all
     * children are found, so a root of another type fails at that point with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field holds the child found under a matching id, for example edtSearchCountry
     * from R.id.edtSearchCountry and ivClose from R.id.iv_close.
     */
    @NonNull
    public final FixEditText edtSearchCountry;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDeleteSearchCountry;

    @NonNull
    public final ImageView ivSearchCountry;

    @NonNull
    public final LinearLayout llCountry;

    @NonNull
    public final SmartRefreshLayout refreshCountries;

    @NonNull
    public final RecyclerView rvCountry;

    @NonNull
    public final RecyclerView rvSearchCountry;

    @NonNull
    public final SearchCountryHistoryView searchCountryHistoryView;

    @NonNull
    public final RelativeLayout top;

    @NonNull
    public final CustomTextView tvAllCountryTag;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Declared as plain View, so bind stores whatever view carries this id without a cast.
     */
    @NonNull
    public final View vHideKeyboard;

    /**
     * Private, so bind is the only way to create an instance, and every argument has already
     * passed its null check.
     */
    private RoomFragmentRoomCountriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull FixEditText edtSearchCountry, @NonNull ImageView ivClose,
            @NonNull ImageView ivDeleteSearchCountry, @NonNull ImageView ivSearchCountry,
            @NonNull LinearLayout llCountry, @NonNull SmartRefreshLayout refreshCountries,
            @NonNull RecyclerView rvCountry, @NonNull RecyclerView rvSearchCountry,
            @NonNull SearchCountryHistoryView searchCountryHistoryView,
            @NonNull RelativeLayout top, @NonNull CustomTextView tvAllCountryTag,
            @NonNull CustomTextView tvTitle, @NonNull View vHideKeyboard) {
        this.rootView = rootView;
        this.edtSearchCountry = edtSearchCountry;
        this.ivClose = ivClose;
        this.ivDeleteSearchCountry = ivDeleteSearchCountry;
        this.ivSearchCountry = ivSearchCountry;
        this.llCountry = llCountry;
        this.refreshCountries = refreshCountries;
        this.rvCountry = rvCountry;
        this.rvSearchCountry = rvSearchCountry;
        this.searchCountryHistoryView = searchCountryHistoryView;
        this.top = top;
        this.tvAllCountryTag = tvAllCountryTag;
        this.tvTitle = tvTitle;
        this.vHideKeyboard = vHideKeyboard;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes have no container to build
     * layout params from; use the three-argument form when the view will sit in a known parent.
     */
    @NonNull
    public static RoomFragmentRoomCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomFragmentRoomCountriesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent's type create the root's layout
        // params, while the returned view stays the layout root rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.room_fragment_room_countries, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomFragmentRoomCountriesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Checks run in field order, so if several views are missing only the first one, starting
        // from R.id.edtSearchCountry, is reported.
        missingId: {
            id = R.id.edtSearchCountry;
            // findChildViewById looks among the root's children; a view found under the id but of
            // another class throws ClassCastException here instead of the missing-view exception.
            FixEditText edtSearchCountry = (FixEditText) ViewBindings.findChildViewById(rootView, id);
            if (edtSearchCountry == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivDeleteSearchCountry;
            ImageView ivDeleteSearchCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteSearchCountry == null) {
                break missingId;
            }

            id = R.id.ivSearchCountry;
            ImageView ivSearchCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSearchCountry == null) {
                break missingId;
            }

            id = R.id.llCountry;
            LinearLayout llCountry = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCountry == null) {
                break missingId;
            }

            id = R.id.refresh_countries;
            SmartRefreshLayout refreshCountries = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshCountries == null) {
                break missingId;
            }

            id = R.id.rv_country;
            RecyclerView rvCountry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvCountry == null) {
                break missingId;
            }

            id = R.id.rvSearchCountry;
            RecyclerView rvSearchCountry = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvSearchCountry == null) {
                break missingId;
            }

            id = R.id.searchCountryHistoryView;
            SearchCountryHistoryView searchCountryHistoryView =
                    (SearchCountryHistoryView) ViewBindings.findChildViewById(rootView, id);
            if (searchCountryHistoryView == null) {
                break missingId;
            }

            id = R.id.top;
            RelativeLayout top = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (top == null) {
                break missingId;
            }

            id = R.id.tv_all_country_tag;
            CustomTextView tvAllCountryTag = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAllCountryTag == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vHideKeyboard;
            View vHideKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (vHideKeyboard == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups return non-null views.
            return new RoomFragmentRoomCountriesBinding((ConstraintLayout) rootView, edtSearchCountry,
                    ivClose, ivDeleteSearchCountry, ivSearchCountry, llCountry, refreshCountries,
                    rvCountry, rvSearchCountry, searchCountryHistoryView, top, tvAllCountryTag,
                    tvTitle, vHideKeyboard);
        }
        // id still holds the value set just before the failed lookup; getResourceName turns it
        // into a full resource name so the message points at the layout element.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
