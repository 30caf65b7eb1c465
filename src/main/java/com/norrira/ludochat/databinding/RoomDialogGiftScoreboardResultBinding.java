/*
 * Binds the room_dialog_gift_scoreboard_result layout by exposing eighteen of its descendants as
 * public final typed fields next to a ConstraintLayout root. The inflate overloads build the view
 * tree and hand it to bind. bind searches for every child by id in a fixed order, then either
 * returns one object holding all of them or throws a NullPointerException naming the first id it
 * could not find. Fields are set only in the private constructor, so every instance has all
 * eighteen views in place or does not exist.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

public final class RoomDialogGiftScoreboardResultBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and reached only through getRoot; bind casts the
     * incoming view to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group draws nothing itself; changing its visibility applies that
     * visibility to every view it references, so it is bound like any other required child.
     */
    @NonNull
    public final Group groupNoResult;

    @NonNull
    public final Group groupResult;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNo1Bg;

    @NonNull
    public final RoundImageView ivNo1Head;

    @NonNull
    public final ImageView ivNo1Icon;

    @NonNull
    public final ImageView ivNo1ScoreGift;

    @NonNull
    public final ImageView ivNoResultIcon;

    @NonNull
    public final ImageView noResultCenter;

    @NonNull
    public final ImageView noResultTitle;

    @NonNull
    public final ImageView noResultTop;

    @NonNull
    public final ImageView resultCenter;

    /**
     * Only the RecyclerView itself is bound here; a layout manager and adapter must be set on it
     * before it shows any rows.
     */
    @NonNull
    public final RecyclerView rvGiftScoreResult;

    /**
     * A Space takes up layout room but draws nothing; it is still required, so bind fails if the
     * layout loses it.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final CustomTextView tvNo1Name;

    @NonNull
    public final StrokeTextView tvNo1Score;

    @NonNull
    public final StrokeTextView tvNoResult;

    @NonNull
    public final CustomTextView tvOnlyOneResultTip;

    /**
     * Private, so bind is the only path to an instance, and a constructed binding therefore never
     * holds a null view.
     */
    private RoomDialogGiftScoreboardResultBinding(@NonNull ConstraintLayout rootView,
                                                  @NonNull Group groupNoResult,
                                                  @NonNull Group groupResult, @NonNull ImageView ivClose,
                                                  @NonNull ImageView ivNo1Bg,
                                                  @NonNull RoundImageView ivNo1Head, @NonNull ImageView ivNo1Icon,
                                                  @NonNull ImageView ivNo1ScoreGift,
                                                  @NonNull ImageView ivNoResultIcon,
                                                  @NonNull ImageView noResultCenter,
                                                  @NonNull ImageView noResultTitle,
                                                  @NonNull ImageView noResultTop, @NonNull ImageView resultCenter,
                                                  @NonNull RecyclerView rvGiftScoreResult, @NonNull Space space,
                                                  @NonNull CustomTextView tvNo1Name,
                                                  @NonNull StrokeTextView tvNo1Score,
                                                  @NonNull StrokeTextView tvNoResult,
                                                  @NonNull CustomTextView tvOnlyOneResultTip) {
        this.rootView = rootView;
        this.groupNoResult = groupNoResult;
        this.groupResult = groupResult;
        this.ivClose = ivClose;
        this.ivNo1Bg = ivNo1Bg;
        this.ivNo1Head = ivNo1Head;
        this.ivNo1Icon = ivNo1Icon;
        this.ivNo1ScoreGift = ivNo1ScoreGift;
        this.ivNoResultIcon = ivNoResultIcon;
        this.noResultCenter = noResultCenter;
        this.noResultTitle = noResultTitle;
        this.noResultTop = noResultTop;
        this.resultCenter = resultCenter;
        this.rvGiftScoreResult = rvGiftScoreResult;
        this.space = space;
        this.tvNo1Name = tvNo1Name;
        this.tvNo1Score = tvNo1Score;
        this.tvNoResult = tvNoResult;
        this.tvOnlyOneResultTip = tvOnlyOneResultTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomDialogGiftScoreboardResultBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout params, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogGiftScoreboardResultBinding inflate(@NonNull LayoutInflater inflater,
                                                                ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root rather
        // than the parent; the attach happens separately below.
        View root = inflater.inflate(R.layout.room_dialog_gift_scoreboard_result, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws while the root is already in the
        // parent.
        return bind(root);
    }

    @NonNull
    public static RoomDialogGiftScoreboardResultBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the throw below, skipping the
        // constructor call.
        missingId: {
            // Lookups run in declaration order and stop at the first miss; if ivClose and
            // tvNoResult were both absent, ivClose (third of eighteen) is reported and the
            // remaining fifteen ids are never searched.
            id = R.id.groupNoResult;
            Group groupNoResult = ViewBindings.findChildViewById(rootView, id);
            if (groupNoResult == null) {
                break missingId;
            }

            id = R.id.groupResult;
            Group groupResult = ViewBindings.findChildViewById(rootView, id);
            if (groupResult == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivNo1Bg;
            ImageView ivNo1Bg = ViewBindings.findChildViewById(rootView, id);
            if (ivNo1Bg == null) {
                break missingId;
            }

            id = R.id.ivNo1Head;
            // findChildViewById returns its result as the requested type without checking it, so a
            // view with this id that is not a RoundImageView fails here with ClassCastException
            // rather than with the missing-view message.
            RoundImageView ivNo1Head = ViewBindings.findChildViewById(rootView, id);
            if (ivNo1Head == null) {
                break missingId;
            }

            id = R.id.ivNo1Icon;
            ImageView ivNo1Icon = ViewBindings.findChildViewById(rootView, id);
            if (ivNo1Icon == null) {
                break missingId;
            }

            id = R.id.ivNo1ScoreGift;
            ImageView ivNo1ScoreGift = ViewBindings.findChildViewById(rootView, id);
            if (ivNo1ScoreGift == null) {
                break missingId;
            }

            id = R.id.ivNoResultIcon;
            ImageView ivNoResultIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNoResultIcon == null) {
                break missingId;
            }

            id = R.id.noResultCenter;
            ImageView noResultCenter = ViewBindings.findChildViewById(rootView, id);
            if (noResultCenter == null) {
                break missingId;
            }

            id = R.id.noResultTitle;
            ImageView noResultTitle = ViewBindings.findChildViewById(rootView, id);
            if (noResultTitle == null) {
                break missingId;
            }

            id = R.id.noResultTop;
            ImageView noResultTop = ViewBindings.findChildViewById(rootView, id);
            if (noResultTop == null) {
                break missingId;
            }

            id = R.id.resultCenter;
            ImageView resultCenter = ViewBindings.findChildViewById(rootView, id);
            if (resultCenter == null) {
                break missingId;
            }

            id = R.id.rvGiftScoreResult;
            // Like every other lookup, this searches only the root's descendants, so an id on the
            // root view itself is not found.
            RecyclerView rvGiftScoreResult = ViewBindings.findChildViewById(rootView, id);
            if (rvGiftScoreResult == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tvNo1Name;
            CustomTextView tvNo1Name = ViewBindings.findChildViewById(rootView, id);
            if (tvNo1Name == null) {
                break missingId;
            }

            id = R.id.tvNo1Score;
            StrokeTextView tvNo1Score = ViewBindings.findChildViewById(rootView, id);
            if (tvNo1Score == null) {
                break missingId;
            }

            id = R.id.tvNoResult;
            StrokeTextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResult == null) {
                break missingId;
            }

            id = R.id.tvOnlyOneResultTip;
            CustomTextView tvOnlyOneResultTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyOneResultTip == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed; the cast assumes the layout's top
            // element is a ConstraintLayout.
            return new RoomDialogGiftScoreboardResultBinding((ConstraintLayout) rootView, groupNoResult,
                    groupResult, ivClose, ivNo1Bg, ivNo1Head, ivNo1Icon, ivNo1ScoreGift, ivNoResultIcon,
                    noResultCenter, noResultTitle, noResultTop, resultCenter, rvGiftScoreResult, space,
                    tvNo1Name, tvNo1Score, tvNoResult, tvOnlyOneResultTip);
        }
        // Reached only through a break, so id always holds the id that was just searched for;
        // getResourceName turns it into the package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers that bind a layout lacking any of these ids get this exception, not a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
