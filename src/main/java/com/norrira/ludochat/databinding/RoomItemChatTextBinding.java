/*
 * Holds typed references to the views of the room_item_chat_text layout: a barrier, a
 * reference-reply view, a background view, the message text and a view-more text, all under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which looks up the
 * five children in a fixed order and builds the binding only if all are found. A missing child
 * makes bind throw a NullPointerException naming that child's resource, while a child of the wrong
 * type fails its cast instead.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.AutoEllipsisTextView;
import com.norrira.ludochat.view.ReferenceReplyView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierText;

    @NonNull
    public final ReferenceReplyView textChatReference;

    /**
     * Held as a plain View, so bind applies no cast to it.
     */
    @NonNull
    public final View textViewBg;

    @NonNull
    public final AutoEllipsisTextView tvMessage;

    @NonNull
    public final CustomTextView tvViewMore;

    private RoomItemChatTextBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierText, @NonNull ReferenceReplyView textChatReference, @NonNull View textViewBg, @NonNull AutoEllipsisTextView tvMessage, @NonNull CustomTextView tvViewMore) {
        this.rootView = rootView;
        this.barrierText = barrierText;
        this.textChatReference = textChatReference;
        this.textViewBg = textViewBg;
        this.tvMessage = tvMessage;
        this.tvViewMore = tvViewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemChatTextBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in declaration order and stop at the first miss. If barrierText exists
        // but textChatReference does not, id still holds R.id.textChatReference when control
        // leaves the block, and the later views are never searched.
        missingId: {
            id = R.id.barrierText;
            Barrier barrierText = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierText == null) {
                break missingId;
            }

            id = R.id.textChatReference;
            ReferenceReplyView textChatReference = (ReferenceReplyView) ViewBindings.findChildViewById(rootView, id);
            if (textChatReference == null) {
                break missingId;
            }

            id = R.id.textViewBg;
            View textViewBg = ViewBindings.findChildViewById(rootView, id);
            if (textViewBg == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            AutoEllipsisTextView tvMessage = (AutoEllipsisTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvViewMore;
            CustomTextView tvViewMore = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvViewMore == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // ConstraintLayout gives a ClassCastException rather than a missing-view message.
            return new RoomItemChatTextBinding((ConstraintLayout) rootView, barrierText,
                    textChatReference, textViewBg, tvMessage, tvViewMore);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemChatTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout parameters from for the root,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemChatTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // If attachToParent is true, parent must be non-null, or addView below throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.room_item_chat_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
