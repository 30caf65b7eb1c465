/*
 * Binds the views of the chat_photo_item_list_left layout to typed fields. inflate builds the view
 * tree from that layout and passes it to bind. bind looks up seven required children by id, casts
 * each to its declared type and only then calls the private constructor. If any child is missing,
 * bind throws a NullPointerException that names the missing id, so no instance ever holds a null
 * field.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.friends.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatPhotoItemListLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout flImg;
    @NonNull
    public final FrameLayout flStatus;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivInvalid;
    @NonNull
    public final ImageView ivPhotoStatus;
    @NonNull
    public final TextView tvGif;
    @NonNull
    public final View viewMask;

    /**
     * Only bind calls this, after all seven lookups have succeeded, so every field is non-null.
     */
    private ChatPhotoItemListLeftBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImg,
            @NonNull FrameLayout flStatus, @NonNull ImageView ivImg, @NonNull ImageView ivInvalid,
            @NonNull ImageView ivPhotoStatus, @NonNull TextView tvGif, @NonNull View viewMask) {
        this.rootView = rootView;
        this.flImg = flImg;
        this.flStatus = flStatus;
        this.ivImg = ivImg;
        this.ivInvalid = ivInvalid;
        this.ivPhotoStatus = ivPhotoStatus;
        this.tvGif = tvGif;
        this.viewMask = viewMask;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPhotoItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    @NonNull
    public static ChatPhotoItemListLeftBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params, and the single
        // add, if any, happens on the next line.
        View root = inflater.inflate(R.layout.chat_photo_item_list_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast in the constructor call below fails. That
     * cast runs only after every child lookup has passed.
     */
    @NonNull
    public static ChatPhotoItemListLeftBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required child that is missing.
        int id;
        missingId: {
            id = R.id.fl_img;
            FrameLayout flImg = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flImg == null) {
                break missingId;
            }

            id = R.id.fl_status;
            FrameLayout flStatus = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flStatus == null) {
                break missingId;
            }

            id = R.id.iv_img;
            ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.iv_invalid;
            ImageView ivInvalid = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivInvalid == null) {
                break missingId;
            }

            id = R.id.iv_photo_status;
            ImageView ivPhotoStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPhotoStatus == null) {
                break missingId;
            }

            id = R.id.tv_gif;
            TextView tvGif = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvGif == null) {
                break missingId;
            }

            id = R.id.view_mask;
            // view_mask is kept as a plain View, so its lookup needs no cast.
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // Both the rootView field and getRoot() return this cast root.
            return new ChatPhotoItemListLeftBinding((ConstraintLayout) rootView, flImg, flStatus, ivImg,
                    ivInvalid, ivPhotoStatus, tvGif, viewMask);
        }
        // id still holds the first id that failed. For example, if fl_img and fl_status are found
        // but iv_img is not, the message names iv_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
