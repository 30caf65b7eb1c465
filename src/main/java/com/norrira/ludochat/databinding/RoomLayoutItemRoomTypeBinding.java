/*
 * Binds the views of the room_layout_item_room_type layout, whose root is a FrameLayout, to typed,
 * non-null fields. Either inflate overload builds the tree and hands it to bind, which looks up
 * eight child ids in order. When every id is found, bind returns an instance holding them; when
 * one is absent, it throws naming the first failure.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.ScreenRatioImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The private constructor makes bind the only factory, so every field is non-null once an instance
 * exists.
 */
public final class RoomLayoutItemRoomTypeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A separate FrameLayout found by id under the root, not the root itself; getRoot returns the
     * other FrameLayout.
     */
    @NonNull
    public final FrameLayout flContainerRoomIconType;

    @NonNull
    public final LudoSVGAView ivRoomDynamicType;

    /**
     * Both LudoSVGAView fields are required: bind throws if either id is missing, even though they
     * are looked up independently.
     */
    @NonNull
    public final LudoSVGAView ivRoomStaticType;

    @NonNull
    public final ImageView ivSelectedTag1;

    @NonNull
    public final ScreenRatioImageView roomPic;

    @NonNull
    public final CustomTextView tvMine;

    @NonNull
    public final CustomTextView tvRoomTypeName;

    /**
     * Plain View with no cast, so any view class carrying v_mine is accepted.
     */
    @NonNull
    public final View vMine;

    private RoomLayoutItemRoomTypeBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainerRoomIconType, @NonNull LudoSVGAView ivRoomDynamicType,
            @NonNull LudoSVGAView ivRoomStaticType, @NonNull ImageView ivSelectedTag1,
            @NonNull ScreenRatioImageView roomPic, @NonNull CustomTextView tvMine,
            @NonNull CustomTextView tvRoomTypeName, @NonNull View vMine) {
        this.rootView = rootView;
        this.flContainerRoomIconType = flContainerRoomIconType;
        this.ivRoomDynamicType = ivRoomDynamicType;
        this.ivRoomStaticType = ivRoomStaticType;
        this.ivSelectedTag1 = ivSelectedTag1;
        this.roomPic = roomPic;
        this.tvMine = tvMine;
        this.tvRoomTypeName = tvRoomTypeName;
        this.vMine = vMine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutItemRoomTypeBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attach is passed as false so the inflater returns the new root instead of parent; parent
        // only supplies layout params.
        View root = inflater.inflate(R.layout.room_layout_item_room_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a FrameLayout or the cast at the end throws ClassCastException, and each
     * child must match its declared class.
     */
    @NonNull
    public static RoomLayoutItemRoomTypeBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The only way past the end of this block is a break, which leaves id equal to the first
        // lookup that returned null.
        missingId: {
            // Order matters for the report: if both this id and v_mine are missing, only
            // fl_container_room_icon_type is named.
            id = R.id.fl_container_room_icon_type;
            FrameLayout flContainerRoomIconType = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flContainerRoomIconType == null) {
                break missingId;
            }

            id = R.id.iv_room_dynamic_type;
            LudoSVGAView ivRoomDynamicType = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoomDynamicType == null) {
                break missingId;
            }

            id = R.id.iv_room_static_type;
            LudoSVGAView ivRoomStaticType = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoomStaticType == null) {
                break missingId;
            }

            id = R.id.iv_selected_tag1;
            ImageView ivSelectedTag1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSelectedTag1 == null) {
                break missingId;
            }

            id = R.id.room_pic;
            ScreenRatioImageView roomPic = (ScreenRatioImageView) ViewBindings.findChildViewById(rootView, id);
            if (roomPic == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            CustomTextView tvMine = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            id = R.id.tv_room_type_name;
            CustomTextView tvRoomTypeName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTypeName == null) {
                break missingId;
            }

            id = R.id.v_mine;
            // The last lookup; reaching it means the seven before it all succeeded.
            View vMine = ViewBindings.findChildViewById(rootView, id);
            if (vMine == null) {
                break missingId;
            }

            // Built only after all eight lookups returned non-null views.
            return new RoomLayoutItemRoomTypeBinding((FrameLayout) rootView,
                    flContainerRoomIconType, ivRoomDynamicType, ivRoomStaticType, ivSelectedTag1,
                    roomPic, tvMine, tvRoomTypeName, vMine);
        }
        // Produces a package:type/entry name, for example ending in id/v_mine, and throws
        // Resources.NotFoundException for an id these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
