package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of room_layout_top_rank_tab. bind() never returns an
 * instance with a child missing, so every field is non-null once built.
 */
public final class RoomLayoutTopRankTabBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final FrameLayout flTabCustom;
    @NonNull
    public final ImageView ivBottomIcon;
    @NonNull
    public final CustomStrokeTextView tlTabSelectText;
    @NonNull
    public final CustomStrokeTextView tlTabUnSelectText;

    private RoomLayoutTopRankTabBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull CustomStrokeTextView customStrokeTextView2) {
        this.rootView = rootView;
        this.flTabCustom = frameLayout;
        this.ivBottomIcon = imageView;
        this.tlTabSelectText = customStrokeTextView;
        this.tlTabUnSelectText = customStrokeTextView2;
    }

    @NonNull
    public static RoomLayoutTopRankTabBinding bind(@NonNull View view) {

        // The root view is also exposed as flTabCustom, so both fields point at one object. If the
        // root is not a FrameLayout, this line throws ClassCastException before any child is
        // looked up.
        FrameLayout frameLayout = (FrameLayout) view;
        int i = R.id.ivBottomIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tl_tab_select_text;
            CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, i);
            if (customStrokeTextView != null) {
                i = R.id.tl_tab_un_select_text;
                CustomStrokeTextView customStrokeTextView2 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, i);
                if (customStrokeTextView2 != null) {
                    return new RoomLayoutTopRankTabBinding(frameLayout, frameLayout, imageView, customStrokeTextView, customStrokeTextView2);
                }
            }
        }
        // i still holds the id of the first lookup that returned null, so the message names
        // exactly that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomLayoutTopRankTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomLayoutTopRankTabBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so the parent only supplies layout params. Attaching happens
        // separately when z is true, and that path needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.room_layout_top_rank_tab, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
