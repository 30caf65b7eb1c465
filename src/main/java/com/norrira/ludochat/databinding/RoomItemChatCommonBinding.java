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

/**
 * Binding for a row with an icon and text under a LinearLayout root.
 */
public final class RoomItemChatCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final CustomTextView tvContent;

    private RoomItemChatCommonBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull CustomTextView customTextView) {
        this.rootView = linearLayout;
        this.ivIcon = imageView;
        this.tvContent = customTextView;
    }

    @NonNull
    public static RoomItemChatCommonBinding bind(@NonNull View view) {
        // i tracks ivIcon and then tvContent, so the error names whichever is missing first. If
        // both are absent, ivIcon is reported.
        int i = R.id.ivIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivIcon);
        if (imageView != null) {
            i = R.id.tvContent;
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvContent);
            if (customTextView != null) {
                // The root is cast last, only after both children are found. A wrong root type
                // therefore shows up only when both children exist.
                return new RoomItemChatCommonBinding((LinearLayout) view, imageView, customTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomItemChatCommonBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemChatCommonBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The view is attached only when z is true. With z true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.room_item_chat_common, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
