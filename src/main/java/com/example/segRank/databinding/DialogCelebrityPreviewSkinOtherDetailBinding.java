/*
 * Binds the dialog_celebrity_preview_skin_other_detail layout: a FrameLayout root holding a
 * loading image, a static image and svga_image, which here is typed LudoSVGAView. The skin-other
 * binding builds it from its main_detail view, and inflate can also create it alone. bind checks
 * iv_loading, static_image and svga_image in that order and throws a NullPointerException naming
 * the first one absent.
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

public final class DialogCelebrityPreviewSkinOtherDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The root itself, cast in bind, so it is the same object that getRoot returns.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView staticImage;

    /**
     * Typed LudoSVGAView, so a plain ImageView under svga_image in this layout fails the cast in
     * bind with a ClassCastException rather than the missing-view exception.
     */
    @NonNull
    public final LudoSVGAView svgaImage;

    private DialogCelebrityPreviewSkinOtherDetailBinding(@NonNull FrameLayout rootView,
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
    public static DialogCelebrityPreviewSkinOtherDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCelebrityPreviewSkinOtherDetailBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root proper layout params while keeping it,
        // not the parent, as the view bind receives. A true attachToParent then requires a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.dialog_celebrity_preview_skin_other_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCelebrityPreviewSkinOtherDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a FrameLayout fails
            // immediately, whatever its children are.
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
            // Checked last, so svga_image is named in the exception only when iv_loading and
            // static_image were both found.
            LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            return new DialogCelebrityPreviewSkinOtherDetailBinding((FrameLayout) rootView,
                    flContainer, ivLoading, staticImage, svgaImage);
        }
        // Reached only by a break, with id holding the id whose search came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
