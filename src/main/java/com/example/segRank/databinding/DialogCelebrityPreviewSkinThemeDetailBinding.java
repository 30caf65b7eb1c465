/*
 * Binds the views of the dialog_celebrity_preview_skin_theme_detail layout to typed fields.
 * inflate parses the layout and hands its root to bind, which looks up three children by id and
 * builds the holder only once all are found. The FrameLayout root doubles as flContainer. A
 * missing child stops binding with an exception naming its id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.segRank.R;
import com.norrira.games.common.view.svga.LudoSVGAView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityPreviewSkinThemeDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView staticImage;

    @NonNull
    public final LudoSVGAView svgaImage;

    /**
     * Private, so instances come only from bind, where every argument has already been
     * null-checked or cast from the non-null root.
     */
    private DialogCelebrityPreviewSkinThemeDetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull ImageView ivLoading,
            @NonNull ImageView staticImage, @NonNull LudoSVGAView svgaImage) {
        this.rootView = rootView;
        this.flContainer = flContainer;
        this.ivLoading = ivLoading;
        this.staticImage = staticImage;
        this.svgaImage = svgaImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCelebrityPreviewSkinThemeDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and no layout params are built for the inflated
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCelebrityPreviewSkinThemeDetailBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params.
        // Attaching is done below, so bind still receives the layout root: inflating with true
        // would return parent instead.
        View root = inflater.inflate(R.layout.dialog_celebrity_preview_skin_theme_detail, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCelebrityPreviewSkinThemeDetailBinding bind(@NonNull View rootView) {
        // Each missing child breaks out with its id for the error message.
        int id;
        missingId: {
            // A root that is not a FrameLayout fails here with ClassCastException, before any
            // child lookup runs.
            FrameLayout flContainer = (FrameLayout) rootView;

            id = R.id.iv_loading;
            ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.static_image;
            ImageView staticImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (staticImage == null) {
                break missingId;
            }

            id = R.id.svga_image;
            LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            return new DialogCelebrityPreviewSkinThemeDetailBinding((FrameLayout) rootView,
                    flContainer, ivLoading, staticImage, svgaImage);
        }
        // Reached only through break, when id holds the first lookup that returned null. For
        // example, if iv_loading is found but static_image is not, the message names static_image
        // and svga_image is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
