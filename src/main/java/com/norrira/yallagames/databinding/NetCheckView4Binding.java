/*
 * Binds net_check_view_4's copy button and result text into final fields. inflate requires a
 * parent, attaches the layout to it and binds that parent, so getRoot returns the caller's own
 * ViewGroup. bind checks btn_copy_result before tv_check_result and throws NullPointerException
 * naming whichever is missing first.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NetCheckView4Binding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final StrokeButton btnCopyResult;

    @NonNull
    public final CustomTextView tvCheckResult;

    private NetCheckView4Binding(@NonNull View rootView, @NonNull StrokeButton btnCopyResult,
            @NonNull CustomTextView tvCheckResult) {
        this.rootView = rootView;
        this.btnCopyResult = btnCopyResult;
        this.tvCheckResult = tvCheckResult;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NetCheckView4Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front because the two-argument inflate attaches to it and
        // bind uses it as the root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.net_check_view_4, parent);
        return bind(parent);
    }

    @NonNull
    public static NetCheckView4Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves id naming the failed
        // view; if only tv_check_result is absent, id is R.id.tv_check_result.
        missingId: {
            id = R.id.btn_copy_result;
            StrokeButton btnCopyResult = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCopyResult == null) {
                break missingId;
            }
            id = R.id.tv_check_result;
            CustomTextView tvCheckResult = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheckResult == null) {
                break missingId;
            }
            return new NetCheckView4Binding(rootView, btnCopyResult, tvCheckResult);
        }
        // The message is built from the resource name, not the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
