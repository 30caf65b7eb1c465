/*
 * Binds the white_footer_loading layout into a parent supplied by the caller, which becomes the
 * root. The binding exposes the one ProgressBar found beneath it. inflate attaches the views and
 * binds the parent; bind throws if the footer ProgressBar is absent.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.common.R;

public final class WhiteFooterLoadingBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ProgressBar footerLoading;

    private WhiteFooterLoadingBinding(@NonNull View rootView,
                                      @NonNull ProgressBar footerLoading) {
        this.rootView = rootView;
        this.footerLoading = footerLoading;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static WhiteFooterLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The views are added under parent, and the returned view is dropped because bind searches
        // parent for the ProgressBar.
        inflater.inflate(R.layout.white_footer_loading, parent);
        return WhiteFooterLoadingBinding.bind(parent);
    }

    @NonNull
    public static WhiteFooterLoadingBinding bind(@NonNull View rootView) {
        // With a single required view, the check is a plain if rather than the labeled block used
        // for several lookups.
        ProgressBar footerLoading = ViewBindings.findChildViewById(rootView, R.id.footer_loading);
        if (footerLoading == null) {
            // The numeric ID is turned into its resource name so the exception message identifies
            // the missing footer_loading view.
            String missingId =
                    rootView.getResources().getResourceName(R.id.footer_loading);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new WhiteFooterLoadingBinding(rootView, footerLoading);
    }
}
