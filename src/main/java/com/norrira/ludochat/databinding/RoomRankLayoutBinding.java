/*
 * Gives callers typed access to the ten child views of the room_rank_layout layout and to its
 * LinearLayout root. Either inflate method creates the layout and passes its root to bind, or a
 * caller hands an existing root straight to bind. bind looks up each child by id and builds an
 * instance only when every lookup succeeds, otherwise it throws. Every field is final and set once
 * in the private constructor, so an instance holds non-null views taken from a single root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.view.FixedRecyclerView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.SexImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

public final class RoomRankLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clRankBottom;
    @NonNull
    public final ImageView ivMyCostDiamonds;
    @NonNull
    public final HeadView ivMyHead;
    @NonNull
    public final LudoSVGAView ivMyPrettyID;
    @NonNull
    public final SexImageView ivMySex;
    /**
     * Kept private and exposed only through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout rlRank;
    /**
     * Shares its type with ivMyPrettyID, so the two are told apart only by the id bind looks up
     * for each.
     */
    @NonNull
    public final LudoSVGAView royalViewRankMy;
    @NonNull
    public final FixedRecyclerView rvRank;
    @NonNull
    public final StrokeTextView tvMyCostNum;
    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvMyName;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private RoomRankLayoutBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRankBottom, @NonNull ImageView ivMyCostDiamonds, @NonNull HeadView ivMyHead, @NonNull LudoSVGAView ivMyPrettyID, @NonNull SexImageView ivMySex, @NonNull SmartRefreshLayout rlRank, @NonNull LudoSVGAView royalViewRankMy, @NonNull FixedRecyclerView rvRank, @NonNull StrokeTextView tvMyCostNum, @NonNull LoopSyncStrokeDirectionGradientTextView tvMyName) {
        this.rootView = rootView;
        this.clRankBottom = clRankBottom;
        this.ivMyCostDiamonds = ivMyCostDiamonds;
        this.ivMyHead = ivMyHead;
        this.ivMyPrettyID = ivMyPrettyID;
        this.ivMySex = ivMySex;
        this.rlRank = rlRank;
        this.royalViewRankMy = royalViewRankMy;
        this.rvRank = rvRank;
        this.tvMyCostNum = tvMyCostNum;
        this.tvMyName = tvMyName;
    }

    /**
     * The LinearLayout return type narrows the View that ViewBinding declares, so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomRankLayoutBinding bind(@NonNull View rootView) {
        // id tracks the id tried last, so the exception names the first missing view in this lookup
        // order. The search stops at that view, and later missing views are not reported.
        int id = R.id.cl_rank_bottom;
        ConstraintLayout clRankBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clRankBottom != null) {
            id = R.id.iv_my_cost_diamonds;
            ImageView ivMyCostDiamonds = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivMyCostDiamonds != null) {
                id = R.id.iv_my_head;
                HeadView ivMyHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
                if (ivMyHead != null) {
                    id = R.id.ivMyPrettyID;
                    LudoSVGAView ivMyPrettyID = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                    if (ivMyPrettyID != null) {
                        id = R.id.iv_my_sex;
                        SexImageView ivMySex = (SexImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivMySex != null) {
                            id = R.id.rl_rank;
                            SmartRefreshLayout rlRank = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
                            if (rlRank != null) {
                                id = R.id.royalViewRankMy;
                                LudoSVGAView royalViewRankMy = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
                                if (royalViewRankMy != null) {
                                    id = R.id.rv_rank;
                                    FixedRecyclerView rvRank = (FixedRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (rvRank != null) {
                                        id = R.id.tv_my_cost_num;
                                        StrokeTextView tvMyCostNum = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvMyCostNum != null) {
                                            id = R.id.tv_my_name;
                                            LoopSyncStrokeDirectionGradientTextView tvMyName = (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvMyName != null) {
                                                // The root is cast only after all ten lookups
                                                // succeed; a root of another type then throws
                                                // ClassCastException rather than the missing-view
                                                // exception.
                                                return new RoomRankLayoutBinding((LinearLayout) rootView, clRankBottom, ivMyCostDiamonds, ivMyHead, ivMyPrettyID, ivMySex, rlRank, royalViewRankMy, rvRank, tvMyCostNum, tvMyName);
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
        // Reached only when a lookup returned null. For example, a layout lacking tv_my_name
        // passes the first nine checks, and the message names tv_my_name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is never
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomRankLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false so that bind receives the layout root
        // itself. The parent, when given, still supplies the root's layout params. Attaching is
        // done by hand afterwards, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.room_rank_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
