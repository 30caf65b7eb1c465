/*
 * Builds typed references to the views of the room_layout_room_admin_theme layout: a
 * RelativeLayout root holding an ImageView, a SmartRefreshLayout, two RecyclerViews, a
 * SimpleTopBar and a CustomTextView. Both inflate overloads inflate that layout and pass its root
 * to bind, which looks up each child by ID and builds the instance, and getRoot returns that same
 * root. If any required child is absent, bind throws instead of returning a partly filled binding.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.SimpleTopBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomAdminThemeBinding implements ViewBinding {
    @NonNull
    public final ImageView ivSendTheme;

    @NonNull
    public final SmartRefreshLayout refreshView;

    /**
     * Holds the same object as rlRoomAdminTheme, because bind passes the root view for both
     * constructor arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rlRoomAdminTheme;

    @NonNull
    public final RecyclerView rvMyTheme;

    @NonNull
    public final RecyclerView rvThemeTab;

    @NonNull
    public final SimpleTopBar simpleTopBar;

    @NonNull
    public final CustomTextView tvSendTheme;

    private RoomLayoutRoomAdminThemeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSendTheme, @NonNull SmartRefreshLayout refreshView, @NonNull RelativeLayout rlRoomAdminTheme, @NonNull RecyclerView rvMyTheme, @NonNull RecyclerView rvThemeTab, @NonNull SimpleTopBar simpleTopBar, @NonNull CustomTextView tvSendTheme) {
        this.rootView = rootView;
        this.ivSendTheme = ivSendTheme;
        this.refreshView = refreshView;
        this.rlRoomAdminTheme = rlRoomAdminTheme;
        this.rvMyTheme = rvMyTheme;
        this.rvThemeTab = rvThemeTab;
        this.simpleTopBar = simpleTopBar;
        this.tvSendTheme = tvSendTheme;
    }

    @NonNull
    public static RoomLayoutRoomAdminThemeBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup just attempted, so when a check fails the code
        // after the nested ifs can name the missing view. Any new lookup has to assign id before
        // it runs.
        int id = R.id.ivSendTheme;
        ImageView ivSendTheme = (ImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivSendTheme != null) {
            id = R.id.refreshView;
            SmartRefreshLayout refreshView = (SmartRefreshLayout)ViewBindings.findChildViewById(rootView, id);
            if (refreshView != null) {
                // The root itself serves as rlRoomAdminTheme, so no lookup is made for it. A root
                // that is not a RelativeLayout makes this cast throw ClassCastException rather
                // than the missing-view error.
                RelativeLayout rlRoomAdminTheme = (RelativeLayout)rootView;
                id = R.id.rv_my_theme;
                RecyclerView rvMyTheme = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                if (rvMyTheme != null) {
                    id = R.id.rvThemeTab;
                    RecyclerView rvThemeTab = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                    if (rvThemeTab != null) {
                        id = R.id.simpleTopBar;
                        SimpleTopBar simpleTopBar = (SimpleTopBar)ViewBindings.findChildViewById(rootView, id);
                        if (simpleTopBar != null) {
                            id = R.id.tvSendTheme;
                            CustomTextView tvSendTheme = (CustomTextView)ViewBindings.findChildViewById(rootView, id);
                            if (tvSendTheme != null)
                                return new RoomLayoutRoomAdminThemeBinding(rlRoomAdminTheme, ivSendTheme, refreshView, rlRoomAdminTheme, rvMyTheme, rvThemeTab, simpleTopBar, tvSendTheme);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if rvThemeTab is absent, id is
        // still R.id.rvThemeTab here and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomLayoutRoomAdminThemeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutRoomAdminThemeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than parent. When
        // parent is non-null it still supplies the layout params.
        View root = inflater.inflate(R.layout.room_layout_room_admin_theme, parent, false);
        // Adding the view here keeps the inflated root as the view handed to bind. Passing true
        // with a null parent throws NullPointerException on this line.
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
