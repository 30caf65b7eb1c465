/*
 * Binds the room_top_message_item layout: a ConstraintLayout root containing an EmojiTextView, a
 * CustomTextView inside a LinearLayout, and a RoundImageView. The inflate overloads create the
 * layout and pass its root to bind. bind checks each of the four children in turn and throws,
 * naming the first ID that is missing. The instance only holds references, and setting any content
 * is left to the code that reads the fields.
 */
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

    /**
     * Arguments are assigned by position, and bind has already verified that each one is non-null.
     */
    private RoomTopMessageItemBinding(@NonNull ConstraintLayout rootView, @NonNull EmojiTextView ctvMessageContent, @NonNull CustomTextView ctvTimeDown, @NonNull LinearLayout llContainerTimeDown, @NonNull RoundImageView rivHeader) {
        this.rootView = rootView;
        this.ctvMessageContent = ctvMessageContent;
        this.ctvTimeDown = ctvTimeDown;
        this.llContainerTimeDown = llContainerTimeDown;
        this.rivHeader = rivHeader;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomTopMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller receives a detached root and is
        // responsible for adding it to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomTopMessageItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned binding wraps the inflated view. parent, if
        // given, only supplies LayoutParams.
        View root = inflater.inflate(R.layout.room_top_message_item, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomTopMessageItemBinding bind(@NonNull View rootView) {
        int id;
        View view2 = rootView;
        // The lookups use the XML IDs as written, in snake_case such as ctv_message_content, while
        // the fields use camelCase names. Renaming an ID in the layout requires changing the R.id
        // reference here.
        EmojiTextView ctvMessageContent = (EmojiTextView) ViewBindings.findChildViewById(view2, id = R.id.ctv_message_content);
        if (ctvMessageContent != null) {
            CustomTextView ctvTimeDown = (CustomTextView) ViewBindings.findChildViewById(view2, id = R.id.ctv_time_down);
            if (ctvTimeDown != null) {
                LinearLayout llContainerTimeDown = (LinearLayout) ViewBindings.findChildViewById(view2, id = R.id.ll_container_time_down);
                if (llContainerTimeDown != null) {
                    RoundImageView rivHeader = (RoundImageView) ViewBindings.findChildViewById(view2, id = R.id.rivHeader);
                    if (rivHeader != null) {
                        // All four children were found. The root cast to ConstraintLayout happens
                        // only now, so a root of a different class throws ClassCastException here
                        // and not the missing-view exception.
                        return new RoomTopMessageItemBinding((ConstraintLayout) view2, ctvMessageContent, ctvTimeDown, llContainerTimeDown, rivHeader);
                    }
                }
            }
        }
        // id holds the ID of the lookup that returned null, so the message names the first missing
        // view.
        String resourceName = view2.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
