/*
 * Gives typed access to the chat_text_item_list_right layout: a content container, a reply area
 * made of a frame and a name label, and the EmojiTextView for the message text. inflate creates
 * the view tree and then calls bind, and bind can also wrap a tree inflated elsewhere. Lookups run
 * in a fixed order, and the first ID that cannot be found aborts with an exception naming it. The
 * root must be a LinearLayout, and it is stored both as rootView and as flContent.
 */
package com.example.friends.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.example.friends.R;
import com.norrira.games.common.chat.view.EmojiTextView;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatTextItemListRightBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Aliases the root: bind puts the root view itself here instead of searching for a child.
     */
    @NonNull
    public final LinearLayout flContent;
    @NonNull
    public final FrameLayout flReplyContent;
    @NonNull
    public final RelativeLayout rlReply;
    @NonNull
    public final EmojiTextView tvContent;
    @NonNull
    public final CustomTextView tvReplyName;

    /**
     * Private; instances are built only by bind, after all null checks pass.
     */
    private ChatTextItemListRightBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flContent, @NonNull FrameLayout flReplyContent, @NonNull RelativeLayout rlReply, @NonNull EmojiTextView tvContent, @NonNull CustomTextView tvReplyName) {
        this.rootView = rootView;
        this.flContent = flContent;
        this.flReplyContent = flReplyContent;
        this.rlReply = rlReply;
        this.tvContent = tvContent;
        this.tvReplyName = tvReplyName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatTextItemListRightBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatTextItemListRightBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the new root rather than the parent; the manual addView
        // then handles attachment and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.chat_text_item_list_right, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatTextItemListRightBinding bind(@NonNull View rootView) {
        int id;
        // Every break leaves this block with id set to the ID that was just looked up and not
        // found; only the successful path returns.
        missingId: {
            // Because this cast happens first, a root that is not a LinearLayout throws
            // ClassCastException before any missing-ID check runs.
            LinearLayout flContent = (LinearLayout) rootView;

            id = R.id.fl_reply_content;
            // Only views below the root are searched; null means no descendant has this ID.
            FrameLayout flReplyContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flReplyContent == null) {
                break missingId;
            }

            id = R.id.rl_reply;
            RelativeLayout rlReply = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlReply == null) {
                break missingId;
            }

            id = R.id.tv_content;
            EmojiTextView tvContent = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Final lookup; if only this view is absent, the exception names tv_reply_name.
            id = R.id.tv_reply_name;
            CustomTextView tvReplyName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvReplyName == null) {
                break missingId;
            }

            return new ChatTextItemListRightBinding((LinearLayout) rootView, flContent, flReplyContent,
                rlReply, tvContent, tvReplyName);
        }
        // Converts the failing int ID to its resource name so the message identifies the view by
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
