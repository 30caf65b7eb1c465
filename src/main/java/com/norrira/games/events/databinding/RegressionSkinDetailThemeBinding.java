package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of the regression_skin_detail_theme layout. The root view
 * doubles as the container.
 */
public final class RegressionSkinDetailThemeBinding implements ViewBinding {

@NonNull
private final FrameLayout rootView;

@NonNull
public final FrameLayout flContainer;

@NonNull
public final ImageView ivLoading;

@NonNull
public final ImageView staticImage;

@NonNull
public final LudoSVGAView svgaImage;

private RegressionSkinDetailThemeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
        @NonNull ImageView ivLoading, @NonNull ImageView staticImage, @NonNull LudoSVGAView svgaImage) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivLoading = ivLoading;
    this.staticImage = staticImage;
    this.svgaImage = svgaImage;
}

/**
 * Create an instance with its required fields.
 *
 * @param view the root view.
 * @return a valid instance.
 */
@NonNull
public static RegressionSkinDetailThemeBinding bind(@NonNull View view) {
    // A root that is not a FrameLayout throws ClassCastException before any child lookup. The
    // container is taken from the root rather than searched for, so it can never be reported as
    // missing.
    FrameLayout flContainer = (FrameLayout) view;

    // Only the ids are checked, not the layout they came from, so any FrameLayout that holds these
    // three ids will bind.
    int id = R.id.iv_loading;
    ImageView ivLoading = (ImageView) ViewBindings.findChildViewById(view, id);
    if (ivLoading == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.static_image;
    ImageView staticImage = (ImageView) ViewBindings.findChildViewById(view, id);
    if (staticImage == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    id = R.id.svga_image;
    LudoSVGAView svgaImage = (LudoSVGAView) ViewBindings.findChildViewById(view, id);
    if (svgaImage == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    // Root and container are the same object, so a change made through either field shows on both.
    return new RegressionSkinDetailThemeBinding(flContainer, flContainer, ivLoading, staticImage,
            svgaImage);
}

/**
 * Inflate and create a new instance.
 *
 * @param inflater the inflater to use.
 * @param parent if not null, the view group to attach the new view into.
 * @param attachToParent pass true to attach the new view to the {@code parent}.
 * @return a new instance.
 */
@NonNull
public static RegressionSkinDetailThemeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.regression_skin_detail_theme, parent, false);
    if (attachToParent) {
        parent.addView(view);
    }
    return bind(view);
}

/**
 * Inflate and create a new instance.
 *
 * @param inflater the inflater to use.
 * @return a new instance.
 */
@NonNull
public static RegressionSkinDetailThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@Override
@NonNull
public FrameLayout getRoot() {
    return rootView;
}

}
