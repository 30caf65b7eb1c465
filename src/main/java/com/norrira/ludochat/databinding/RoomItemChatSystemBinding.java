/*
 * Holds typed references to the views of the room_item_chat_system layout, whose root is a
 * ConstraintLayout. inflate creates the layout and hands its root to bind, which looks up
 * tvMessage and tvWelcome by id. If either is missing, bind throws a NullPointerException naming
 * the first id it could not find. The root also serves as clChatlineContentBg, so those two fields
 * point to the same view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemChatSystemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Same object as rootView, because bind casts the root itself instead of searching for a
     * child.
     */
    @NonNull
    public final ConstraintLayout clChatlineContentBg;

    @NonNull
    public final CustomTextView tvMessage;

    @NonNull
    public final StrokeTextView tvWelcome;

    private RoomItemChatSystemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clChatlineContentBg, @NonNull CustomTextView tvMessage, @NonNull StrokeTextView tvWelcome) {
        this.rootView = rootView;
        this.clChatlineContentBg = clChatlineContentBg;
        this.tvMessage = tvMessage;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemChatSystemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so breaking out of this block leaves
        // id at the first view not found. For example, with tvMessage present and tvWelcome
        // absent, the thrown message ends with the resource name of tvWelcome.
        missingId: {
            ConstraintLayout clChatlineContentBg = (ConstraintLayout) rootView;

            id = R.id.tvMessage;
            CustomTextView tvMessage = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            StrokeTextView tvWelcome = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            return new RoomItemChatSystemBinding((ConstraintLayout) rootView, clChatlineContentBg, tvMessage, tvWelcome);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static RoomItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemChatSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only supplies layout parameters. The view is
        // added by hand below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_chat_system, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
