/*
 * Binds the dialog_celebrity_preview_room_theme_detail layout: a FrameLayout root holding a
 * loading image, a static image and svga_image, all typed as ImageView. The room theme binding
 * builds it from its main_detail view through bind, and inflate can also create it alone. bind
 * checks iv_loading, static_image and svga_image in that order and throws naming the first one
 * absent.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.segRank.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCelebrityPreviewRoomThemeDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind casts the root into both fields.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView staticImage;

    @NonNull
    public final ImageView svgaImage;

    private DialogCelebrityPreviewRoomThemeDetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flContainer, @NonNull ImageView ivLoading,
            @NonNull ImageView staticImage, @NonNull ImageView svgaImage) {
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
    public static DialogCelebrityPreviewRoomThemeDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCelebrityPreviewRoomThemeDetailBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for its layout params but not attached by the inflater, so the
        // returned view is this layout's root. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_celebrity_preview_room_theme_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCelebrityPreviewRoomThemeDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The root is taken as the container instead of being searched for. A root that is not
            // a FrameLayout therefore fails here with a ClassCastException before any id is
            // checked.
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

            // Here svga_image is bound as a plain ImageView. The skin-other detail binding binds
            // the same id as LudoSVGAView, so code shared by the two must not assume either type.
            id = R.id.svga_image;
            ImageView svgaImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            return new DialogCelebrityPreviewRoomThemeDetailBinding((FrameLayout) rootView,
                    flContainer, ivLoading, staticImage, svgaImage);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
