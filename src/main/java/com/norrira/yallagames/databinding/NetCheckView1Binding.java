/*
 * Binds the btn_check and tv_check views that the net_check_view_1 layout adds into a
 * caller-supplied parent. This binding's root is that parent itself, not a view made by inflation,
 * so inflate always needs a parent and bind accepts any View. bind throws a NullPointerException
 * naming the first of the two ids it cannot find.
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

public final class NetCheckView1Binding implements ViewBinding {
    /**
     * Typed View, not FrameLayout, because it is whatever container the caller passed to inflate
     * or bind.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final StrokeButton btnCheck;

    @NonNull
    public final CustomTextView tvCheck;

    private NetCheckView1Binding(@NonNull View rootView, @NonNull StrokeButton btnCheck,
            @NonNull CustomTextView tvCheck) {
        this.rootView = rootView;
        this.btnCheck = btnCheck;
        this.tvCheck = tvCheck;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NetCheckView1Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation is not enforced at run time, so this check fails early with a named
        // NullPointerException.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate call adds the layout's views to parent. Its return
        // value is dropped, and the lookups run on parent itself.
        inflater.inflate(R.layout.net_check_view_1, parent);
        return bind(parent);
    }

    @NonNull
    public static NetCheckView1Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_check;
            StrokeButton btnCheck = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
            if (btnCheck == null) {
                break missingId;
            }

            id = R.id.tv_check;
            CustomTextView tvCheck = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCheck == null) {
                break missingId;
            }

            // No cast is applied to the root, so any View that contains both ids can be bound.
            return new NetCheckView1Binding(rootView, btnCheck, tvCheck);
        }
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
