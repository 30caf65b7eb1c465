/*
 * Binds the chat_celebrity_share_item_list_right layout with the same structure as the left
 * celebrity binding: a FrameLayout root doubling as flContent, an image and a description. The
 * inflate overloads create the layout and route through bind. bind checks the two children in
 * order and throws on the first missing one, so every field of a constructed binding refers to a
 * real view.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.view.CircleImageView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatCelebrityShareItemListRightBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the root itself, not to a child found by id.
     */
    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final CircleImageView ivImg;

    @NonNull
    public final CustomTextView tvDescription;

    private ChatCelebrityShareItemListRightBinding(@NonNull FrameLayout rootView,
                                                   @NonNull FrameLayout flContent, @NonNull CircleImageView ivImg,
                                                   @NonNull CustomTextView tvDescription) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.ivImg = ivImg;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatCelebrityShareItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach; the caller must add getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatCelebrityShareItemListRightBinding inflate(@NonNull LayoutInflater inflater,
                                                                 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so attachment happens only via addView, which requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_celebrity_share_item_list_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatCelebrityShareItemListRightBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        missingId: {
            // The cast throws ClassCastException if the layout root is not a FrameLayout, ahead of
            // any lookup.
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

            return new ChatCelebrityShareItemListRightBinding((FrameLayout) rootView, flContent, ivImg,
                    tvDescription);
        }
        // The message uses the full resource name of the id that failed: iv_img if it was absent,
        // else tv_description.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
