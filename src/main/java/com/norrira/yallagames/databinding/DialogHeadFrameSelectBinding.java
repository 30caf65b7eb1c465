package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;
import com.norrira.yallagames.ui.userinfo.modify.HeadFrameChangeView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Wraps dialog_head_frame_select, whose single required child is the HeadFrameChangeView; the root
 * must be a FrameLayout or bind fails on the cast.
 */
public final class DialogHeadFrameSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HeadFrameChangeView userInfoChangeView;

    private DialogHeadFrameSelectBinding(@NonNull FrameLayout frameLayout, @NonNull HeadFrameChangeView headFrameChangeView) {
        this.rootView = frameLayout;
        this.userInfoChangeView = headFrameChangeView;
    }

    @NonNull
    public static DialogHeadFrameSelectBinding bind(@NonNull View view) {
        final HeadFrameChangeView headFrameChangeView = (HeadFrameChangeView) ViewBindings.findChildViewById(view, R.id.user_info_change_view);
        if (headFrameChangeView != null) {
            return new DialogHeadFrameSelectBinding((FrameLayout) view, headFrameChangeView);
        }
        // Reached only when user_info_change_view is absent under the given view; the message
        // carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.user_info_change_view)));
    }

    @NonNull
    public static DialogHeadFrameSelectBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogHeadFrameSelectBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing viewGroup still lets its LayoutParams apply even though attaching waits for z.
        final View inflate = layoutInflater.inflate(R.layout.dialog_head_frame_select, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
