/*
 * Binds the chat_bottom layout: a LinearLayout root holding the chat input, an emoji selector and
 * a reply area made of a container, a close image, a layout and a name text view. inflate creates
 * the layout and optionally attaches it, then passes the root to bind. bind looks up all six
 * children in a fixed order and constructs the binding only if every one is found. Unlike the item
 * bindings, no child field aliases the root, which is reachable only through getRoot. A missing
 * child ends bind with an exception that carries the child's resource name.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.friends.view.chat.ChatInputView;
import com.norrira.games.friends.view.chat.EmojiSelectView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatBottomBinding implements ViewBinding {
    /**
     * Returned by getRoot; the cast in bind requires the layout root to be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ChatInputView chatInput;

    @NonNull
    public final EmojiSelectView chatSelectEmoji;

    @NonNull
    public final FrameLayout flReplyContent;

    @NonNull
    public final ImageView ivReplyClose;

    @NonNull
    public final RelativeLayout rlReply;

    @NonNull
    public final TextView tvReplyName;

    private ChatBottomBinding(@NonNull LinearLayout rootView, @NonNull ChatInputView chatInput,
                              @NonNull EmojiSelectView chatSelectEmoji, @NonNull FrameLayout flReplyContent,
                              @NonNull ImageView ivReplyClose, @NonNull RelativeLayout rlReply,
                              @NonNull TextView tvReplyName) {
        this.rootView = rootView;
        this.chatInput = chatInput;
        this.chatSelectEmoji = chatSelectEmoji;
        this.flReplyContent = flReplyContent;
        this.ivReplyClose = ivReplyClose;
        this.rlReply = rlReply;
        this.tvReplyName = tvReplyName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach; the caller adds getRoot where it belongs.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatBottomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                            boolean attachToParent) {
        // parent supplies layout params only, because attachToRoot is false; addView below
        // attaches, so attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.chat_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatBottomBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        missingId: {
            // chat_input is checked first, so if it and any later view are both absent, only
            // chat_input is reported.
            id = R.id.chat_input;
            ChatInputView chatInput = (ChatInputView) ViewBindings.findChildViewById(rootView, id);
            if (chatInput == null) {
                break missingId;
            }

            id = R.id.chat_select_emoji;
            EmojiSelectView chatSelectEmoji = (EmojiSelectView) ViewBindings.findChildViewById(rootView, id);
            if (chatSelectEmoji == null) {
                break missingId;
            }

            id = R.id.fl_reply_content;
            FrameLayout flReplyContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flReplyContent == null) {
                break missingId;
            }

            id = R.id.iv_reply_close;
            ImageView ivReplyClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivReplyClose == null) {
                break missingId;
            }

            // Each reply view is required individually, e.g. fl_reply_content and iv_reply_close
            // present but rl_reply absent stops here, and tv_reply_name is never looked up.
            id = R.id.rl_reply;
            RelativeLayout rlReply = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlReply == null) {
                break missingId;
            }

            id = R.id.tv_reply_name;
            TextView tvReplyName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReplyName == null) {
                break missingId;
            }

            // The cast happens only after all six lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException here instead of the missing-view error.
            return new ChatBottomBinding((LinearLayout) rootView, chatInput, chatSelectEmoji,
                    flReplyContent, ivReplyClose, rlReply, tvReplyName);
        }
        // id holds the id that was being checked when the break occurred, turned into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
