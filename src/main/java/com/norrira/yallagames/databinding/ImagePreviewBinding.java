/*
 * Binds the image-preview layout to typed fields. It either inflates the layout or takes an
 * already inflated root, finds three required child views by id, and keeps them together with the
 * root in a holder whose fields are final. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent themselves if asked, and then go through bind. bind throws if
 * any child is missing and names the first id it could not find.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.thirdpart.photoview.PhotoView;
import com.norrira.yallagames.R;
import com.norrira.games.common.view.CatchTouchExceptionFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImagePreviewBinding implements ViewBinding {
    @NonNull
    private final CatchTouchExceptionFrameLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDownPreviewImage;
    @NonNull
    public final PhotoView ivOrigin;

    private ImagePreviewBinding(@NonNull CatchTouchExceptionFrameLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivDownPreviewImage,
            @NonNull PhotoView ivOrigin) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivDownPreviewImage = ivDownPreviewImage;
        this.ivOrigin = ivOrigin;
    }

    @Override
    @NonNull
    public CatchTouchExceptionFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that the returned view is the layout's own root,
        // which bind needs; it is attached by hand below.
        View root = inflater.inflate(R.layout.image_preview, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so when the block is left early, id holds
        // the first id that was not found.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_down_preview_image;
            ImageView ivDownPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDownPreviewImage == null) {
                break missingId;
            }

            id = R.id.iv_origin;
            PhotoView ivOrigin = ViewBindings.findChildViewById(rootView, id);
            if (ivOrigin == null) {
                break missingId;
            }

            // The root must be a CatchTouchExceptionFrameLayout, or this cast throws a
            // ClassCastException.
            return new ImagePreviewBinding((CatchTouchExceptionFrameLayout) rootView, ivClose,
                    ivDownPreviewImage, ivOrigin);
        }
        // The numeric id is turned into its resource name so that the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
