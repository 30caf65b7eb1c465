/*
 * Binds the enter-animation browse item layout to typed references. inflate inflates
 * R.layout.room_enter_anim_browse_item and passes the root to bind. bind resolves twenty-seven
 * children in a fixed order, casting each to its declared type. The first child whose lookup
 * returns null stops the chain, and bind throws a NullPointerException naming that child's
 * resource id. Only when every child is found is the holder constructed. The root is a
 * ConstraintLayout returned by getRoot. main_detail is an included layout wrapped in its own
 * RoomEnterAnimDetailBinding instead of being stored as a view.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.DiagonalTextView;
import com.norrira.ludochat.view.ShopDiscountDescriptionView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomEnterAnimBrowseItemBinding implements ViewBinding {

    /**
     * This is looked up from R.id.barrier_buy_describe. Many ids in this layout are snake_case
     * while the fields are camelCase, so searching the layout for the field name will not find
     * them.
     */
    @NonNull
    public final Barrier barrierBuyDescribe;

    /**
     * This is looked up from R.id.barrier_owner_left_time.
     */
    @NonNull
    public final Barrier barrierOwnerLeftTime;

    /**
     * clBuy and clBuy2 share a type and reach the constructor as constraintLayout2 and
     * constraintLayout3, so only argument position keeps them apart.
     */
    @NonNull
    public final ConstraintLayout clBuy;

    @NonNull
    public final ConstraintLayout clBuy2;

    /**
     * This is looked up from R.id.cl_title.
     */
    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * This is looked up from R.id.cl_used_container.
     */
    @NonNull
    public final ConstraintLayout clUsedContainer;

    @NonNull
    public final Guideline guidelineTextTitle;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivDiamond2;

    /**
     * This is looked up from R.id.iv_title. The diamond images keep camel-case ids matching their
     * field names.
     */
    @NonNull
    public final ImageView ivTitle;

    /**
     * This holds the binding built from the view under R.id.main_detail, so that layout's children
     * are reached through this object rather than looked up again here.
     */
    @NonNull
    public final RoomEnterAnimDetailBinding mainDetail;

    /**
     * This is looked up from R.id.svga_label and cast to LudoSVGAView.
     */
    @NonNull
    public final LudoSVGAView svgaLabel;

    @NonNull
    public final CustomTextView tvActivityOrViewRoyalDescribe;

    /**
     * This is looked up from R.id.tv_buy_describe and must be a ShopDiscountDescriptionView, or
     * the cast in bind throws.
     */
    @NonNull
    public final ShopDiscountDescriptionView tvBuyDescribe;

    @NonNull
    public final DiagonalTextView tvDiscountPrice;

    @NonNull
    public final DiagonalTextView tvDiscountPrice2;

    @NonNull
    public final CustomTextView tvHasOwnedLimitTime;

    @NonNull
    public final CustomStrokeTextView tvNotOwnedLimitTime;

    /**
     * This is bound from R.id.tv_not_owned_limit_time_2, with an underscore before the 2. In
     * contrast, tvDiscountPrice2 and tvPromotionPrice2 use ids identical to their field names.
     */
    @NonNull
    public final CustomStrokeTextView tvNotOwnedLimitTime2;

    @NonNull
    public final CustomStrokeTextView tvPromotionPrice;

    @NonNull
    public final CustomStrokeTextView tvPromotionPrice2;

    @NonNull
    public final CustomStrokeTextView tvTitle;

    /**
     * This is the only StrokeTextView here. Its neighbours are CustomStrokeTextView from another
     * package, so the view under R.id.tv_use_state must be of this exact hierarchy.
     */
    @NonNull
    public final StrokeTextView tvUseState;

    @NonNull
    public final CustomStrokeTextView viewGoActivityDetail;

    @NonNull
    public final CustomStrokeTextView viewGoRoyalOrBaronDetail;

    /**
     * This is kept as a plain View. bind does no cast for it, so any view type under
     * R.id.viewTextTitle is accepted.
     */
    @NonNull
    public final View viewTextTitle;

    /**
     * This is looked up from R.id.vp_bg. It is checked last, so its id is the one reported when
     * every other child exists but this one does not.
     */
    @NonNull
    public final ImageView vpBg;

    /**
     * This is the view given to bind, cast to ConstraintLayout. getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Arguments are positional, and many share a type: seven CustomStrokeTextView, four ImageView,
     * and four ConstraintLayout after the root. The order in bind's call must therefore match this
     * list exactly. A swap still compiles and silently wires the wrong view to a field.
     */
    private RoomEnterAnimBrowseItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Barrier barrier, @NonNull Barrier barrier2, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5, @NonNull Guideline guideline, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RoomEnterAnimDetailBinding roomEnterAnimDetailBinding, @NonNull LudoSVGAView ludoSVGAView, @NonNull CustomTextView customTextView, @NonNull ShopDiscountDescriptionView shopDiscountDescriptionView, @NonNull DiagonalTextView diagonalTextView, @NonNull DiagonalTextView diagonalTextView2, @NonNull CustomTextView customTextView2, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull CustomStrokeTextView customStrokeTextView2, @NonNull CustomStrokeTextView customStrokeTextView3, @NonNull CustomStrokeTextView customStrokeTextView4, @NonNull CustomStrokeTextView customStrokeTextView5, @NonNull StrokeTextView strokeTextView, @NonNull CustomStrokeTextView customStrokeTextView6, @NonNull CustomStrokeTextView customStrokeTextView7, @NonNull View view, @NonNull ImageView imageView4) {
        this.rootView = constraintLayout;
        this.barrierBuyDescribe = barrier;
        this.barrierOwnerLeftTime = barrier2;
        this.clBuy = constraintLayout2;
        this.clBuy2 = constraintLayout3;
        this.clTitle = constraintLayout4;
        this.clUsedContainer = constraintLayout5;
        this.guidelineTextTitle = guideline;
        this.ivDiamond = imageView;
        this.ivDiamond2 = imageView2;
        this.ivTitle = imageView3;
        this.mainDetail = roomEnterAnimDetailBinding;
        this.svgaLabel = ludoSVGAView;
        this.tvActivityOrViewRoyalDescribe = customTextView;
        this.tvBuyDescribe = shopDiscountDescriptionView;
        this.tvDiscountPrice = diagonalTextView;
        this.tvDiscountPrice2 = diagonalTextView2;
        this.tvHasOwnedLimitTime = customTextView2;
        this.tvNotOwnedLimitTime = customStrokeTextView;
        this.tvNotOwnedLimitTime2 = customStrokeTextView2;
        this.tvPromotionPrice = customStrokeTextView3;
        this.tvPromotionPrice2 = customStrokeTextView4;
        this.tvTitle = customStrokeTextView5;
        this.tvUseState = strokeTextView;
        this.viewGoActivityDetail = customStrokeTextView6;
        this.viewGoRoyalOrBaronDetail = customStrokeTextView7;
        this.viewTextTitle = view;
        this.vpBg = imageView4;
    }

    @NonNull
    public static RoomEnterAnimBrowseItemBinding bind(@NonNull View view) {
        // id always holds the id about to be fetched, so falling out of the nested checks leaves
        // it on the missing one. For example, if the two barriers and clBuy are found but clBuy2
        // is absent, the throw reports R.id.clBuy2.
        int id = R.id.barrier_buy_describe;
        // Each cast runs before the null check. A view of the wrong type under an id throws
        // ClassCastException at its lookup, rather than the missing-view exception at the end.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
        if (barrier != null) {
            id = R.id.barrier_owner_left_time;
            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, id);
            if (barrier2 != null) {
                id = R.id.clBuy;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.clBuy2;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout2 != null) {
                        id = R.id.cl_title;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout3 != null) {
                            id = R.id.cl_used_container;
                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout4 != null) {
                                id = R.id.guidelineTextTitle;
                                // The Guideline cast means a plain View carrying
                                // R.id.guidelineTextTitle would fail here.
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                if (guideline != null) {
                                    id = R.id.ivDiamond;
                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView != null) {
                                        id = R.id.ivDiamond2;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (imageView2 != null) {
                                            id = R.id.iv_title;
                                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, id);
                                            if (imageView3 != null) {
                                                id = R.id.main_detail;
                                                // main_detail is fetched as an uncast View because
                                                // it is handed to its own binding class, not stored
                                                // directly.
                                                View viewFindChildView = ViewBindings.findChildViewById(view, id);
                                                if (viewFindChildView != null) {
                                                    // The nested bind runs immediately, before
                                                    // svga_label and the later ids are checked. A
                                                    // missing view inside the included layout therefore
                                                    // surfaces from RoomEnterAnimDetailBinding even if
                                                    // views checked later here are also missing.
                                                    RoomEnterAnimDetailBinding roomEnterAnimDetailBindingBind = RoomEnterAnimDetailBinding.bind(viewFindChildView);
                                                    id = R.id.svga_label;
                                                    LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view, id);
                                                    if (ludoSVGAView != null) {
                                                        id = R.id.tv_activity_or_view_royal_describe;
                                                        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                        if (customTextView != null) {
                                                            id = R.id.tv_buy_describe;
                                                            ShopDiscountDescriptionView shopDiscountDescriptionView = (ShopDiscountDescriptionView) ViewBindings.findChildViewById(view, id);
                                                            if (shopDiscountDescriptionView != null) {
                                                                id = R.id.tvDiscountPrice;
                                                                // The two DiagonalTextView lookups come in a fixed
                                                                // pair order, and the constructor receives them as
                                                                // diagonalTextView then diagonalTextView2.
                                                                DiagonalTextView diagonalTextView = (DiagonalTextView) ViewBindings.findChildViewById(view, id);
                                                                if (diagonalTextView != null) {
                                                                    id = R.id.tvDiscountPrice2;
                                                                    DiagonalTextView diagonalTextView2 = (DiagonalTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (diagonalTextView2 != null) {
                                                                        id = R.id.tv_has_owned_limit_time;
                                                                        CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (customTextView2 != null) {
                                                                            id = R.id.tv_not_owned_limit_time;
                                                                            // Five CustomStrokeTextView lookups follow in a row:
                                                                            // not-owned limit time, its _2 variant, the two
                                                                            // promotion prices, and tv_title. They map to
                                                                            // customStrokeTextView through customStrokeTextView5
                                                                            // in that order.
                                                                            CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (customStrokeTextView != null) {
                                                                                id = R.id.tv_not_owned_limit_time_2;
                                                                                CustomStrokeTextView customStrokeTextView2 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (customStrokeTextView2 != null) {
                                                                                    id = R.id.tvPromotionPrice;
                                                                                    CustomStrokeTextView customStrokeTextView3 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                    if (customStrokeTextView3 != null) {
                                                                                        id = R.id.tvPromotionPrice2;
                                                                                        CustomStrokeTextView customStrokeTextView4 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (customStrokeTextView4 != null) {
                                                                                            id = R.id.tv_title;
                                                                                            CustomStrokeTextView customStrokeTextView5 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                            if (customStrokeTextView5 != null) {
                                                                                                id = R.id.tv_use_state;
                                                                                                StrokeTextView strokeTextView = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (strokeTextView != null) {
                                                                                                    id = R.id.view_go_activity_detail;
                                                                                                    // The two detail links are CustomStrokeTextView six
                                                                                                    // and seven, and are passed after strokeTextView in
                                                                                                    // the constructor call.
                                                                                                    CustomStrokeTextView customStrokeTextView6 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (customStrokeTextView6 != null) {
                                                                                                        id = R.id.view_go_royal_or_baron_detail;
                                                                                                        CustomStrokeTextView customStrokeTextView7 = (CustomStrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (customStrokeTextView7 != null) {
                                                                                                            id = R.id.viewTextTitle;
                                                                                                            // No cast is applied here, matching the plain View
                                                                                                            // field viewTextTitle.
                                                                                                            View viewFindChildView2 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (viewFindChildView2 != null) {
                                                                                                                id = R.id.vp_bg;
                                                                                                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (imageView4 != null) {
                                                                                                                    // The root is cast to ConstraintLayout only here,
                                                                                                                    // after all children have resolved. A root of
                                                                                                                    // another type throws ClassCastException at this
                                                                                                                    // point, not earlier.
                                                                                                                    return new RoomEnterAnimBrowseItemBinding((ConstraintLayout) view, barrier, barrier2, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, guideline, imageView, imageView2, imageView3, roomEnterAnimDetailBindingBind, ludoSVGAView, customTextView, shopDiscountDescriptionView, diagonalTextView, diagonalTextView2, customTextView2, customStrokeTextView, customStrokeTextView2, customStrokeTextView3, customStrokeTextView4, customStrokeTextView5, strokeTextView, customStrokeTextView6, customStrokeTextView7, viewFindChildView2, imageView4);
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
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this single throw. getResourceName turns the numeric
        // id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomEnterAnimBrowseItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // This overload inflates with no parent, so the root's layout attributes are not resolved
        // against a parent. The caller attaches the view itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomEnterAnimBrowseItemBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated against viewGroup without attaching, so layout params are generated
        // from the parent while attachment is decided below.
        View viewInflate = layoutInflater.inflate(R.layout.room_enter_anim_browse_item, viewGroup, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null viewGroup. The view is added at
            // the end of the parent's children.
            viewGroup.addView(viewInflate);
        }
        // bind validates the freshly inflated tree, so a layout that lost any required id fails
        // here at inflation rather than at first use of the field.
        return bind(viewInflate);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
