/*
 * Binds the room_dialog_guess_what_answer layout, exposing sixteen descendants as public final
 * typed fields beside its ConstraintLayout root. Helpers that draw nothing, namely a Barrier, a
 * Group and two Guidelines, are required in the same way as the visible views. Either inflate
 * overload creates the tree and passes it to bind. bind checks every id in declaration order,
 * constructs the binding only when all are present, and otherwise throws with the name of the
 * first missing one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomDialogGuessWhatAnswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier positions itself from the edges of the views it references, so it has no content
     * of its own, but bind still fails without it.
     */
    @NonNull
    public final Barrier barrierTop;

    /**
     * Setting this Group's visibility applies that visibility to every view it references in one
     * call.
     */
    @NonNull
    public final Group groupLike;

    /**
     * Guidelines are invisible anchors that other views constrain against; they are looked up like
     * ordinary views.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivLikeCount;

    @NonNull
    public final ImageView ivLikeCountBg;

    @NonNull
    public final RoundImageView ivUser;

    /**
     * Only the container is bound; its own children are not exposed by this binding.
     */
    @NonNull
    public final LinearLayout llCenter;

    @NonNull
    public final CustomStrokeTextView tvAnswer;

    @NonNull
    public final CustomStrokeTextView tvLikeCount;

    @NonNull
    public final CustomStrokeTextView tvName;

    /**
     * Bound as a Chronometer, whose text shows elapsed time once started, so a view with this id
     * that is not a Chronometer fails the lookup's cast.
     */
    @NonNull
    public final Chronometer tvTime;

    @NonNull
    public final CustomStrokeTextView tvTitle;

    /**
     * Private, so bind is the only way to build an instance, and every field is non-null once it
     * exists.
     */
    private RoomDialogGuessWhatAnswerBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull Barrier barrierTop, @NonNull Group groupLike,
                                             @NonNull Guideline guideline, @NonNull Guideline guideline2,
                                             @NonNull ImageView ivBg, @NonNull ImageView ivClose,
                                             @NonNull ImageView ivLike, @NonNull ImageView ivLikeCount,
                                             @NonNull ImageView ivLikeCountBg,
                                             @NonNull RoundImageView ivUser,
                                             @NonNull LinearLayout llCenter,
                                             @NonNull CustomStrokeTextView tvAnswer,
                                             @NonNull CustomStrokeTextView tvLikeCount,
                                             @NonNull CustomStrokeTextView tvName, @NonNull Chronometer tvTime,
                                             @NonNull CustomStrokeTextView tvTitle) {
        this.rootView = rootView;
        this.barrierTop = barrierTop;
        this.groupLike = groupLike;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivLike = ivLike;
        this.ivLikeCount = ivLikeCount;
        this.ivLikeCountBg = ivLikeCountBg;
        this.ivUser = ivUser;
        this.llCenter = llCenter;
        this.tvAnswer = tvAnswer;
        this.tvLikeCount = tvLikeCount;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogGuessWhatAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root receives no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogGuessWhatAnswerBinding inflate(@NonNull LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, not the parent, which keeps
        // the cast in bind valid.
        View root = inflater.inflate(R.layout.room_dialog_guess_what_answer, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static RoomDialogGuessWhatAnswerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each break exits with id holding the failed lookup's id; if guideline2 and tvTime were
        // both missing, guideline2 (fourth of sixteen) is reported and the later twelve ids are
        // never searched.
        missingId: {
            id = R.id.barrierTop;
            // findChildViewById searches only the root's descendants and casts without checking,
            // so a view with the right id but the wrong class throws ClassCastException here.
            Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
            if (barrierTop == null) {
                break missingId;
            }

            id = R.id.groupLike;
            Group groupLike = ViewBindings.findChildViewById(rootView, id);
            if (groupLike == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.guideline2;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivLike;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.ivLikeCount;
            ImageView ivLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (ivLikeCount == null) {
                break missingId;
            }

            id = R.id.ivLikeCountBg;
            ImageView ivLikeCountBg = ViewBindings.findChildViewById(rootView, id);
            if (ivLikeCountBg == null) {
                break missingId;
            }

            id = R.id.ivUser;
            RoundImageView ivUser = ViewBindings.findChildViewById(rootView, id);
            if (ivUser == null) {
                break missingId;
            }

            id = R.id.llCenter;
            LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
            if (llCenter == null) {
                break missingId;
            }

            id = R.id.tvAnswer;
            CustomStrokeTextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
            if (tvAnswer == null) {
                break missingId;
            }

            id = R.id.tvLikeCount;
            CustomStrokeTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLikeCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            CustomStrokeTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            // A view with this id that is not a Chronometer breaks the cast here rather than
            // taking the missing-view path.
            Chronometer tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            CustomStrokeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeed; the cast requires a ConstraintLayout
            // root.
            return new RoomDialogGuessWhatAnswerBinding((ConstraintLayout) rootView, barrierTop,
                    groupLike, guideline, guideline2, ivBg, ivClose, ivLike, ivLikeCount, ivLikeCountBg,
                    ivUser, llCenter, tvAnswer, tvLikeCount, tvName, tvTime, tvTitle);
        }
        // Turns the failing id into its package:id/entry name; id is always set, since every break
        // follows an assignment.
        String missingId = rootView.getResources().getResourceName(id);
        // The whole binding fails on any one absent view, so a layout variant that drops one of
        // these ids cannot be bound with this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
