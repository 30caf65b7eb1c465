/*
 * Wraps the chat_activity_share_item_list_left layout so callers reach its views through typed
 * final fields instead of repeated lookups. Each inflate overload creates the layout and passes
 * the root to bind, which can also be called on a view inflated elsewhere. bind checks three
 * required children and builds the binding only if all are found, so a constructed binding never
 * holds a null view. The root FrameLayout is also stored as flContent, so the two fields refer to
 * one object.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatActivityShareItemListLeftBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the root for both, so changes made through
     * either field affect one view.
     */
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final CircleImageView ivImg;

    @NonNull
    public final CustomTextView tvDescription;

    @NonNull
    public final StrokeTextView tvTime;

    private ChatActivityShareItemListLeftBinding(@NonNull FrameLayout rootView,
                                                 @NonNull FrameLayout flContent, @NonNull CircleImageView ivImg,
                                                 @NonNull CustomTextView tvDescription, @NonNull StrokeTextView tvTime) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivImg = ivImg;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatActivityShareItemListLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, and the
        // returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatActivityShareItemListLeftBinding inflate(@NonNull LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent only supplies layout
        // params and the addView below does the attaching; attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.chat_activity_share_item_list_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatActivityShareItemListLeftBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        missingId: {
            // The cast throws ClassCastException if the layout root is not a FrameLayout, before
            // any id check runs.
            FrameLayout flContent = (FrameLayout) rootView;

            id = R.id.iv_img;
            CircleImageView ivImg = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tv_description;
            CustomTextView tvDescription = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_time;
            StrokeTextView tvTime = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            return new ChatActivityShareItemListLeftBinding((FrameLayout) rootView, flContent, ivImg,
                    tvDescription, tvTime);
        }
        // Reached only through a break. id then holds the first missing view in check order: if
        // iv_img is found but tv_description is not, the message names tv_description and tv_time
        // is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
