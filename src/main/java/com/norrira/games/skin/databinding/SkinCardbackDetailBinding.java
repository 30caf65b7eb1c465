/*
 * Binds a view tree from the skin_cardback_detail layout to typed fields for a loading image, a
 * static image and an SVGA view. inflate creates the tree and passes it to bind. The root
 * FrameLayout is stored twice, as the root and as flContainer, so it is never searched for by ID.
 * The three children are looked up in order, and the first one missing is reported.
 */
package com.norrira.games.skin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.skin.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SkinCardbackDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout object that getRoot returns, since bind passes the root for
     * both.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivLoading;

    @NonNull
    public final ImageView staticImage;

    @NonNull
    public final LudoSVGAView svgaImage;

    private SkinCardbackDetailBinding(@NonNull FrameLayout rootView,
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
    public static SkinCardbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SkinCardbackDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.skin_cardback_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SkinCardbackDetailBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so that the error path can name it.
        int id;
        missingId: {
            // The final result will be constructed with this view
            FrameLayout returnView = (FrameLayout) rootView;

            // The cast above runs before any lookup, so a root that is not a FrameLayout fails
            // with a ClassCastException before any ID is checked.
            id = R.id.iv_loading;
            ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.static_image;
            ImageView staticImage = ViewBindings.findChildViewById(rootView, id);
            if (staticImage == null) {
                break missingId;
            }

            id = R.id.svga_image;
            LudoSVGAView svgaImage = ViewBindings.findChildViewById(rootView, id);
            if (svgaImage == null) {
                break missingId;
            }

            return new SkinCardbackDetailBinding(returnView, returnView, ivLoading, staticImage,
                    svgaImage);
        }
        // Converts the missing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
