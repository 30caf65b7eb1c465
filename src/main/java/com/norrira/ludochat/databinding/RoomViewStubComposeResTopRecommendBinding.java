/*
 * Binds a layout whose root view, a HotRecommendComposeView, is also its only exposed view. bind
 * therefore does no id lookups and only null-checks and casts the root. inflate creates the layout
 * and hands its root to bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.view.HotRecommendComposeView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

public final class RoomViewStubComposeResTopRecommendBinding implements ViewBinding {
    @NonNull
    public final HotRecommendComposeView hotRecommendView;
    /**
     * Always the same object as hotRecommendView.
     */
    @NonNull
    private final HotRecommendComposeView rootView;

    private RoomViewStubComposeResTopRecommendBinding(@NonNull HotRecommendComposeView rootView, @NonNull HotRecommendComposeView hotRecommendView) {
        this.rootView = rootView;
        this.hotRecommendView = hotRecommendView;
    }

    @Override
    @NonNull
    public HotRecommendComposeView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomViewStubComposeResTopRecommendBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView". A root of another type passes this
        // check and then throws ClassCastException on the cast below.
        Objects.requireNonNull(rootView, "rootView");
        HotRecommendComposeView hotRecommendView = (HotRecommendComposeView) rootView;
        return new RoomViewStubComposeResTopRecommendBinding(hotRecommendView, hotRecommendView);
    }

    @NonNull
    public static RoomViewStubComposeResTopRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomViewStubComposeResTopRecommendBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, and added by hand only when attachToParent is true, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.room_view_stub_compose_res_top_recommend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
