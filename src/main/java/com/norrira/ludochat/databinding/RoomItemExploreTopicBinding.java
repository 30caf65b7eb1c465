/*
 * Binds the room_item_explore_topic layout, a ConstraintLayout root holding two ImageViews, a
 * RecyclerView and two CustomTextViews, to typed public fields. The inflate overloads create the
 * view tree and hand it to bind. bind looks up each child by ID and builds the binding only when
 * all five are present. Callers that already have the inflated view call bind directly, and the
 * fields are fixed once constructed.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemExploreTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivChange;
    @NonNull
    public final ImageView ivExploreTopicBg;
    @NonNull
    public final RecyclerView rvExploreTopic;
    @NonNull
    public final CustomTextView tvChange;
    @NonNull
    public final CustomTextView tvExploreTopic;

    private RoomItemExploreTopicBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChange, @NonNull ImageView ivExploreTopicBg, @NonNull RecyclerView rvExploreTopic, @NonNull CustomTextView tvChange, @NonNull CustomTextView tvExploreTopic) {
        this.rootView = rootView;
        this.ivChange = ivChange;
        this.ivExploreTopicBg = ivExploreTopicBg;
        this.rvExploreTopic = rvExploreTopic;
        this.tvChange = tvChange;
        this.tvExploreTopic = tvExploreTopic;
    }

    @Override // viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemExploreTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemExploreTopicBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the parent is used only to resolve
        // layout params. A true attachToParent then adds the view explicitly and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.room_item_explore_topic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemExploreTopicBinding bind(@NonNull View rootView) {
        // i always holds the ID of the most recent lookup, so when the chain stops at a missing
        // view the exception below names exactly that view. For example, if ivChange and
        // ivExploreTopicBg are found but rvExploreTopic is not, i equals R.id.rvExploreTopic.
        int i = R.id.ivChange;
        ImageView ivChange = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (ivChange != null) {
            i = R.id.ivExploreTopicBg;
            ImageView ivExploreTopicBg = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivExploreTopicBg != null) {
                i = R.id.rvExploreTopic;
                RecyclerView rvExploreTopic = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
                if (rvExploreTopic != null) {
                    i = R.id.tvChange;
                    CustomTextView tvChange = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                    if (tvChange != null) {
                        i = R.id.tvExploreTopic;
                        CustomTextView tvExploreTopic = (CustomTextView) ViewBindings.findChildViewById(rootView, i);
                        if (tvExploreTopic != null) {
                            // The root cast succeeds only when the layout's top-level view is a
                            // ConstraintLayout; otherwise a ClassCastException is thrown.
                            return new RoomItemExploreTopicBinding((ConstraintLayout) rootView, ivChange, ivExploreTopicBg, rvExploreTopic, tvChange, tvExploreTopic);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
