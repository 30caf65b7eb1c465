/*
 * Wraps the view tree of a dialog layout with a start-or-end button, a background image, a close
 * image, a description and a title, so callers reach those views through typed fields. Both
 * inflate overloads build the tree and pass its root to bind. bind finds each required child by id
 * and casts it, then either returns a filled binding or throws an exception naming the first id it
 * could not find. An instance cannot change after construction and comes only from inflate or
 * bind.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLayoutDialogYoutubeVideoGameBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; bind casts the given view to
     * ConstraintLayout, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomStrokeTextView btnYoutubeVideoStartOrEnd;

    @NonNull
    public final ImageView ivYoutubeVideoBg;

    @NonNull
    public final ImageView ivYoutubeVideoClose;

    @NonNull
    public final CustomStrokeTextView tvYoutubeVideoDesc;

    @NonNull
    public final CustomTextView tvYoutubeVideoTitle;

    /**
     * Private so that every instance comes through bind, which has already checked that none of
     * the five child views is null.
     */
    private RoomLayoutDialogYoutubeVideoGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomStrokeTextView btnYoutubeVideoStartOrEnd,
            @NonNull ImageView ivYoutubeVideoBg, @NonNull ImageView ivYoutubeVideoClose,
            @NonNull CustomStrokeTextView tvYoutubeVideoDesc,
            @NonNull CustomTextView tvYoutubeVideoTitle) {
        this.rootView = rootView;
        this.btnYoutubeVideoStartOrEnd = btnYoutubeVideoStartOrEnd;
        this.ivYoutubeVideoBg = ivYoutubeVideoBg;
        this.ivYoutubeVideoClose = ivYoutubeVideoClose;
        this.tvYoutubeVideoDesc = tvYoutubeVideoDesc;
        this.tvYoutubeVideoTitle = tvYoutubeVideoTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container; same as calling
     * inflate(inflater, null, false).
     */
    @NonNull
    public static RoomLayoutDialogYoutubeVideoGameBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutDialogYoutubeVideoGameBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root layout params
        // suited to parent without adding it yet.
        View root = inflater.inflate(R.layout.room_layout_dialog_youtube_video_game, parent, false);
        // The add is done by hand only when asked; with attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order: button, background, close image, description, title.
     * The first miss stops the search, so if both the close image and the title are absent the
     * exception names only the close image id.
     */
    @NonNull
    public static RoomLayoutDialogYoutubeVideoGameBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.btnYoutubeVideoStartOrEnd;
            CustomStrokeTextView btnYoutubeVideoStartOrEnd = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (btnYoutubeVideoStartOrEnd == null) {
                break missingId;
            }

            id = R.id.ivYoutubeVideoBg;
            ImageView ivYoutubeVideoBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivYoutubeVideoBg == null) {
                break missingId;
            }

            id = R.id.ivYoutubeVideoClose;
            ImageView ivYoutubeVideoClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivYoutubeVideoClose == null) {
                break missingId;
            }

            id = R.id.tvYoutubeVideoDesc;
            CustomStrokeTextView tvYoutubeVideoDesc = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYoutubeVideoDesc == null) {
                break missingId;
            }

            id = R.id.tvYoutubeVideoTitle;
            CustomTextView tvYoutubeVideoTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvYoutubeVideoTitle == null) {
                break missingId;
            }

            return new RoomLayoutDialogYoutubeVideoGameBinding((ConstraintLayout) rootView, btnYoutubeVideoStartOrEnd, ivYoutubeVideoBg, ivYoutubeVideoClose, tvYoutubeVideoDesc, tvYoutubeVideoTitle);
        }
        // Reached only by a break, with id still holding the lookup that returned null;
        // getResourceName turns that int into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
