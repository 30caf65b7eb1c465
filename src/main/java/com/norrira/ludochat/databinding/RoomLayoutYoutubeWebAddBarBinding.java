/*
 * Binds the room_layout_youtube_web_add_bar layout, whose ConstraintLayout root also serves as
 * clYoutubeAddContainer, and exposes an ImageView and a CustomStrokeTextView found under it.
 * Either inflate overload inflates the layout and then calls bind. bind checks
 * ivYoutubeAddForbidden first, then tvYoutubeAddButton. The first one absent stops construction
 * with a NullPointerException naming that id.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutYoutubeWebAddBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clYoutubeAddContainer;

    @NonNull
    public final ImageView ivYoutubeAddForbidden;

    @NonNull
    public final CustomStrokeTextView tvYoutubeAddButton;

    private RoomLayoutYoutubeWebAddBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clYoutubeAddContainer,
            @NonNull ImageView ivYoutubeAddForbidden,
            @NonNull CustomStrokeTextView tvYoutubeAddButton) {
        this.rootView = rootView;
        this.clYoutubeAddContainer = clYoutubeAddContainer;
        this.ivYoutubeAddForbidden = ivYoutubeAddForbidden;
        this.tvYoutubeAddButton = tvYoutubeAddButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutYoutubeWebAddBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutYoutubeWebAddBarBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets a non-null parent provide layout params without
        // adding the view. attachToParent then adds it explicitly, and a null parent with
        // attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.room_layout_youtube_web_add_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomLayoutYoutubeWebAddBarBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id left in "id" for the error below.
        int id;
        missingId: {
            // The container gets no lookup or null check because the root is cast directly. A root
            // that is not a ConstraintLayout throws ClassCastException before any child is
            // searched.
            ConstraintLayout clYoutubeAddContainer = (ConstraintLayout) rootView;

            id = R.id.ivYoutubeAddForbidden;
            ImageView ivYoutubeAddForbidden = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivYoutubeAddForbidden == null) {
                break missingId;
            }

            id = R.id.tvYoutubeAddButton;
            CustomStrokeTextView tvYoutubeAddButton =
                    (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYoutubeAddButton == null) {
                break missingId;
            }

            return new RoomLayoutYoutubeWebAddBarBinding((ConstraintLayout) rootView,
                    clYoutubeAddContainer, ivYoutubeAddForbidden, tvYoutubeAddButton);
        }
        // Reached only by a break. For example, if the image is found but the button is not, id
        // still holds R.id.tvYoutubeAddButton, and getResourceName turns it into a
        // "package:id/tvYoutubeAddButton" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
