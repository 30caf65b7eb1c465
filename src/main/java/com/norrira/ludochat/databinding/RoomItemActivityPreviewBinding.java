/*
 * Gives typed access to the nine child views of the room_item_activity_preview layout, whose root
 * is a ConstraintLayout. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up each child by ID in a fixed order and builds the binding only when all nine are
 * found. The first ID not found ends the lookups with a NullPointerException that names that
 * resource. The fields are set once in the private constructor and never change afterwards.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemActivityPreviewBinding implements ViewBinding {

    /**
     * Holds the exact view passed to bind, cast to ConstraintLayout; getRoot returns it, and it is
     * not one of the looked-up children.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RoundImageView ivPoster;

    @NonNull
    public final ImageView ivSubscribe;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final LinearLayout llSubscribe;

    @NonNull
    public final CustomTextView tvContent;

    @NonNull
    public final CustomTextView tvNum;

    @NonNull
    public final CustomTextView tvState;

    /**
     * This is the only text field typed as StrokeTextView; the cast in bind must match the class
     * the layout declares under this ID, or it throws ClassCastException.
     */
    @NonNull
    public final StrokeTextView tvSubscribe;

    @NonNull
    public final CustomTextView tvTag;

    /**
     * The constructor is private, so instances come only from bind, which passes it only after
     * every lookup has returned a non-null view.
     */
    private RoomItemActivityPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView ivPoster, @NonNull ImageView ivSubscribe, @NonNull LinearLayout llShare, @NonNull LinearLayout llSubscribe, @NonNull CustomTextView tvContent, @NonNull CustomTextView tvNum, @NonNull CustomTextView tvState, @NonNull StrokeTextView tvSubscribe, @NonNull CustomTextView tvTag) {
        this.rootView = rootView;
        this.ivPoster = ivPoster;
        this.ivSubscribe = ivSubscribe;
        this.llShare = llShare;
        this.llSubscribe = llSubscribe;
        this.tvContent = tvContent;
        this.tvNum = tvNum;
        this.tvState = tvState;
        this.tvSubscribe = tvSubscribe;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomItemActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemActivityPreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching is done below by addView, and
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.room_item_activity_preview, parent, false);
        // The root is added with addView(View), which places it after the parent's existing
        // children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemActivityPreviewBinding bind(@NonNull View rootView) {
        // findChildViewById searches the descendants of rootView but not rootView itself, and
        // returns null when rootView is not a ViewGroup. The lookups run in field order, so if
        // ivPoster and tvTag are both absent, only ivPoster is reported.
        RoundImageView ivPoster = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.ivPoster);
        if (ivPoster != null) {
            ImageView ivSubscribe = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivSubscribe);
            if (ivSubscribe != null) {
                LinearLayout llShare = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llShare);
                if (llShare != null) {
                    LinearLayout llSubscribe = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llSubscribe);
                    if (llSubscribe != null) {
                        CustomTextView tvContent = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
                        if (tvContent != null) {
                            CustomTextView tvNum = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvNum);
                            if (tvNum != null) {
                                CustomTextView tvState = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvState);
                                if (tvState != null) {
                                    StrokeTextView tvSubscribe = (StrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvSubscribe);
                                    if (tvSubscribe != null) {
                                        CustomTextView tvTag = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvTag);
                                        if (tvTag != null) {
                                            // rootView is cast only after all nine children are
                                            // found, so a root of the wrong type fails here with
                                            // ClassCastException rather than a missing-view error.
                                            return new RoomItemActivityPreviewBinding((ConstraintLayout) rootView, ivPoster, ivSubscribe, llShare, llSubscribe, tvContent, tvNum, tvState, tvSubscribe, tvTag);
                                        }
                                        // getResourceName turns the int ID into its full name, in
                                        // the form package:id/tvTag, which makes the message
                                        // readable.
                                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvTag)));
                                    }
                                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvSubscribe)));
                                }
                                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvState)));
                            }
                            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvNum)));
                        }
                        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tvContent)));
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llSubscribe)));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.llShare)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivSubscribe)));
        }
        // This is reached only when the first lookup, ivPoster, returns null, so no other IDs have
        // been checked yet.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.ivPoster)));
    }
}
