/*
 * Binds the room_item_lottery_option layout, a LinearLayout holding one AutoMirrorImageView and
 * one CustomTextView for content. inflate creates the layout and calls bind, which returns a
 * holder only after both child lookups succeed.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemLotteryOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AutoMirrorImageView imageView;

    @NonNull
    public final CustomTextView tvContent;

    private RoomItemLotteryOptionBinding(@NonNull LinearLayout rootView, @NonNull AutoMirrorImageView imageView, @NonNull CustomTextView tvContent) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemLotteryOptionBinding bind(@NonNull View rootView) {
        // There are two required children, so the throw below names either R.id.imageView or
        // R.id.tvContent. When the image is absent, the text is not searched.
        int missingId;
        AutoMirrorImageView imageView = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView == null) {
            missingId = R.id.imageView;
        } else {
            CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
            if (tvContent != null) {
                return new RoomItemLotteryOptionBinding((LinearLayout) rootView, imageView, tvContent);
            }
            missingId = R.id.tvContent;
        }
        // A NullPointerException, not a null result, signals failure, so callers never receive a
        // half-filled holder.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RoomItemLotteryOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemLotteryOptionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind runs on the layout root. When attachToParent is true,
        // parent must be non-null or addView fails with NullPointerException.
        View root = inflater.inflate(R.layout.room_item_lottery_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
