/*
 * Collects the views of the room_main_room_search screen: search field, delete icon, history view,
 * top bar, tabs, pager, a Group and viewDisableAreaKeyboard. Either inflate overload builds the
 * layout and hands its root to bind. bind casts the root to ConstraintLayout, then looks up each
 * child by ID in a fixed order and stops at the first one absent. The root is stored twice, as
 * rootView and as clMainSearch, so both fields and getRoot return the same object.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.FixEditText;
import com.norrira.ludochat.view.SearchHistoryView;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMainRoomSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by ID: bind passes the cast root here, so this is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clMainSearch;

    @NonNull
    public final FixEditText edtSearch;

    @NonNull
    public final Group groupSearchResult;

    @NonNull
    public final AppCompatImageView ivDelete;

    @NonNull
    public final SearchHistoryView searchHistoryView;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Declared as a plain View, so bind stores it without a cast and accepts any view type
     * carrying this ID.
     */
    @NonNull
    public final View viewDisableAreaKeyboard;

    @NonNull
    public final ViewPager2 vpPager;

    private RoomMainRoomSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMainSearch, @NonNull FixEditText edtSearch, @NonNull Group groupSearchResult, @NonNull AppCompatImageView ivDelete, @NonNull SearchHistoryView searchHistoryView, @NonNull SimpleTopBar simpleTopBar, @NonNull TabLayout tabLayout, @NonNull View viewDisableAreaKeyboard, @NonNull ViewPager2 vpPager) {
        this.rootView = rootView;
        this.clMainSearch = clMainSearch;
        this.edtSearch = edtSearch;
        this.groupSearchResult = groupSearchResult;
        this.ivDelete = ivDelete;
        this.searchHistoryView = searchHistoryView;
        this.simpleTopBar = simpleTopBar;
        this.tabLayout = tabLayout;
        this.viewDisableAreaKeyboard = viewDisableAreaKeyboard;
        this.vpPager = vpPager;
    }

    @NonNull
    public static RoomMainRoomSearchBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a root of another type fails with
        // ClassCastException rather than with the missing-view error below.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned just before each lookup, so at the throw it holds the first ID that was
        // not found. For example, if edt_search and group_search_result are present but iv_delete
        // is not, the message names iv_delete, and the five later views are never searched.
        int id = R.id.edt_search;
        FixEditText edtSearch = (FixEditText) ViewBindings.findChildViewById(view, id);
        if (edtSearch != null) {
            id = R.id.group_search_result;
            Group groupSearchResult = (Group) ViewBindings.findChildViewById(view, id);
            if (groupSearchResult != null) {
                id = R.id.iv_delete;
                AppCompatImageView ivDelete = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (ivDelete != null) {
                    id = R.id.searchHistoryView;
                    SearchHistoryView searchHistoryView = (SearchHistoryView) ViewBindings.findChildViewById(view, id);
                    if (searchHistoryView != null) {
                        id = R.id.simpleTopBar;
                        SimpleTopBar simpleTopBar = (SimpleTopBar) ViewBindings.findChildViewById(view, id);
                        if (simpleTopBar != null) {
                            id = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
                            if (tabLayout != null) {
                                id = R.id.view_disable_area_keyboard;
                                View viewDisableAreaKeyboard = ViewBindings.findChildViewById(view, id);
                                if (viewDisableAreaKeyboard != null) {
                                    id = R.id.vp_pager;
                                    ViewPager2 vpPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
                                    if (vpPager != null) {
                                        return new RoomMainRoomSearchBinding(constraintLayout, constraintLayout, edtSearch, groupSearchResult, ivDelete, searchHistoryView, simpleTopBar, tabLayout, viewDisableAreaKeyboard, vpPager);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        // bind never returns null: it either returns a complete binding or throws here.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomMainRoomSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflated root gets no layout params from a parent and is attached
        // nowhere. The caller must add getRoot to a view hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomMainRoomSearchBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here. The parent, when one is given, only supplies layout
        // params; the addView below attaches the root when attachToParent is true.
        View root = layoutInflater.inflate(R.layout.room_main_room_search, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
