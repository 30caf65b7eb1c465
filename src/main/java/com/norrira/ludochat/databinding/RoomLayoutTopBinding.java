/*
 * Holds typed references to the views of the room_layout_top layout: a ConstraintLayout root whose
 * children include a TabLayout, a ViewPager2, several image views, SVGA views and text views.
 * Callers either inflate the layout through one of the two inflate methods, both of which end in
 * bind, or pass an already inflated root straight to bind. bind resolves each required child by ID
 * in a fixed order and builds the object only when all are found. The public fields are then fixed
 * for the life of the binding and all point into the one view tree returned by getRoot.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.SexImageView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrira.ludochat.R;

/**
 * Instances come only from bind, since the constructor is private, so every field below is
 * non-null once an object exists.
 */
public final class RoomLayoutTopBinding implements ViewBinding {

    /**
     * Same object as clTopMain: bind casts the passed root to ConstraintLayout and hands it to the
     * constructor in both positions.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BadgeStyleShapeLayout badgeStyleShapeLayout;

    @NonNull
    public final ConstraintLayout clMyAdditionalInfoBottom;

    @NonNull
    public final LinearLayout clMyAdditionalInfoEnd;

    @NonNull
    public final ConstraintLayout clTopBottom;

    /**
     * Not looked up by ID: it is the root view itself, so it can never be reported missing and is
     * identical to what getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout clTopMain;

    @NonNull
    public final ImageView ivMyDiamonds;

    @NonNull
    public final HeadView ivMyHead;

    @NonNull
    public final SexImageView ivMySex;

    @NonNull
    public final ImageView ivRankTopBg;

    @NonNull
    public final ImageView ivTopRankClose;

    @NonNull
    public final ImageView ivTopRankQuestion;

    @NonNull
    public final LudoSVGAView prettyIdTopItem;

    @NonNull
    public final LudoSVGAView royalViewTopRank;

    @NonNull
    public final RoundImageView sdvCountry;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvMyName;

    @NonNull
    public final CustomTextView tvMyNum;

    @NonNull
    public final CustomTextView tvMyRanking;

    @NonNull
    public final View viewTitleBg;

    @NonNull
    public final VipView vipView;

    @NonNull
    public final ViewPager2 vpPager;

    /**
     * Only stores references and performs no checks, because bind has already rejected every null
     * before calling it.
     */
    private RoomLayoutTopBinding(@NonNull ConstraintLayout rootView, @NonNull BadgeStyleShapeLayout badgeStyleShapeLayout, @NonNull ConstraintLayout clMyAdditionalInfoBottom, @NonNull LinearLayout clMyAdditionalInfoEnd, @NonNull ConstraintLayout clTopBottom, @NonNull ConstraintLayout clTopMain, @NonNull ImageView ivMyDiamonds, @NonNull HeadView ivMyHead, @NonNull SexImageView ivMySex, @NonNull ImageView ivRankTopBg, @NonNull ImageView ivTopRankClose, @NonNull ImageView ivTopRankQuestion, @NonNull LudoSVGAView prettyIdTopItem, @NonNull LudoSVGAView royalViewTopRank, @NonNull RoundImageView sdvCountry, @NonNull TabLayout tabLayout, @NonNull LoopSyncStrokeDirectionGradientTextView tvMyName, @NonNull CustomTextView tvMyNum, @NonNull CustomTextView tvMyRanking, @NonNull View viewTitleBg, @NonNull VipView vipView, @NonNull ViewPager2 vpPager) {
        this.rootView = rootView;
        this.badgeStyleShapeLayout = badgeStyleShapeLayout;
        this.clMyAdditionalInfoBottom = clMyAdditionalInfoBottom;
        this.clMyAdditionalInfoEnd = clMyAdditionalInfoEnd;
        this.clTopBottom = clTopBottom;
        this.clTopMain = clTopMain;
        this.ivMyDiamonds = ivMyDiamonds;
        this.ivMyHead = ivMyHead;
        this.ivMySex = ivMySex;
        this.ivRankTopBg = ivRankTopBg;
        this.ivTopRankClose = ivTopRankClose;
        this.ivTopRankQuestion = ivTopRankQuestion;
        this.prettyIdTopItem = prettyIdTopItem;
        this.royalViewTopRank = royalViewTopRank;
        this.sdvCountry = sdvCountry;
        this.tabLayout = tabLayout;
        this.tvMyName = tvMyName;
        this.tvMyNum = tvMyNum;
        this.tvMyRanking = tvMyRanking;
        this.viewTitleBg = viewTitleBg;
        this.vipView = vipView;
        this.vpPager = vpPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no container to build layout params from for
     * the root; use the three-argument form when a parent is known.
     */
    @NonNull
    public static RoomLayoutTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomLayoutTopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand afterwards, so
        // bind runs on this layout's own root rather than on parent, which the inflater would
        // return when attaching; passing parent still lets it build matching layout params.
        View root = inflater.inflate(R.layout.room_layout_top, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException; for example, inflate(inflater, null, true) fails here.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the freshly inflated root, never parent, so its cast to ConstraintLayout
        // applies to this layout's top view.
        return bind(root);
    }

    @NonNull
    public static RoomLayoutTopBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so that when a lookup fails the exception names
        // the first missing view in this order.
        int id;
        // The block contains no break; control leaves it only when a null check fails and the
        // nested ifs end without returning, with id still set to the failed lookup.
        missingId: {
            id = R.id.badge_style_shape_layout;
            // findChildViewById searches below rootView and returns null when no view has the ID;
            // its generic result is cast to the declared type at this assignment, so a view with
            // the right ID but another class fails with ClassCastException instead.
            BadgeStyleShapeLayout badgeStyleShapeLayout = ViewBindings.findChildViewById(rootView, id);
            if (badgeStyleShapeLayout != null) {
                id = R.id.clMyAdditionalInfoBottom;
                ConstraintLayout clMyAdditionalInfoBottom = ViewBindings.findChildViewById(rootView, id);
                if (clMyAdditionalInfoBottom != null) {
                    id = R.id.clMyAdditionalInfoEnd;
                    LinearLayout clMyAdditionalInfoEnd = ViewBindings.findChildViewById(rootView, id);
                    if (clMyAdditionalInfoEnd != null) {
                        id = R.id.cl_top_bottom;
                        ConstraintLayout clTopBottom = ViewBindings.findChildViewById(rootView, id);
                        if (clTopBottom != null) {
                            // The root must be a ConstraintLayout; any other type throws
                            // ClassCastException here, after the first four lookups have already
                            // passed, rather than the missing-view exception.
                            ConstraintLayout clTopMain = (ConstraintLayout) rootView;
                            id = R.id.iv_my_diamonds;
                            ImageView ivMyDiamonds = ViewBindings.findChildViewById(rootView, id);
                            if (ivMyDiamonds != null) {
                                id = R.id.iv_my_head;
                                HeadView ivMyHead = ViewBindings.findChildViewById(rootView, id);
                                if (ivMyHead != null) {
                                    id = R.id.ivMySex;
                                    SexImageView ivMySex = ViewBindings.findChildViewById(rootView, id);
                                    if (ivMySex != null) {
                                        id = R.id.ivRankTopBg;
                                        ImageView ivRankTopBg = ViewBindings.findChildViewById(rootView, id);
                                        if (ivRankTopBg != null) {
                                            id = R.id.iv_top_rank_close;
                                            ImageView ivTopRankClose = ViewBindings.findChildViewById(rootView, id);
                                            if (ivTopRankClose != null) {
                                                id = R.id.iv_top_rank_question;
                                                ImageView ivTopRankQuestion = ViewBindings.findChildViewById(rootView, id);
                                                if (ivTopRankQuestion != null) {
                                                    id = R.id.prettyIdTopItem;
                                                    LudoSVGAView prettyIdTopItem = ViewBindings.findChildViewById(rootView, id);
                                                    if (prettyIdTopItem != null) {
                                                        id = R.id.royalViewTopRank;
                                                        LudoSVGAView royalViewTopRank = ViewBindings.findChildViewById(rootView, id);
                                                        if (royalViewTopRank != null) {
                                                            id = R.id.sdv_country;
                                                            RoundImageView sdvCountry = ViewBindings.findChildViewById(rootView, id);
                                                            if (sdvCountry != null) {
                                                                id = R.id.tab_layout;
                                                                TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (tabLayout != null) {
                                                                    id = R.id.tv_my_name;
                                                                    LoopSyncStrokeDirectionGradientTextView tvMyName = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvMyName != null) {
                                                                        id = R.id.tv_my_num;
                                                                        CustomTextView tvMyNum = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvMyNum != null) {
                                                                            id = R.id.tv_my_ranking;
                                                                            CustomTextView tvMyRanking = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvMyRanking != null) {
                                                                                id = R.id.view_title_bg;
                                                                                // Any View with this ID passes, since the target
                                                                                // type is plain View.
                                                                                View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
                                                                                if (viewTitleBg != null) {
                                                                                    id = R.id.vipView;
                                                                                    VipView vipView = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (vipView != null) {
                                                                                        id = R.id.vp_pager;
                                                                                        ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (vpPager != null) {
                                                                                            // Reached only when all twenty looked-up views are
                                                                                            // non-null; the root is passed twice, once as
                                                                                            // rootView and once as clTopMain.
                                                                                            return new RoomLayoutTopBinding((ConstraintLayout) rootView, badgeStyleShapeLayout, clMyAdditionalInfoBottom, clMyAdditionalInfoEnd, clTopBottom, clTopMain, ivMyDiamonds, ivMyHead, ivMySex, ivRankTopBg, ivTopRankClose, ivTopRankQuestion, prettyIdTopItem, royalViewTopRank, sdvCountry, tabLayout, tvMyName, tvMyNum, tvMyRanking, viewTitleBg, vipView, vpPager);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the tab layout is absent, id still holds R.id.tab_layout, and
        // getResourceName turns it into its full package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
