package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomThemePreviewItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundImageView ivPre;

    @NonNull
    public final LudoSVGAView ivPreviewThemeLabel;

    @NonNull
    public final CustomTextView tvActivityThemeName;

    private RoomThemePreviewItemBinding(@NonNull FrameLayout frameLayout, @NonNull RoundImageView roundImageView, @NonNull LudoSVGAView ludoSVGAView, @NonNull CustomTextView customTextView) {
        this.rootView = frameLayout;
        this.ivPre = roundImageView;
        this.ivPreviewThemeLabel = ludoSVGAView;
        this.tvActivityThemeName = customTextView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomThemePreviewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no LayoutParams from a container and the caller must
        // attach it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomThemePreviewItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the inflated view is always the one returned and bound.
        // viewGroup, if given, still supplies LayoutParams. When z is true, viewGroup must be
        // non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.room_theme_preview_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RoomThemePreviewItemBinding bind(@NonNull View view) {
        int i;
        View view2 = view;
        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view2, i = R.id.ivPre);
        if (roundImageView != null) {
            LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view2, i = R.id.ivPreviewThemeLabel);
            if (ludoSVGAView != null) {
                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view2, i = R.id.tvActivityThemeName);
                if (customTextView != null) {
                    // The root cast runs only after all three children are found. A root that is
                    // not a FrameLayout throws ClassCastException.
                    return new RoomThemePreviewItemBinding((FrameLayout) view2, roundImageView, ludoSVGAView, customTextView);
                }
            }
        }
        // i holds the ID of the lookup that returned null, so the message names the first missing
        // view.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
