/*
 * Wraps the room_theme_preview_item layout, whose root is a FrameLayout holding three required
 * children. The one-argument inflate delegates to the three-argument form with no parent. That
 * form inflates the layout, optionally attaches it, and then passes the new root to bind. bind
 * resolves each child by ID and returns the binding, or throws if any one is absent.
 */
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

    /**
     * Arguments are assigned by position, and bind has already confirmed that none is null before
     * calling.
     */
    private RoomThemePreviewItemBinding(@NonNull FrameLayout rootView, @NonNull RoundImageView ivPre, @NonNull LudoSVGAView ivPreviewThemeLabel, @NonNull CustomTextView tvActivityThemeName) {
        this.rootView = rootView;
        this.ivPre = ivPre;
        this.ivPreviewThemeLabel = ivPreviewThemeLabel;
        this.tvActivityThemeName = tvActivityThemeName;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomThemePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the inflater generates no LayoutParams for the root and the view
        // stays detached until the caller adds it.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomThemePreviewItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated view is always the one returned and bound. parent,
        // if given, still supplies LayoutParams. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.room_theme_preview_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomThemePreviewItemBinding bind(@NonNull View rootView) {
        int id;
        View view2 = rootView;
        // The lookup searches the whole subtree below view2, not only its direct children. A view
        // with this ID but of another class throws ClassCastException at the cast.
        RoundImageView ivPre = (RoundImageView) ViewBindings.findChildViewById(view2, id = R.id.ivPre);
        if (ivPre != null) {
            LudoSVGAView ivPreviewThemeLabel = (LudoSVGAView) ViewBindings.findChildViewById(view2, id = R.id.ivPreviewThemeLabel);
            if (ivPreviewThemeLabel != null) {
                CustomTextView tvActivityThemeName = (CustomTextView) ViewBindings.findChildViewById(view2, id = R.id.tvActivityThemeName);
                if (tvActivityThemeName != null) {
                    // The cast assumes the root is a FrameLayout. Passing any other root throws
                    // ClassCastException here, even after all three children were found.
                    return new RoomThemePreviewItemBinding((FrameLayout) view2, ivPre, ivPreviewThemeLabel, tvActivityThemeName);
                }
            }
        }
        // id holds the ID of the lookup that returned null, so the message names the first missing
        // view.
        String resourceName = view2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
