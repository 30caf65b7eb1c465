/*
 * Binds the room_layout_room_info layout, a ConstraintLayout root with one required YlViewPager
 * child, either from a view that is already inflated or by inflating the layout first. A missing
 * pager makes bind throw with the resource name of its ID.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.viewpager.YlViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutRoomInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final YlViewPager vpRoomInfo;

    private RoomLayoutRoomInfoBinding(@NonNull ConstraintLayout rootView, @NonNull YlViewPager vpRoomInfo) {
        this.rootView = rootView;
        this.vpRoomInfo = vpRoomInfo;
    }

    @NonNull
    public static RoomLayoutRoomInfoBinding bind(@NonNull View rootView) {
        int id = R.id.vp_room_info;
        YlViewPager vpRoomInfo = (YlViewPager)ViewBindings.findChildViewById(rootView, id);
        // The only lookup, so the message can name R.id.vp_room_info directly instead of tracking
        // a changing ID.
        if (vpRoomInfo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast rather than looked up. A root that is not a ConstraintLayout throws
        // ClassCastException here.
        return new RoomLayoutRoomInfoBinding((ConstraintLayout)rootView, vpRoomInfo);
    }

    @NonNull
    public static RoomLayoutRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutRoomInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the pager's own root comes back. parent is used only for layout
        // params, and if attachToParent is true with a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.room_layout_room_info, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
