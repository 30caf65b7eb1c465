/*
 * Wraps the chat_text_content layout, whose root is itself the EmojiTextView that shows the
 * content. No child lookups happen, so bind can fail only on a null or wrongly typed root.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.chat.view.EmojiTextView;

import androidx.viewbinding.ViewBinding;

public final class ChatTextContentBinding implements ViewBinding {
    @NonNull
    private final EmojiTextView rootView;
    @NonNull
    public final EmojiTextView tvContent;

    /**
     * rootView and tvContent always refer to the same object.
     */
    private ChatTextContentBinding(@NonNull EmojiTextView rootView, @NonNull EmojiTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public EmojiTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatTextContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatTextContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.chat_text_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatTextContentBinding bind(@NonNull View rootView) {
        // This explicit check throws a NullPointerException naming rootView before any cast is
        // attempted.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the content view; any other view type fails here with
        // ClassCastException.
        EmojiTextView tvContent = (EmojiTextView) rootView;
        return new ChatTextContentBinding((EmojiTextView) rootView, tvContent);
    }
}
