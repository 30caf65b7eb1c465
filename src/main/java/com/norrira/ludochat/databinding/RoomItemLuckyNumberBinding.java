/*
 * Binds the room_item_lucky_number layout: a LinearLayout root with two images, a nested
 * LinearLayout, and name and price text views. bind resolves all five ids and fails on the first
 * one that is absent. inflate produces the root and feeds it to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemLuckyNumberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView ivPrice;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvPrice;

    private RoomItemLuckyNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull ImageView ivPrice, @NonNull LinearLayout llPrice, @NonNull CustomTextView tvName, @NonNull CustomTextView tvPrice) {
        this.rootView = rootView;
        this.img = img;
        this.ivPrice = ivPrice;
        this.llPrice = llPrice;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemLuckyNumberBinding bind(@NonNull View rootView) {
        // Receives the first missing id in the order img, ivPrice, ll_price, tv_name, tv_price.
        // With tv_name absent, for instance, it is R.id.tv_name and tv_price is skipped.
        int missingId;
        ImageView img = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img);
        if (img == null) {
            missingId = R.id.img;
        } else {
            ImageView ivPrice = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivPrice);
            if (ivPrice == null) {
                missingId = R.id.ivPrice;
            } else {
                LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_price);
                if (llPrice == null) {
                    missingId = R.id.ll_price;
                } else {
                    CustomTextView tvName = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_name);
                    if (tvName == null) {
                        missingId = R.id.tv_name;
                    } else {
                        CustomTextView tvPrice = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tv_price);
                        if (tvPrice != null) {
                            // Every lookup has returned non-null by this point, so each @NonNull
                            // field is honoured; the root must be a LinearLayout for the cast.
                            return new RoomItemLuckyNumberBinding((LinearLayout) rootView, img, ivPrice, llPrice, tvName, tvPrice);
                        }
                        missingId = R.id.tv_price;
                    }
                }
            }
        }
        // getResourceName yields the package-qualified name, such as the one for tv_price, and the
        // message appends it.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RoomItemLuckyNumberBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached row: no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemLuckyNumberBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.room_item_lucky_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
