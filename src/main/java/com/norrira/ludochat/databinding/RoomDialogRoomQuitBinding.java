/*
 * Holds direct references to the views of the room_dialog_room_quit layout so callers skip
 * repeated id lookups. Either inflate overload inflates the layout and hands the root to bind.
 * Bind looks up fourteen child views by id in a fixed order and builds the binding only when every
 * one is present. Otherwise it throws an exception naming the first id it could not find. The root
 * must be a ConstraintLayout, and it is exposed both through getRoot and through the public
 * containerView field.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so generic code can reach the root through getRoot without knowing this
 * concrete layout type.
 */
public final class RoomDialogRoomQuitBinding implements ViewBinding {
    /**
     * Same object as rootView, because bind passes the cast root view for both arguments, so this
     * is a public handle on the root ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout containerView;
    /**
     * Guideline is a ConstraintLayout positioning helper that is not drawn, so this field and
     * guideline2 matter only for constraint placement.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView ivKeep;
    @NonNull
    public final ImageView ivQuit;
    @NonNull
    public final LudoSVGAView ivTaskGift;
    @NonNull
    public final View passBg;
    @NonNull
    public final Space passBgStart;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view the layout lists
     * as a member of it.
     */
    @NonNull
    public final Group taskViewGroup;
    @NonNull
    public final CustomTextView tvExit;
    @NonNull
    public final CustomTextView tvKeep;
    @NonNull
    public final CustomStrokeTextView tvNum;
    @NonNull
    public final CustomStrokeTextView tvRewards;
    /**
     * A Chronometer, so once started the widget updates its own text from its base time instead of
     * having text set directly.
     */
    @NonNull
    public final Chronometer tvTaskTime;
    @NonNull
    public final CustomTextView tvTaskTip;
    @NonNull
    private final ConstraintLayout rootView;

    private RoomDialogRoomQuitBinding(@NonNull final ConstraintLayout rootView, @NonNull final ConstraintLayout containerView, @NonNull final Guideline guideline, @NonNull final Guideline guideline2, @NonNull final ImageView ivKeep, @NonNull final ImageView ivQuit, @NonNull final LudoSVGAView ivTaskGift, @NonNull final View passBg, @NonNull final Space passBgStart, @NonNull final Group taskViewGroup, @NonNull final CustomTextView tvExit, @NonNull final CustomTextView tvKeep, @NonNull final CustomStrokeTextView tvNum, @NonNull final CustomStrokeTextView tvRewards, @NonNull final Chronometer tvTaskTime, @NonNull final CustomTextView tvTaskTip) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.ivKeep = ivKeep;
        this.ivQuit = ivQuit;
        this.ivTaskGift = ivTaskGift;
        this.passBg = passBg;
        this.passBgStart = passBgStart;
        this.taskViewGroup = taskViewGroup;
        this.tvExit = tvExit;
        this.tvKeep = tvKeep;
        this.tvNum = tvNum;
        this.tvRewards = tvRewards;
        this.tvTaskTime = tvTaskTime;
        this.tvTaskTip = tvTaskTip;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot into a view tree
     * itself.
     */
    @NonNull
    public static RoomDialogRoomQuitBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since it is dereferenced to add the
     * root.
     */
    @NonNull
    public static RoomDialogRoomQuitBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // bind needs; a given parent still supplies the root's layout params.
        final View root = inflater.inflate(R.layout.room_dialog_room_quit, parent, false);
        if (attachToParent) {
            // Attaching happens before binding, so the root is already inside parent even if bind
            // then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on an already inflated tree, so it can wrap a view created elsewhere; it throws rather
     * than return a partial binding.
     */
    @NonNull
    public static RoomDialogRoomQuitBinding bind(@NonNull final View rootView) {
        // Holds the id of the latest lookup, so when the nested checks fall through it still names
        // the first view that was missing.
        int id;
        ConstraintLayout containerView;
        // The root itself is not looked up; this cast throws ClassCastException if the layout root
        // is not a ConstraintLayout.
        containerView = (ConstraintLayout) rootView;
        id = R.id.guideline;
        // Each cast assumes the view under this id has the declared type; a mismatch throws
        // ClassCastException instead of the missing-view error.
        final Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
        if (guideline != null) {
            id = R.id.guideline2;
            final Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 != null) {
                id = R.id.ivKeep;
                final ImageView ivKeep = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivKeep != null) {
                    id = R.id.ivQuit;
                    final ImageView ivQuit = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivQuit != null) {
                        id = R.id.ivTaskGift;
                        final LudoSVGAView ivTaskGift = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                        if (ivTaskGift != null) {
                            id = R.id.passBg;
                            // A plain View lookup with no cast, so any view type under passBg
                            // satisfies it.
                            final View passBg = ViewBindings.findChildViewById(rootView, id);
                            if (passBg != null) {
                                id = R.id.passBgStart;
                                final Space passBgStart = (Space) ViewBindings.findChildViewById(rootView, id);
                                if (passBgStart != null) {
                                    id = R.id.taskViewGroup;
                                    final Group taskViewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
                                    if (taskViewGroup != null) {
                                        id = R.id.tvExit;
                                        final CustomTextView tvExit = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvExit != null) {
                                            id = R.id.tvKeep;
                                            final CustomTextView tvKeep = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvKeep != null) {
                                                id = R.id.tvNum;
                                                final CustomStrokeTextView tvNum = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvNum != null) {
                                                    id = R.id.tvRewards;
                                                    final CustomStrokeTextView tvRewards = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvRewards != null) {
                                                        id = R.id.tvTaskTime;
                                                        final Chronometer tvTaskTime = (Chronometer) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTaskTime != null) {
                                                            id = R.id.tvTaskTip;
                                                            final CustomTextView tvTaskTip = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTaskTip != null) {
                                                                // Reached only when all fourteen lookups succeed;
                                                                // the root is passed twice, once as rootView and
                                                                // once as containerView.
                                                                return new RoomDialogRoomQuitBinding(containerView, containerView, guideline, guideline2, ivKeep, ivQuit, ivTaskGift, passBg, passBgStart, taskViewGroup, tvExit, tvKeep, tvNum, tvRewards, tvTaskTime, tvTaskTip);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric id into its package:type/entry resource name for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
