/*
 * Gives typed access to the views of the room_item_top_rank_data layout, so callers reach each
 * child through a final field instead of looking it up by id again. The inflate overloads create
 * the layout, attach it to a parent if asked, and hand the new root to bind. bind finds seven
 * children by id in a fixed order and stops at the first one that is absent. The binding is built
 * only after every lookup succeeds, so each public field refers to a view in that one hierarchy,
 * and getRoot returns its top ConstraintLayout.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.games.common.view.AutoMirrorView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.toprank.RankItemNameBottomView;
import com.norrira.ludochat.view.toprank.RankItemNameSuffixView;

public final class RoomItemTopRankDataBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final HeadView headView;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvName;

    @NonNull
    public final CustomStrokeTextView tvRanking;

    @NonNull
    public final CustomTextView tvValue;

    @NonNull
    public final AutoMirrorView viewBg;

    @NonNull
    public final RankItemNameBottomView viewNameBottom;

    @NonNull
    public final RankItemNameSuffixView viewNameSuffix;

    /**
     * Private, so instances come only from bind, which has already found every view before calling
     * here.
     */
    private RoomItemTopRankDataBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clRoot,
        @NonNull HeadView headView,
        @NonNull LoopSyncStrokeDirectionGradientTextView tvName,
        @NonNull CustomStrokeTextView tvRanking,
        @NonNull CustomTextView tvValue,
        @NonNull AutoMirrorView viewBg,
        @NonNull RankItemNameBottomView viewNameBottom,
        @NonNull RankItemNameSuffixView viewNameSuffix
    ) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.headView = headView;
        this.tvName = tvName;
        this.tvRanking = tvRanking;
        this.tvValue = tvValue;
        this.viewBg = viewBg;
        this.viewNameBottom = viewNameBottom;
        this.viewNameSuffix = viewNameSuffix;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomItemTopRankDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflater does not turn the root's layout_ attributes into
        // layout params; they apply only once the view is added somewhere with params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomItemTopRankDataBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflates with attach set to false even when attaching, so the parent supplies layout
        // params and the inflater returns the layout root rather than the parent; addView below
        // then attaches it. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.room_item_top_rank_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomItemTopRankDataBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; its
        // result is reused as clRoot.
        ConstraintLayout clRoot = (ConstraintLayout) rootView;

        // id always holds the id of the lookup in progress, so after a break it names the first
        // missing view: if headView and tvName exist but tvRanking does not, the message reports
        // tvRanking.
        int id = R.id.headView;
        // Every failed lookup breaks out of this block to the throw below and skips construction;
        // the block itself ends in a return, so the throw is reached only by a break.
        missingId: {
            HeadView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.tvName;
            LoopSyncStrokeDirectionGradientTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRanking;
            CustomStrokeTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
            if (tvRanking == null) {
                break missingId;
            }

            id = R.id.tvValue;
            CustomTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            id = R.id.viewBg;
            AutoMirrorView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            id = R.id.viewNameBottom;
            RankItemNameBottomView viewNameBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewNameBottom == null) {
                break missingId;
            }

            id = R.id.viewNameSuffix;
            RankItemNameSuffixView viewNameSuffix = ViewBindings.findChildViewById(rootView, id);
            if (viewNameSuffix == null) {
                break missingId;
            }

            return new RoomItemTopRankDataBinding(
                (ConstraintLayout) rootView,
                clRoot,
                headView,
                tvName,
                tvRanking,
                tvValue,
                viewBg,
                viewNameBottom,
                viewNameSuffix
            );
        }
        // getResourceName turns the int id into its full resource name for the message, and the
        // failure is raised as a NullPointerException rather than returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
