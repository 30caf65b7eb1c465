/*
 * Wraps the pop_face_preview layout, a FrameLayout root holding one required ImageView, which bind
 * looks up by ID and checks before building the object.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.example.shop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopFacePreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPreview;

    private PopFacePreviewBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivPreview
    ) {
        this.rootView = rootView;
        this.ivPreview = ivPreview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopFacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFacePreviewBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // False is always passed for attaching so the layout root is returned; addView attaches it
        // only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.pop_face_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFacePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Only one child is looked up; if iv_preview is absent, id still holds R.id.iv_preview and
        // the break leads to the throw below.
        missingId:
        {
            id = R.id.iv_preview;
            // A view with this ID that is not an ImageView fails the cast with ClassCastException.
            ImageView ivPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPreview != null) {
                // The root must be a FrameLayout for this cast to succeed.
                return new PopFacePreviewBinding((FrameLayout) rootView, ivPreview);
            }
            break missingId;
        }
        // The resource name of the missing ID goes into the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        String message = "Missing required view with ID: ".concat(resourceName);
        NullPointerException exception = new NullPointerException(message);
        throw exception;
    }
}
