/*
 * Binds the room_view_more_message_box layout, whose views are inflated into a required parent
 * that then serves as the binding root. inflate attaches the content to the parent at once and
 * calls bind on that parent, which resolves the unread ConstraintLayout, the feature image and two
 * CustomTextView fields by id. A missing view yields a NullPointerException naming its resource.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewMoreMessageBoxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clMoreMessageUnread;
    @NonNull
    public final ImageView ivRoomFeature;
    /**
     * Typed as View because bind stores whatever root it receives without casting; after inflate
     * this is the parent.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CustomTextView tvMoreMessageFeature;
    @NonNull
    public final CustomTextView tvMoreMessageNum;

    private RoomViewMoreMessageBoxBinding(@NonNull View rootView, @NonNull ConstraintLayout clMoreMessageUnread, @NonNull ImageView ivRoomFeature, @NonNull CustomTextView tvMoreMessageFeature, @NonNull CustomTextView tvMoreMessageNum) {
        this.rootView = rootView;
        this.clMoreMessageUnread = clMoreMessageUnread;
        this.ivRoomFeature = ivRoomFeature;
        this.tvMoreMessageFeature = tvMoreMessageFeature;
        this.tvMoreMessageNum = tvMoreMessageNum;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomViewMoreMessageBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Null parent is rejected with a NullPointerException carrying "parent", before the
        // inflater is touched.
        if (parent != null) {
            // Inflating with a non-null root and no attach flag adds the content to parent right
            // away, so repeated calls add the views again.
            inflater.inflate(R.layout.room_view_more_message_box, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static RoomViewMoreMessageBoxBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception names the first missing view; if
        // tvMoreMessageNum alone is absent, three lookups pass and its name is reported.
        int id = R.id.clMoreMessageUnread;
        ConstraintLayout clMoreMessageUnread = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clMoreMessageUnread != null) {
            id = R.id.ivRoomFeature;
            ImageView ivRoomFeature = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoomFeature != null) {
                id = R.id.tvMoreMessageFeature;
                CustomTextView tvMoreMessageFeature = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                if (tvMoreMessageFeature != null) {
                    id = R.id.tvMoreMessageNum;
                    CustomTextView tvMoreMessageNum = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvMoreMessageNum != null) {
                        // All four children were found, so the binding is built with the uncast
                        // root.
                        return new RoomViewMoreMessageBoxBinding(rootView, clMoreMessageUnread, ivRoomFeature, tvMoreMessageFeature, tvMoreMessageNum);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
