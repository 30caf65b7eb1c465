package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The layout's IDs here are mostly snake_case, for example ctv_message_content, while the fields
 * are camelCase. Renaming an ID in the layout means changing its lookup in bind.
 */
public final class RoomTopMessageItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmojiTextView ctvMessageContent;

    @NonNull
    public final CustomTextView ctvTimeDown;

    @NonNull
    public final LinearLayout llContainerTimeDown;

    @NonNull
    public final RoundImageView rivHeader;

    private RoomTopMessageItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull EmojiTextView emojiTextView, @NonNull CustomTextView customTextView, @NonNull LinearLayout linearLayout, @NonNull RoundImageView roundImageView) {
        this.rootView = constraintLayout;
        this.ctvMessageContent = emojiTextView;
        this.ctvTimeDown = customTextView;
        this.llContainerTimeDown = linearLayout;
        this.rivHeader = roundImageView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomTopMessageItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no LayoutParams from a container and the caller must
        // attach it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomTopMessageItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates unattached so the returned binding wraps the inflated view. viewGroup, if
        // given, only supplies LayoutParams.
        View inflate = layoutInflater.inflate(R.layout.room_top_message_item, viewGroup, false);
        // z true with a null viewGroup throws NullPointerException from addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RoomTopMessageItemBinding bind(@NonNull View view) {
        int i;
        View view2 = view;
        EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view2, i = R.id.ctv_message_content);
        if (emojiTextView != null) {
            CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view2, i = R.id.ctv_time_down);
            if (customTextView != null) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, i = R.id.ll_container_time_down);
                if (linearLayout != null) {
                    RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view2, i = R.id.rivHeader);
                    if (roundImageView != null) {
                        // The root cast runs only after all four children are found. A root that
                        // is not a ConstraintLayout throws ClassCastException.
                        return new RoomTopMessageItemBinding((ConstraintLayout) view2, emojiTextView, customTextView, linearLayout, roundImageView);
                    }
                }
            }
        }
        // i holds the ID of the lookup that returned null, so the message names the first missing
        // view.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
