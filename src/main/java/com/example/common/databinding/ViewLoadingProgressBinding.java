/*
 * Binds the view_loading_progress layout into a parent supplied by the caller. The parent serves
 * as the root, and bind collects four descendants from it: the SVGA animation, a progress text, a
 * tips text and a ProgressBar. inflate must run first, or the parent must already contain these
 * views, because bind only searches the view it is given. Lookups run in a fixed order and stop at
 * the first missing view, so only one missing ID is reported even if several are absent.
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
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;

public final class ViewLoadingProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LudoSVGAView svLoading;

    @NonNull
    public final CustomTextView tvProgress;

    @NonNull
    public final CustomTextView tvTips;

    @NonNull
    public final ProgressBar viewLoadingProgress;

    /**
     * The constructor is private, so a binding can only come from bind, which guarantees that
     * every field is non-null.
     */
    private ViewLoadingProgressBinding(@NonNull View rootView,
                                       @NonNull LudoSVGAView svLoading,
                                       @NonNull CustomTextView tvProgress,
                                       @NonNull CustomTextView tvTips,
                                       @NonNull ProgressBar viewLoadingProgress) {
        this.rootView = rootView;
        this.svLoading = svLoading;
        this.tvProgress = tvProgress;
        this.tvTips = tvTips;
        this.viewLoadingProgress = viewLoadingProgress;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLoadingProgressBinding inflate(@NonNull LayoutInflater inflater,
                                                     @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent and no attach flag attaches the layout's views to parent; the
        // returned view is discarded and parent is bound instead.
        inflater.inflate(R.layout.view_loading_progress, parent);
        return ViewLoadingProgressBinding.bind(parent);
    }

    @NonNull
    public static ViewLoadingProgressBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that fails sets id and breaks out; the throw after the block is reachable
        // only through one of those breaks.
        missingId: {
            LudoSVGAView svLoading = ViewBindings.findChildViewById(rootView, R.id.sv_loading);
            if (svLoading == null) {
                id = R.id.sv_loading;
                break missingId;
            }

            CustomTextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tv_progress);
            if (tvProgress == null) {
                id = R.id.tv_progress;
                break missingId;
            }

            CustomTextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
            if (tvTips == null) {
                id = R.id.tv_tips;
                break missingId;
            }

            // If, say, sv_loading, tv_progress and tv_tips are all present but this ProgressBar is
            // not, id becomes R.id.view_loading_progress and the earlier views found are dropped.
            ProgressBar viewLoadingProgress = ViewBindings.findChildViewById(rootView, R.id.view_loading_progress);
            if (viewLoadingProgress == null) {
                id = R.id.view_loading_progress;
                break missingId;
            }

            return new ViewLoadingProgressBinding(rootView, svLoading, tvProgress, tvTips,
                    viewLoadingProgress);
        }
        // The message uses the resource name of the ID that failed first, not a list of every
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
