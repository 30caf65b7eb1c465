/*
 * Binds the four children of room_layout_dialog_red_packet_gallery to typed fields: a close
 * ImageView, two plain Views and a ViewPager2. Either inflate overload passes the new tree to
 * bind. bind resolves every child before the private constructor runs, so no field is ever left
 * null.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutDialogRedPacketGalleryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    /**
     * This field is typed as plain View, so any view class in the layout satisfies the id. Only
     * the view's presence is checked.
     */
    @NonNull
    public final View viewNavLeft;
    @NonNull
    public final View viewNavRight;
    @NonNull
    public final ViewPager2 vpGallery;

    private RoomLayoutDialogRedPacketGalleryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull View viewNavLeft, @NonNull View viewNavRight,
            @NonNull ViewPager2 vpGallery) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.viewNavLeft = viewNavLeft;
        this.viewNavRight = viewNavRight;
        this.vpGallery = vpGallery;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutDialogRedPacketGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutDialogRedPacketGalleryBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and then added by hand, so the method
        // returns the inflated root and not the parent. When attachToParent is true, parent must
        // be non-null.
        View root = inflater.inflate(R.layout.room_layout_dialog_red_packet_gallery, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutDialogRedPacketGalleryBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its resource name.
        int id;
        // Lookups run in the order iv_close, view_nav_left, view_nav_right, vp_gallery. For
        // example, a layout that lacks only vp_gallery passes the first three checks and then
        // reports vp_gallery.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.view_nav_left;
            View viewNavLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewNavLeft == null) {
                break missingId;
            }

            id = R.id.view_nav_right;
            View viewNavRight = ViewBindings.findChildViewById(rootView, id);
            if (viewNavRight == null) {
                break missingId;
            }

            id = R.id.vp_gallery;
            ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
            if (vpGallery == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind receives a root that is not a
            // ConstraintLayout.
            return new RoomLayoutDialogRedPacketGalleryBinding((ConstraintLayout) rootView, ivClose,
                    viewNavLeft, viewNavRight, vpGallery);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
