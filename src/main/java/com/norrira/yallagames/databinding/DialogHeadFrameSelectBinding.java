/*
 * Binds the dialog_head_frame_select layout, a FrameLayout root holding one HeadFrameChangeView,
 * into an object that gives callers typed access to both. inflate builds the tree and passes it to
 * bind, which looks up the single child by id. When that child is absent, bind throws a
 * NullPointerException naming the id; getRoot hands back the root that bind was given.
 */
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

public final class DialogHeadFrameSelectBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HeadFrameChangeView userInfoChangeView;

    private DialogHeadFrameSelectBinding(@NonNull FrameLayout rootView, @NonNull HeadFrameChangeView userInfoChangeView) {
        this.rootView = rootView;
        this.userInfoChangeView = userInfoChangeView;
    }

    @NonNull
    public static DialogHeadFrameSelectBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if a view with this id exists but is not a
        // HeadFrameChangeView.
        final HeadFrameChangeView userInfoChangeView = (HeadFrameChangeView) ViewBindings.findChildViewById(rootView, R.id.user_info_change_view);
        if (userInfoChangeView != null) {
            return new DialogHeadFrameSelectBinding((FrameLayout) rootView, userInfoChangeView);
        }
        // Only one id is checked, so this message always names user_info_change_view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.user_info_change_view)));
    }

    @NonNull
    public static DialogHeadFrameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent and not attaching, so the root element's layout_ attributes
        // yield no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogHeadFrameSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent still lets its LayoutParams apply even though attaching waits for
        // attachToParent.
        final View root = inflater.inflate(R.layout.dialog_head_frame_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // binding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
