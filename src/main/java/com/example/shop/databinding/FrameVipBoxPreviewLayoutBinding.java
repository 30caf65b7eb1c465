/*
 * Binds the frame_vip_box_preview_layout layout, whose FrameLayout root holds a RecyclerView with
 * ID rcv_preview. inflate creates the tree and bind casts the root, finds that one child, and
 * builds the binding or throws naming the missing ID. flPreview and getRoot both give the same
 * root FrameLayout.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;

public final class FrameVipBoxPreviewLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout flPreview;

    @NonNull
    public final RecyclerView rcvPreview;

    /**
     * Private copy of the root; flPreview refers to the same object.
     */
    @NonNull
    private final FrameLayout rootView;

    private FrameVipBoxPreviewLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flPreview, @NonNull RecyclerView rcvPreview) {
        this.rootView = rootView;
        this.flPreview = flPreview;
        this.rcvPreview = rcvPreview;
    }

    @NonNull
    public static FrameVipBoxPreviewLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its ID left in id for the error below.
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a FrameLayout throws
            // ClassCastException at once, even if rcv_preview exists.
            FrameLayout flPreview = (FrameLayout) rootView;

            id = R.id.rcv_preview;
            RecyclerView rcvPreview = ViewBindings.findChildViewById(rootView, id);
            if (rcvPreview == null) {
                break missingId;
            }

            // Only reached when rcv_preview was found, so both the root and the RecyclerView are
            // non-null.
            return new FrameVipBoxPreviewLayoutBinding((FrameLayout) rootView, flPreview,
                    rcvPreview);
        }
        // id was set to R.id.rcv_preview before the only break, so the message always names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FrameVipBoxPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView; otherwise the root is bound after
     * any attachment.
     */
    @NonNull
    public static FrameVipBoxPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.frame_vip_box_preview_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
