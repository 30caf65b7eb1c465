package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.NumberFrameLayout;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * tvBackGiftNum is a NumberFrameLayout despite its tv prefix, so text view methods do not apply to
 * it.
 */
public final class RoomDialogBackBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivBackGift;

    @NonNull
    public final ImageView ivCloseBack;

    @NonNull
    public final CustomTextView tvBackContent;

    @NonNull
    public final NumberFrameLayout tvBackGiftNum;

    @NonNull
    public final CustomTextView tvWelcomeBack;

    private RoomDialogBackBinding(@NonNull FrameLayout frameLayout,
            @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull CustomTextView customTextView,
            @NonNull NumberFrameLayout numberFrameLayout, @NonNull CustomTextView customTextView2) {
        this.rootView = frameLayout;
        this.ivBackGift = imageView;
        this.ivCloseBack = imageView2;
        this.tvBackContent = customTextView;
        this.tvBackGiftNum = numberFrameLayout;
        this.tvWelcomeBack = customTextView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogBackBinding bind(@NonNull View view) {
        // The ids mix camelCase and snake_case (iv_close_back, tv_welcome_back). Each must match
        // the layout exactly, or bind throws naming the first one missing.
        int i = R.id.ivBackGift;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.iv_close_back;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.tvBackContent;
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                if (customTextView != null) {
                    i = R.id.tvBackGiftNum;
                    NumberFrameLayout numberFrameLayout = (NumberFrameLayout) ViewBindings.findChildViewById(view, i);
                    if (numberFrameLayout != null) {
                        i = R.id.tv_welcome_back;
                        CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                        if (customTextView2 != null) {
                            // The cast requires the layout's root element to be a FrameLayout.
                            return new RoomDialogBackBinding((FrameLayout) view, imageView, imageView2, customTextView, numberFrameLayout, customTextView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomDialogBackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This returns a binding whose root has no parent and no layout params taken from a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomDialogBackBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // Because the view is inflated detached and added afterwards, the returned root is always
        // the inflated view, whether or not it was attached to viewGroup.
        View inflate = layoutInflater.inflate(R.layout.room_dialog_back, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
