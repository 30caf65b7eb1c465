/*
 * Binds the view_loading layout, which is inflated into a parent supplied by the caller, and keeps
 * that parent as the root. bind looks up the SVGA loading animation and the tips text under the
 * root and returns the binding only when both are found. Otherwise it throws, naming the first
 * missing ID. Lookups run in field order, so sv_loading is checked before tv_tips.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

public final class ViewLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LudoSVGAView svLoading;

    @NonNull
    public final CustomTextView tvTips;

    private ViewLoadingBinding(@NonNull View rootView,
                               @NonNull LudoSVGAView svLoading,
                               @NonNull CustomTextView tvTips) {
        this.rootView = rootView;
        this.svLoading = svLoading;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                             @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout's views go directly under parent and the returned view is not kept, which is
        // why bind is given parent rather than a new root.
        inflater.inflate(R.layout.view_loading, parent);
        return ViewLoadingBinding.bind(parent);
    }

    @NonNull
    public static ViewLoadingBinding bind(@NonNull View rootView) {
        int id;
        // Each null lookup records its ID and breaks out of this block; only a complete set of
        // views reaches the return, so the code after the block runs only on failure.
        missingId: {
            LudoSVGAView svLoading = ViewBindings.findChildViewById(rootView, R.id.sv_loading);
            if (svLoading == null) {
                id = R.id.sv_loading;
                break missingId;
            }

            CustomTextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
            if (tvTips == null) {
                id = R.id.tv_tips;
                break missingId;
            }

            return new ViewLoadingBinding(rootView, svLoading, tvTips);
        }
        // getResourceName turns the numeric ID into its readable package, type and entry name, so
        // a missing tv_tips is reported by name and not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
