/*
 * Binds four views that the net_check_view_2 layout adds into a caller-supplied parent: an
 * ImageView, a ProgressBar and two CustomTextViews. The parent serves as this binding's root, so
 * inflate requires it and bind accepts any View without a cast. bind looks up iv_check, ps_level,
 * tv_check and tv_check_ps in that order and builds the binding only when all four exist.
 * Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetCheckView2Binding implements ViewBinding {
    /**
     * Typed View because it is the caller's own container, not a root created by inflation.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ProgressBar psLevel;

    @NonNull
    public final CustomTextView tvCheck;

    @NonNull
    public final CustomTextView tvCheckPs;

    private NetCheckView2Binding(@NonNull View rootView, @NonNull ImageView ivCheck,
            @NonNull ProgressBar psLevel, @NonNull CustomTextView tvCheck,
            @NonNull CustomTextView tvCheckPs) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.psLevel = psLevel;
        this.tvCheck = tvCheck;
        this.tvCheckPs = tvCheckPs;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NetCheckView2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The non-null annotation does not stop a null at run time, so this line throws with the
        // message parent before the inflater is used.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument call attaches the inflated views to parent, and bind then searches
        // parent. Calling this twice on one parent adds the views twice, and each lookup returns
        // whichever matching view it finds first.
        inflater.inflate(R.layout.net_check_view_2, parent);
        return bind(parent);
    }

    @NonNull
    public static NetCheckView2Binding bind(@NonNull View rootView) {
        int id;
        // Each null lookup breaks to the throw with id left at the failing view; if ps_level is
        // missing after iv_check is found, the message ends in id/ps_level.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.ps_level;
            ProgressBar psLevel = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (psLevel == null) {
                break missingId;
            }

            id = R.id.tv_check;
            CustomTextView tvCheck = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            id = R.id.tv_check_ps;
            CustomTextView tvCheckPs = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheckPs == null) {
                break missingId;
            }

            // No cast on the root, so the binding works with any container that holds all four
            // ids.
            return new NetCheckView2Binding(rootView, ivCheck, psLevel, tvCheck, tvCheckPs);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
