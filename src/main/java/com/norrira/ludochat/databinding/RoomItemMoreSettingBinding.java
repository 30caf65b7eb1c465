/*
 * Binds the room_item_more_setting layout: a ConstraintLayout root plus two ImageViews and a
 * CustomTextView, each looked up by id. inflate creates the view tree and hands it to bind. bind
 * resolves each required child in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The root serves as both rootView and clContainerMore.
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

public final class RoomItemMoreSettingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContainerMore;

    @NonNull
    public final ImageView ivRoomFeature;

    @NonNull
    public final ImageView ivRoomFeatureRed;

    @NonNull
    public final CustomTextView tvRoomFeature;

    private RoomItemMoreSettingBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout clContainerMore,
                                 @NonNull ImageView ivRoomFeature,
                                 @NonNull ImageView ivRoomFeatureRed,
                                 @NonNull CustomTextView tvRoomFeature) {
        this.rootView = rootView;
        this.clContainerMore = clContainerMore;
        this.ivRoomFeature = ivRoomFeature;
        this.ivRoomFeatureRed = ivRoomFeatureRed;
        this.tvRoomFeature = tvRoomFeature;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemMoreSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_more_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemMoreSettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast happens before any lookup, so a root of the wrong type throws
            // ClassCastException even when every child is present.
            ConstraintLayout clContainerMore = (ConstraintLayout) rootView;

            // id is assigned before each search, so after a break out of the labelled block it
            // still holds the id that failed.
            id = R.id.ivRoomFeature;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself. It returns null when the root is not a ViewGroup.
            ImageView ivRoomFeature = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomFeature == null) {
                break missingId;
            }

            id = R.id.ivRoomFeatureRed;
            ImageView ivRoomFeatureRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomFeatureRed == null) {
                break missingId;
            }

            id = R.id.tvRoomFeature;
            CustomTextView tvRoomFeature = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomFeature == null) {
                break missingId;
            }

            return new RoomItemMoreSettingBinding((ConstraintLayout) rootView, clContainerMore,
                    ivRoomFeature, ivRoomFeatureRed, tvRoomFeature);
        }
        // Example: if ivRoomFeature is found but ivRoomFeatureRed is not, id still equals
        // R.id.ivRoomFeatureRed here, and the message ends with that resource name in
        // package:id/ivRoomFeatureRed form. A null rootView also reaches this line, because its
        // first lookup returns null; getResources then throws NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
