/*
 * Binds the friend_rank_view layout, whose RelativeLayout root must contain one required
 * FrameLayout, fl_facebook. The inflate overloads build the tree and pass the root to bind. bind
 * either returns a binding holding both views or throws a NullPointerException naming the missing
 * id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.segRank.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendRankViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flFacebook;

    private FriendRankViewBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout flFacebook) {
        this.rootView = rootView;
        this.flFacebook = flFacebook;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FriendRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendRankViewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; the view is added by hand afterwards, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.friend_rank_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FriendRankViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fl_facebook;
            FrameLayout flFacebook = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flFacebook == null) {
                break missingId;
            }

            // The root is cast without a check, so a root of another type fails here with
            // ClassCastException even after the child was found.
            return new FriendRankViewBinding((RelativeLayout) rootView, flFacebook);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
