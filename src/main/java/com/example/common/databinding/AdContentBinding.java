/*
 * Binds the ad_content layout to typed fields. inflate creates the layout detached, optionally
 * adds it to parent, and passes the new root to bind. bind takes the root RelativeLayout as both
 * root and rlMain, then looks up the close image, the loading view and the web view beneath it. It
 * throws a NullPointerException naming the first missing id.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AdContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final LoadingView svgLoading;

    @NonNull
    public final BaseBusinessWebView webContent;

    private AdContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull RelativeLayout rlMain, @NonNull LoadingView svgLoading,
            @NonNull BaseBusinessWebView webContent) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rlMain = rlMain;
        this.svgLoading = svgLoading;
        this.webContent = webContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdContentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent is used only for layout params here
        // and addView below does the attaching; passing attachToParent as true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.ad_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.iv_close;
            // The explicit casts here act like the inferred ones in the other bindings: a view
            // with this id but of another class throws ClassCastException.
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // rlMain is the root itself, not a lookup result, because findChildViewById searches
            // only the root's descendants; a root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.svg_loading;
            LoadingView svgLoading = (LoadingView) ViewBindings.findChildViewById(rootView, id);
            if (svgLoading == null) {
                break missingId;
            }

            id = R.id.web_content;
            BaseBusinessWebView webContent = (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
            if (webContent == null) {
                break missingId;
            }

            return new AdContentBinding((RelativeLayout) rootView, ivClose, rlMain, svgLoading, webContent);
        }
        // Reached only through a break; for example a missing web_content leaves id =
        // R.id.web_content even though the two earlier lookups succeeded.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
