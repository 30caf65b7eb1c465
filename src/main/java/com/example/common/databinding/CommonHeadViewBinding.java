/*
 * Binds the common_head_view layout by inflating it into a required parent and using that parent
 * as the root. bind needs two views, an SVGA image view and a circular image view. It throws a
 * NullPointerException naming whichever ID it fails to find first.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonHeadViewBinding implements ViewBinding {
    @NonNull
    public final FragmentStateBindSVGAImageView ivF;
    @NonNull
    public final CircleImageView ivH;
    @NonNull
    private final View rootView;

    private CommonHeadViewBinding(@NonNull View rootView, @NonNull FragmentStateBindSVGAImageView ivF, @NonNull CircleImageView ivH) {
        this.rootView = rootView;
        this.ivF = ivF;
        this.ivH = ivH;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonHeadViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent is rejected with a NullPointerException whose message is "parent", because
        // the layout has nowhere to attach.
        if (parent != null) {
            // The layout is attached to parent by this call, so parent itself, not the inflated
            // result, is what bind searches.
            inflater.inflate(R.layout.common_head_view, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static CommonHeadViewBinding bind(@NonNull View rootView) {
        // If iv_f is found but iv_h is not, i has already moved on to R.id.iv_h, so the error
        // message names iv_h.
        int i = R.id.iv_f;
        FragmentStateBindSVGAImageView ivF = (FragmentStateBindSVGAImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivF != null) {
            i = R.id.iv_h;
            CircleImageView ivH = (CircleImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivH != null) {
                return new CommonHeadViewBinding(rootView, ivF, ivH);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
