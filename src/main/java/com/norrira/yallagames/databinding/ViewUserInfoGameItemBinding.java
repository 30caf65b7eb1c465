/*
 * Binds an item layout whose root is a ConstraintLayout to typed fields that are never null.
 * inflate creates a fresh view tree from the layout, optionally appends it to a parent, and passes
 * the new root to bind. bind can also be called on an existing tree. It searches for each required
 * child in a fixed order and either returns a binding or throws naming the first id it could not
 * find.
 */
package com.norrira.yallagames.databinding;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once by the private constructor. A binding keeps pointing at the
 * views found at bind time even if the tree later changes.
 */
public final class ViewUserInfoGameItemBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final android.widget.FrameLayout flSegCurrent;
    @NonNull
    public final android.widget.FrameLayout flSegHighest;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivLegead;
    @NonNull
    public final android.widget.ImageView ivUserStarCurrent;
    @NonNull
    public final android.widget.ImageView ivUserStarHighest;
    @NonNull
    public final android.widget.LinearLayout llUserStarCurrent;
    @NonNull
    public final android.widget.LinearLayout llUserStarHighest;
    @NonNull
    public final com.norrira.game.base.view.StrokeTextView stvStarNumCurrent;
    @NonNull
    public final com.norrira.game.base.view.StrokeTextView stvStarNumHighest;
    @NonNull
    public final com.norrira.games.common.view.svga.LudoSVGAView svgaCurrent;
    @NonNull
    public final com.norrira.games.common.view.svga.LudoSVGAView svgaHighest;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvCurrent;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvHighest;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvLegend;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvNameTotalSession;
    @NonNull
    public final com.norrira.game.base.view.StrokeTextView tvTotalCount;
    @NonNull
    public final com.norrira.game.base.view.StrokeTextView tvWinPercent;
    @NonNull
    public final com.norrira.games.common.view.CustomTextView tvWinTitle;
    /**
     * Like viewTop below, this is held as a plain View, and bind fetches it without a cast.
     */
    @NonNull
    public final android.view.View viewDivider;
    @NonNull
    public final android.view.View viewTop;

    /**
     * Private, so the only way to build one is through bind, which has confirmed every argument is
     * non-null. No checks are repeated here.
     */
    private ViewUserInfoGameItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.FrameLayout flSegCurrent, @NonNull android.widget.FrameLayout flSegHighest, @NonNull android.widget.ImageView ivArrow, @NonNull android.widget.ImageView ivLegead, @NonNull android.widget.ImageView ivUserStarCurrent, @NonNull android.widget.ImageView ivUserStarHighest, @NonNull android.widget.LinearLayout llUserStarCurrent, @NonNull android.widget.LinearLayout llUserStarHighest, @NonNull com.norrira.game.base.view.StrokeTextView stvStarNumCurrent, @NonNull com.norrira.game.base.view.StrokeTextView stvStarNumHighest, @NonNull com.norrira.games.common.view.svga.LudoSVGAView svgaCurrent, @NonNull com.norrira.games.common.view.svga.LudoSVGAView svgaHighest, @NonNull com.norrira.games.common.view.CustomTextView tvCurrent, @NonNull com.norrira.games.common.view.CustomTextView tvHighest, @NonNull com.norrira.games.common.view.CustomTextView tvLegend, @NonNull com.norrira.games.common.view.CustomTextView tvNameTotalSession, @NonNull com.norrira.game.base.view.StrokeTextView tvTotalCount, @NonNull com.norrira.game.base.view.StrokeTextView tvWinPercent, @NonNull com.norrira.games.common.view.CustomTextView tvWinTitle, @NonNull android.view.View viewDivider, @NonNull android.view.View viewTop) {
        this.rootView = rootView;
        this.flSegCurrent = flSegCurrent;
        this.flSegHighest = flSegHighest;
        this.ivArrow = ivArrow;
        this.ivLegead = ivLegead;
        this.ivUserStarCurrent = ivUserStarCurrent;
        this.ivUserStarHighest = ivUserStarHighest;
        this.llUserStarCurrent = llUserStarCurrent;
        this.llUserStarHighest = llUserStarHighest;
        this.stvStarNumCurrent = stvStarNumCurrent;
        this.stvStarNumHighest = stvStarNumHighest;
        this.svgaCurrent = svgaCurrent;
        this.svgaHighest = svgaHighest;
        this.tvCurrent = tvCurrent;
        this.tvHighest = tvHighest;
        this.tvLegend = tvLegend;
        this.tvNameTotalSession = tvNameTotalSession;
        this.tvTotalCount = tvTotalCount;
        this.tvWinPercent = tvWinPercent;
        this.tvWinTitle = tvWinTitle;
        this.viewDivider = viewDivider;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewUserInfoGameItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewUserInfoGameItemBinding inflate(@NonNull android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The returned view is the layout's root rather than parent, because attach is false here.
        // That root is what bind must receive.
        android.view.View root = inflater.inflate(R.layout.view_user_info_game_item, parent, false);
        if (attachToParent) {
            // Appends the root after parent's existing children, using the layout params the
            // inflater created from parent.
            parent.addView(root);
        }
        return ViewUserInfoGameItemBinding.bind(root);
    }

    @NonNull
    public static ViewUserInfoGameItemBinding bind(@NonNull android.view.View rootView) {
        // Kept outside the labeled block so that, after a break, it still holds the id whose
        // lookup returned null.
        int id;
        // A break from any check below skips the constructor call and falls through to the
        // exception. The block only completes by returning.
        missingId: {
            // Each lookup sets id first, so id always names the view currently being searched for.
            id = R.id.fl_seg_current;
            android.widget.FrameLayout flSegCurrent = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSegCurrent == null) {
                break missingId;
            }
            id = R.id.fl_seg_highest;
            android.widget.FrameLayout flSegHighest = (android.widget.FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flSegHighest == null) {
                break missingId;
            }
            id = R.id.iv_arrow;
            android.widget.ImageView ivArrow = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }
            id = R.id.iv_legead;
            android.widget.ImageView ivLegead = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLegead == null) {
                break missingId;
            }
            id = R.id.iv_user_star_current;
            android.widget.ImageView ivUserStarCurrent = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserStarCurrent == null) {
                break missingId;
            }
            id = R.id.iv_user_star_highest;
            android.widget.ImageView ivUserStarHighest = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivUserStarHighest == null) {
                break missingId;
            }
            id = R.id.ll_user_star_current;
            android.widget.LinearLayout llUserStarCurrent = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserStarCurrent == null) {
                break missingId;
            }
            id = R.id.ll_user_star_highest;
            android.widget.LinearLayout llUserStarHighest = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llUserStarHighest == null) {
                break missingId;
            }
            id = R.id.stv_star_num_current;
            com.norrira.game.base.view.StrokeTextView stvStarNumCurrent = (com.norrira.game.base.view.StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvStarNumCurrent == null) {
                break missingId;
            }
            id = R.id.stv_star_num_highest;
            com.norrira.game.base.view.StrokeTextView stvStarNumHighest = (com.norrira.game.base.view.StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (stvStarNumHighest == null) {
                break missingId;
            }
            id = R.id.svga_current;
            com.norrira.games.common.view.svga.LudoSVGAView svgaCurrent = (com.norrira.games.common.view.svga.LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaCurrent == null) {
                break missingId;
            }
            id = R.id.svga_highest;
            com.norrira.games.common.view.svga.LudoSVGAView svgaHighest = (com.norrira.games.common.view.svga.LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaHighest == null) {
                break missingId;
            }
            id = R.id.tv_current;
            com.norrira.games.common.view.CustomTextView tvCurrent = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCurrent == null) {
                break missingId;
            }
            id = R.id.tv_highest;
            com.norrira.games.common.view.CustomTextView tvHighest = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHighest == null) {
                break missingId;
            }
            id = R.id.tv_legend;
            com.norrira.games.common.view.CustomTextView tvLegend = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLegend == null) {
                break missingId;
            }
            id = R.id.tv_name_total_session;
            com.norrira.games.common.view.CustomTextView tvNameTotalSession = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameTotalSession == null) {
                break missingId;
            }
            id = R.id.tv_total_count;
            com.norrira.game.base.view.StrokeTextView tvTotalCount = (com.norrira.game.base.view.StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCount == null) {
                break missingId;
            }
            id = R.id.tv_win_percent;
            com.norrira.game.base.view.StrokeTextView tvWinPercent = (com.norrira.game.base.view.StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWinPercent == null) {
                break missingId;
            }
            id = R.id.tv_win_title;
            com.norrira.games.common.view.CustomTextView tvWinTitle = (com.norrira.games.common.view.CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWinTitle == null) {
                break missingId;
            }
            // Fetched without a cast because the field is a plain View. viewTop below is handled
            // the same way.
            id = R.id.view_divider;
            android.view.View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }
            id = R.id.view_top;
            android.view.View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }
            // The root is cast only at this point. A root that is not a ConstraintLayout passes
            // every child lookup and then fails here with ClassCastException.
            return new ViewUserInfoGameItemBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, flSegCurrent, flSegHighest, ivArrow, ivLegead, ivUserStarCurrent, ivUserStarHighest, llUserStarCurrent, llUserStarHighest, stvStarNumCurrent, stvStarNumHighest, svgaCurrent, svgaHighest, tvCurrent, tvHighest, tvLegend, tvNameTotalSession, tvTotalCount, tvWinPercent, tvWinTitle, viewDivider, viewTop);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // missing tv_legend would stop the chain at that step and produce a message ending in
        // ":id/tv_legend".
        java.lang.String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id in the order is reported. Views after it are never looked up
        // on this call.
        throw new java.lang.NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
