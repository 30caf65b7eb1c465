package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.ludochat.view.HotRecommendComposeView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

import com.norrira.ludochat.R;

/**
 * The layout root is itself the HotRecommendComposeView, so it has no children to look up, and
 * hotRecommendView and rootView are the same object.
 */
public final class RoomViewStubComposeResTopRecommendBinding implements ViewBinding {
    @NonNull
    public final HotRecommendComposeView hotRecommendView;
    @NonNull
    private final HotRecommendComposeView rootView;

    private RoomViewStubComposeResTopRecommendBinding(@NonNull HotRecommendComposeView hotRecommendComposeView, @NonNull HotRecommendComposeView hotRecommendComposeView2) {
        this.rootView = hotRecommendComposeView;
        this.hotRecommendView = hotRecommendComposeView2;
    }

    @Override
    @NonNull
    public HotRecommendComposeView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomViewStubComposeResTopRecommendBinding bind(@NonNull View view) {
        // A null view fails here with a NullPointerException whose message is "rootView". A root
        // of another type fails on the cast below.
        Objects.requireNonNull(view, "rootView");
        HotRecommendComposeView hotRecommendComposeView = (HotRecommendComposeView) view;
        return new RoomViewStubComposeResTopRecommendBinding(hotRecommendComposeView, hotRecommendComposeView);
    }

    @NonNull
    public static RoomViewStubComposeResTopRecommendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomViewStubComposeResTopRecommendBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated detached, and added by hand only when z is true, which needs a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.room_view_stub_compose_res_top_recommend, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
