package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.LoopSyncStrokeDirectionGradientTextView;
import com.norrira.ludochat.view.RoundImageView;
import com.norrira.ludochat.view.VipView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for room_top_data_head_item. All twelve child views are required, and a layout lacking
 * any of them fails in bind rather than later at use.
 */
public final class RoomTopDataHeadItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BadgeStyleShapeLayout badgeStyleShapeLayout;

    @NonNull
    public final ConstraintLayout clNameBottom;

    @NonNull
    public final ConstraintLayout clValueBg;

    @NonNull
    public final HeadView headerView;

    @NonNull
    public final RoundImageView ivCountry;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final LinearLayout llNameEnd;

    @NonNull
    public final LudoSVGAView prettyIdTop;

    @NonNull
    public final LudoSVGAView royalViewRankDataTop;

    @NonNull
    public final LoopSyncStrokeDirectionGradientTextView tvName;

    @NonNull
    public final CustomStrokeTextView tvValue;

    @NonNull
    public final VipView vipView;

    private RoomTopDataHeadItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BadgeStyleShapeLayout badgeStyleShapeLayout2, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull HeadView headView, @NonNull RoundImageView roundImageView, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull LudoSVGAView ludoSVGAView, @NonNull LudoSVGAView ludoSVGAView2, @NonNull LoopSyncStrokeDirectionGradientTextView loopSyncStrokeDirectionGradientTextView, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull VipView vipView2) {
        this.rootView = constraintLayout;
        this.badgeStyleShapeLayout = badgeStyleShapeLayout2;
        this.clNameBottom = constraintLayout2;
        this.clValueBg = constraintLayout3;
        this.headerView = headView;
        this.ivCountry = roundImageView;
        this.ivDiamond = imageView;
        this.llNameEnd = linearLayout;
        this.prettyIdTop = ludoSVGAView;
        this.royalViewRankDataTop = ludoSVGAView2;
        this.tvName = loopSyncStrokeDirectionGradientTextView;
        this.tvValue = customStrokeTextView;
        this.vipView = vipView2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomTopDataHeadItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent, so the root gets no LayoutParams from a container and the caller must
        // attach it.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RoomTopDataHeadItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot stays false so the returned binding always wraps the inflated view. A
        // non-null viewGroup still supplies LayoutParams for it.
        View inflate = layoutInflater.inflate(R.layout.room_top_data_head_item, viewGroup, false);
        // z true with a null viewGroup throws NullPointerException from addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RoomTopDataHeadItemBinding bind(@NonNull View view) {
        // Records the ID of each lookup as it runs, so the error below names the view that was
        // absent.
        int i;
        View view2 = view;
        // Lookups run in field order and stop at the first null. If several views are missing,
        // only the first is reported.
        BadgeStyleShapeLayout badgeStyleShapeLayout2 = (BadgeStyleShapeLayout) ViewBindings.findChildViewById(view2, i = R.id.badgeStyleShapeLayout);
        if (badgeStyleShapeLayout2 != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view2, i = R.id.clNameBottom);
            if (constraintLayout != null) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view2, i = R.id.clValueBg);
                if (constraintLayout2 != null) {
                    HeadView headView = (HeadView) ViewBindings.findChildViewById(view2, i = R.id.headerView);
                    if (headView != null) {
                        RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view2, i = R.id.ivCountry);
                        if (roundImageView != null) {
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, i = R.id.ivDiamond);
                            if (imageView != null) {
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view2, i = R.id.llNameEnd);
                                if (linearLayout != null) {
                                    LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view2, i = R.id.prettyIdTop);
                                    if (ludoSVGAView != null) {
                                        LudoSVGAView ludoSVGAView2 = (LudoSVGAView) ViewBindings.findChildViewById(view2, i = R.id.royalViewRankDataTop);
                                        if (ludoSVGAView2 != null) {
                                            // Each cast assumes the layout declares that exact
                                            // class under the ID. Any other class throws
                                            // ClassCastException rather than the missing-view
                                            // error.
                                            LoopSyncStrokeDirectionGradientTextView loopSyncStrokeDirectionGradientTextView = (LoopSyncStrokeDirectionGradientTextView) ViewBindings.findChildViewById(view2, i = R.id.tvName);
                                            if (loopSyncStrokeDirectionGradientTextView != null) {
                                                CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view2, i = R.id.tvValue);
                                                if (customStrokeTextView != null) {
                                                    VipView vipView2 = (VipView) ViewBindings.findChildViewById(view2, i = R.id.vipView);
                                                    if (vipView2 != null) {
                                                        // The root is cast only after every child is found.
                                                        // A root that is not a ConstraintLayout throws
                                                        // ClassCastException here.
                                                        return new RoomTopDataHeadItemBinding((ConstraintLayout) view2, badgeStyleShapeLayout2, constraintLayout, constraintLayout2, headView, roundImageView, imageView, linearLayout, ludoSVGAView, ludoSVGAView2, loopSyncStrokeDirectionGradientTextView, customStrokeTextView, vipView2);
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
        // getResourceName gives the ID in package:type/entry form, so the message shows the
        // layout's ID name rather than a raw integer.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
