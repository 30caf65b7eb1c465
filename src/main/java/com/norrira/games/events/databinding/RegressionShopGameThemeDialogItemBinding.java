package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds typed references to the views of regression_shop_game_theme_dialog_item. All of them are
 * resolved once in bind, so callers never look them up again, and every public field is non-null
 * after construction.
 */
public final class RegressionShopGameThemeDialogItemBinding implements ViewBinding {
    @NonNull
    public final StrokeButton btnGo;
    @NonNull
    public final FrameLayout flProcess;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llExceedPs;
    /**
     * Binding for the included detail layout. Its own child views are resolved by its bind, not by
     * this class.
     */
    @NonNull
    public final RegressionSkinDetailThemeBinding mainDetail;
    @NonNull
    public final ProgressBar psSkin;
    /**
     * Private so the root is reached only through getRoot, which types it as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final LudoSVGAView svgaLabel;
    @NonNull
    public final StrokeTextView tvCostCoin;
    @NonNull
    public final StrokeTextView tvDescription;
    @NonNull
    public final StrokeTextView tvPs;
    @NonNull
    public final StrokeTextView tvPsExceed;
    @NonNull
    public final StrokeTextView tvTitle;
    @NonNull
    public final ImageView vpBg;
    @NonNull
    public final ImageView vpBgOut;

    /**
     * Private, so bind is the only caller and no argument can be null. Many parameters share a
     * type, so a swapped order would still compile. Keep the order in step with the assignments
     * below.
     */
    private RegressionShopGameThemeDialogItemBinding(@NonNull RelativeLayout relativeLayout, @NonNull StrokeButton strokeButton, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull RegressionSkinDetailThemeBinding regressionSkinDetailThemeBinding, @NonNull ProgressBar progressBar, @NonNull RelativeLayout relativeLayout2, @NonNull LudoSVGAView ludoSVGAView, @NonNull StrokeTextView strokeTextView, @NonNull StrokeTextView strokeTextView2, @NonNull StrokeTextView strokeTextView3, @NonNull StrokeTextView strokeTextView4, @NonNull StrokeTextView strokeTextView5, @NonNull ImageView imageView3, @NonNull ImageView imageView4) {
        this.rootView = relativeLayout;
        this.btnGo = strokeButton;
        this.flProcess = frameLayout;
        this.ivPlay = imageView;
        this.ivTitle = imageView2;
        this.llBuy = linearLayout;
        this.llExceedPs = linearLayout2;
        this.mainDetail = regressionSkinDetailThemeBinding;
        this.psSkin = progressBar;
        this.rlMain = relativeLayout2;
        this.svgaLabel = ludoSVGAView;
        this.tvCostCoin = strokeTextView;
        this.tvDescription = strokeTextView2;
        this.tvPs = strokeTextView3;
        this.tvPsExceed = strokeTextView4;
        this.tvTitle = strokeTextView5;
        this.vpBg = imageView3;
        this.vpBgOut = imageView4;
    }

    @NonNull
    public static RegressionShopGameThemeDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null or addView throws. The parent is still passed
     * with attachToRoot false, so layout params come from it while the returned view stays the
     * item's own root.
     */
    @NonNull
    public static RegressionShopGameThemeDialogItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.regression_shop_game_theme_dialog_item, viewGroup, false);
        // Attached by hand so that bind always receives the inflated item root, never the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static RegressionShopGameThemeDialogItemBinding bind(@NonNull View view) {
        // i is set before every lookup and so always holds the id of the most recent one. That
        // lets the exception below name the first id that came back null. Lookups stop at the
        // first null.
        int i = R.id.btn_go;
        StrokeButton strokeButton = (StrokeButton) ViewBindings.findChildViewById(view, i);
        if (strokeButton != null) {
            i = R.id.fl_process;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.iv_play;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView != null) {
                    i = R.id.iv_title;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.ll_buy;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.ll_exceed_ps;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.main_detail;
                                // Looked up as a plain View because only the nested binding needs
                                // its children.
                                View findChildViewById = ViewBindings.findChildViewById(view, i);
                                if (findChildViewById != null) {
                                    // This nested bind can throw by itself for a view missing
                                    // inside the included layout, before ps_skin is ever checked.
                                    RegressionSkinDetailThemeBinding bind = RegressionSkinDetailThemeBinding.bind(findChildViewById);
                                    i = R.id.ps_skin;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                                    if (progressBar != null) {
                                        i = R.id.rl_main;
                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (relativeLayout != null) {
                                            i = R.id.svga_label;
                                            LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, i);
                                            if (ludoSVGAView != null) {
                                                i = R.id.tv_cost_coin;
                                                StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                if (strokeTextView != null) {
                                                    i = R.id.tv_description;
                                                    StrokeTextView strokeTextView2 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                    if (strokeTextView2 != null) {
                                                        i = R.id.tv_ps;
                                                        StrokeTextView strokeTextView3 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                        if (strokeTextView3 != null) {
                                                            i = R.id.tv_ps_exceed;
                                                            StrokeTextView strokeTextView4 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                            if (strokeTextView4 != null) {
                                                                i = R.id.tv_title;
                                                                StrokeTextView strokeTextView5 = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                                if (strokeTextView5 != null) {
                                                                    i = R.id.vp_bg;
                                                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView3 != null) {
                                                                        i = R.id.vp_bg_out;
                                                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (imageView4 != null) {
                                                                            // The root is cast only after all seventeen children
                                                                            // are found. A root that is not a RelativeLayout
                                                                            // fails here with ClassCastException, not with the
                                                                            // missing-view error.
                                                                            return new RegressionShopGameThemeDialogItemBinding((RelativeLayout) view, strokeButton, frameLayout, imageView, imageView2, linearLayout, linearLayout2, bind, progressBar, relativeLayout, ludoSVGAView, strokeTextView, strokeTextView2, strokeTextView3, strokeTextView4, strokeTextView5, imageView3, imageView4);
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
        // Reached only when some lookup returned null, and i still holds that id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
