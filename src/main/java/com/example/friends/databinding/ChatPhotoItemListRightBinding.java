/*
 * Binds the views of the chat_photo_item_list_right layout to typed fields. It has the same
 * fields, lookup order and failure rule as the left-side photo binding, and differs only in the
 * layout resource it inflates. inflate creates the view tree and passes it to bind. bind resolves
 * every required child before it constructs the instance, and otherwise throws with the name of
 * the first child it could not find.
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

public final class ChatPhotoItemListRightBinding implements ViewBinding {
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
     * Reachable only from bind, which passes only views it has already checked for null.
     */
    private ChatPhotoItemListRightBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flImg,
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
    public static ChatPhotoItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent has to be non-null because parent.addView is called on it;
     * with false, the inflated view is returned detached.
     */
    @NonNull
    public static ChatPhotoItemListRightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent but false for attachToRoot gives the view layout params that suit parent
        // without adding it, and avoids a second add if the caller adds it later.
        View root = inflater.inflate(R.layout.chat_photo_item_list_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in field order, from fl_img through view_mask. The first one missing
     * stops the search, and the rest are not looked up.
     */
    @NonNull
    public static ChatPhotoItemListRightBinding bind(@NonNull View rootView) {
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
            // The declared type is View, so any view class with id view_mask is accepted without a
            // cast.
            View viewMask = ViewBindings.findChildViewById(rootView, id);
            if (viewMask == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here. A root of another type passes all
            // the lookups and then fails with a ClassCastException.
            return new ChatPhotoItemListRightBinding((ConstraintLayout) rootView, flImg, flStatus, ivImg,
                    ivInvalid, ivPhotoStatus, tvGif, viewMask);
        }
        // If view_mask is the only missing child, id is R.id.view_mask, and the message ends with
        // a resource name of the form package:id/view_mask.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
