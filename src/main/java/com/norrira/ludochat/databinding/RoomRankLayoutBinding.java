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

/**
 * Typed handles to the views of room_rank_layout, with a LinearLayout root. All fields are final
 * and non-null once bind succeeds.
 */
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
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SmartRefreshLayout rlRank;
    @NonNull
    public final LudoSVGAView royalViewRankMy;
    @NonNull
    public final FixedRecyclerView rvRank;
    @NonNull
    public final StrokeTextView tvMyCostNum;
    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvMyName;

    /**
     * The two LudoSVGAView arguments and the two ImageView-typed heads sit next to other views of
     * the same type. The compiler will not catch swapped arguments, so the order must stay in step
     * with the field assignments below.
     */
    private RoomRankLayoutBinding(@NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull HeadView headView, @NonNull LudoSVGAView ludoSVGAView, @NonNull SexImageView sexImageView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LudoSVGAView ludoSVGAView2, @NonNull FixedRecyclerView fixedRecyclerView, @NonNull StrokeTextView strokeTextView, @NonNull LoopSyncStrokeDirectionGradientTextView loopSyncStrokeDirectionGradientTextView) {
        this.rootView = linearLayout;
        this.clRankBottom = constraintLayout;
        this.ivMyCostDiamonds = imageView;
        this.ivMyHead = headView;
        this.ivMyPrettyID = ludoSVGAView;
        this.ivMySex = sexImageView;
        this.rlRank = smartRefreshLayout;
        this.royalViewRankMy = ludoSVGAView2;
        this.rvRank = fixedRecyclerView;
        this.tvMyCostNum = strokeTextView;
        this.tvMyName = loopSyncStrokeDirectionGradientTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomRankLayoutBinding bind(@NonNull View view) {
        // i tracks the id tried last, so the exception names the first missing view in this lookup
        // order. The search stops at that view, and later missing views are not reported.
        int i = R.id.cl_rank_bottom;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.iv_my_cost_diamonds;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.iv_my_head;
                HeadView headView = (HeadView) ViewBindings.findChildViewById(view, i);
                if (headView != null) {
                    // This id and royalViewRankMy keep their camel-case names, unlike the
                    // snake_case ids around them.
                    i = R.id.ivMyPrettyID;
                    LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                    if (ludoSVGAView != null) {
                        i = R.id.iv_my_sex;
                        SexImageView sexImageView = (SexImageView) ViewBindings.findChildViewById(view, i);
                        if (sexImageView != null) {
                            i = R.id.rl_rank;
                            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i);
                            if (smartRefreshLayout != null) {
                                i = R.id.royalViewRankMy;
                                LudoSVGAView ludoSVGAView2 = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                                if (ludoSVGAView2 != null) {
                                    i = R.id.rv_rank;
                                    FixedRecyclerView fixedRecyclerView = (FixedRecyclerView) ViewBindings.findChildViewById(view, i);
                                    if (fixedRecyclerView != null) {
                                        i = R.id.tv_my_cost_num;
                                        StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                        if (strokeTextView != null) {
                                            i = R.id.tv_my_name;
                                            LoopSyncStrokeDirectionGradientTextView loopSyncStrokeDirectionGradientTextView = (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(view, i);
                                            if (loopSyncStrokeDirectionGradientTextView != null) {
                                                // The root is cast, not looked up. A root that is
                                                // not a LinearLayout throws ClassCastException here,
                                                // after all children were found.
                                                return new RoomRankLayoutBinding((LinearLayout) view, constraintLayout, imageView, headView, ludoSVGAView, sexImageView, smartRefreshLayout, ludoSVGAView2, fixedRecyclerView, strokeTextView, loopSyncStrokeDirectionGradientTextView);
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
        // Reached only if some lookup returned null. No partly built binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomRankLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomRankLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is inflated with attachToRoot false so that bind receives the layout root
        // itself. The parent, when given, still supplies the root's layout params. Attaching is
        // done by hand afterwards, and it needs a non-null viewGroup when z is true.
        View inflate = layoutInflater.inflate(R.layout.room_rank_layout, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
