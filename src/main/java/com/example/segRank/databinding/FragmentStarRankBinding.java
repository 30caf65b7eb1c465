/*
 * Gives typed, non-null access to the required children of the fragment_star_rank layout, so
 * callers never look them up by id themselves. Either inflate overload builds the view tree and
 * hands its root to bind. bind resolves each id in a fixed order, wraps the item_rank_top subtree
 * in its own ItemStarRankBinding, and passes every result to the private constructor. The root
 * must be a RelativeLayout, because bind casts it for getRoot and also reuses it as rlMain. If any
 * child is absent, bind throws a NullPointerException naming that id, so a partly filled binding
 * is never returned.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind is its only caller, so every instance has passed the full
 * set of lookups; all fields are final, which ties one binding to one inflated tree.
 */
public final class FragmentStarRankBinding implements ViewBinding {
    /**
     * Holds the same object as rlMain, because bind passes the root view for both constructor
     * arguments.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final BadgeView badgeView1;

    @NonNull
    public final BadgeView badgeView2;

    @NonNull
    public final BadgeView badgeView3;

    @NonNull
    public final CustomTextView ctvNum1;

    @NonNull
    public final CustomTextView ctvNum2;

    @NonNull
    public final CustomTextView ctvNum3;

    @NonNull
    public final LinearLayout flStar1;

    @NonNull
    public final LinearLayout flStar2;

    @NonNull
    public final LinearLayout flStar3;

    /**
     * A nested binding rather than a view: the item_rank_top view itself is not kept, only the
     * ItemStarRankBinding built from it, so that subtree's children are reached through this
     * field.
     */
    @NonNull
    public final ItemStarRankBinding itemRankTop;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCountry;

    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final HeadView ivHead1;

    @NonNull
    public final HeadView ivHead2;

    @NonNull
    public final HeadView ivHead3;

    @NonNull
    public final ImageView ivPlatform;

    @NonNull
    public final ImageView ivRules;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final PrivilegeFlagView ivVipTag;

    @NonNull
    public final PrivilegeFlagView ivVipTag1;

    @NonNull
    public final PrivilegeFlagView ivVipTag2;

    @NonNull
    public final PrivilegeFlagView ivVipTag3;

    @NonNull
    public final LinearLayout llCoin;

    @NonNull
    public final LinearLayout llName;

    /**
     * Typed as RelativeLayout, so the ll_rank_content element in the layout must be a
     * RelativeLayout or a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final RelativeLayout llRankContent;

    @NonNull
    public final RecyclerView recycleViewRank;

    @NonNull
    public final RelativeLayout rlBottomInfo;

    /**
     * Never looked up by id; bind casts the root view itself, so rlMain and getRoot() return one
     * and the same view.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlRankTitle;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final StrokeTextView tvEarning;

    @NonNull
    public final StrokeTextView tvEarningTitle;

    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final LoopGradientTextView tvName1;

    @NonNull
    public final LoopGradientTextView tvName2;

    @NonNull
    public final LoopGradientTextView tvName3;

    @NonNull
    public final StrokeTextView tvNameTitle;

    @NonNull
    public final StrokeTextView tvRank;

    @NonNull
    public final StrokeTextView tvRankTitle;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Only stores references; all checks for missing views happen in bind before this runs, which
     * is why each argument can be marked non-null.
     */
    private FragmentStarRankBinding(@NonNull RelativeLayout rootView, @NonNull BadgeView badgeView,
            @NonNull BadgeView badgeView1, @NonNull BadgeView badgeView2,
            @NonNull BadgeView badgeView3, @NonNull CustomTextView ctvNum1,
            @NonNull CustomTextView ctvNum2, @NonNull CustomTextView ctvNum3,
            @NonNull LinearLayout flStar1, @NonNull LinearLayout flStar2,
            @NonNull LinearLayout flStar3, @NonNull ItemStarRankBinding itemRankTop,
            @NonNull ImageView ivClose, @NonNull ImageView ivCountry, @NonNull HeadView ivHead,
            @NonNull HeadView ivHead1, @NonNull HeadView ivHead2, @NonNull HeadView ivHead3,
            @NonNull ImageView ivPlatform, @NonNull ImageView ivRules, @NonNull ImageView ivStar,
            @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
            @NonNull PrivilegeFlagView ivVipTag, @NonNull PrivilegeFlagView ivVipTag1,
            @NonNull PrivilegeFlagView ivVipTag2, @NonNull PrivilegeFlagView ivVipTag3,
            @NonNull LinearLayout llCoin, @NonNull LinearLayout llName,
            @NonNull RelativeLayout llRankContent, @NonNull RecyclerView recycleViewRank,
            @NonNull RelativeLayout rlBottomInfo, @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlRankTitle, @NonNull RelativeLayout rlTitle,
            @NonNull StrokeTextView tvEarning, @NonNull StrokeTextView tvEarningTitle,
            @NonNull LoopGradientTextView tvName, @NonNull LoopGradientTextView tvName1,
            @NonNull LoopGradientTextView tvName2, @NonNull LoopGradientTextView tvName3,
            @NonNull StrokeTextView tvNameTitle, @NonNull StrokeTextView tvRank,
            @NonNull StrokeTextView tvRankTitle, @NonNull CustomTextView tvTitle) {
        // Each argument is assigned as given and nothing is copied, so changes made through a
        // field act on the live view in the tree.
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.badgeView1 = badgeView1;
        this.badgeView2 = badgeView2;
        this.badgeView3 = badgeView3;
        this.ctvNum1 = ctvNum1;
        this.ctvNum2 = ctvNum2;
        this.ctvNum3 = ctvNum3;
        this.flStar1 = flStar1;
        this.flStar2 = flStar2;
        this.flStar3 = flStar3;
        this.itemRankTop = itemRankTop;
        this.ivClose = ivClose;
        this.ivCountry = ivCountry;
        this.ivHead = ivHead;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.ivPlatform = ivPlatform;
        this.ivRules = ivRules;
        this.ivStar = ivStar;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivVipTag = ivVipTag;
        this.ivVipTag1 = ivVipTag1;
        this.ivVipTag2 = ivVipTag2;
        this.ivVipTag3 = ivVipTag3;
        this.llCoin = llCoin;
        this.llName = llName;
        this.llRankContent = llRankContent;
        this.recycleViewRank = recycleViewRank;
        this.rlBottomInfo = rlBottomInfo;
        this.rlMain = rlMain;
        this.rlRankTitle = rlRankTitle;
        this.rlTitle = rlTitle;
        this.tvEarning = tvEarning;
        this.tvEarningTitle = tvEarningTitle;
        this.tvName = tvName;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvNameTitle = tvNameTitle;
        this.tvRank = tvRank;
        this.tvRankTitle = tvRankTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Overrides the ViewBinding method with a narrower return type, so callers get a
     * RelativeLayout without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout passed to bind, the view the ViewBinding interface exposes to
        // whoever attaches or displays the layout.
        return rootView;
    }

    @NonNull
    public static FragmentStarRankBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the root's layout_ attributes are not turned into layout
        // params, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStarRankBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but a non-null parent still lets it build
        // layout params for the root. Attaching is done by hand afterwards, so attachToParent true
        // with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.fragment_star_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required child is missing, the exception is thrown
        // while the root is already inside parent.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere; rootView must be a RelativeLayout containing every
     * id checked below, otherwise a ClassCastException or NullPointerException results.
     */
    @NonNull
    public static FragmentStarRankBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The labeled block is an early exit: any break skips the constructor call at its end and
        // falls through to the error path, with id still set to the lookup that failed. For
        // example, if iv_close is absent, id equals R.id.iv_close when the break fires, and the
        // message names that view.
        missingId: {
            id = R.id.badge_view;
            // findChildViewById searches the root's children and their descendants but not the
            // root itself, and it returns null for a root that is not a ViewGroup. The cast fails
            // with ClassCastException if the layout declares another class under this id.
            BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }

            // Lookups continue only while each earlier one found its view, so at most one missing
            // id is reported even when several are absent.
            id = R.id.badge_view_1;
            BadgeView badgeView1 = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (badgeView1 == null) {
                break missingId;
            }

            id = R.id.badge_view_2;
            BadgeView badgeView2 = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (badgeView2 == null) {
                break missingId;
            }

            id = R.id.badge_view_3;
            BadgeView badgeView3 = (BadgeView) ViewBindings.findChildViewById(rootView, id);
            if (badgeView3 == null) {
                break missingId;
            }

            id = R.id.ctv_num1;
            CustomTextView ctvNum1 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvNum1 == null) {
                break missingId;
            }

            id = R.id.ctv_num2;
            CustomTextView ctvNum2 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvNum2 == null) {
                break missingId;
            }

            id = R.id.ctv_num3;
            CustomTextView ctvNum3 = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (ctvNum3 == null) {
                break missingId;
            }

            // The cast requires fl_star_1 to be declared as a LinearLayout or a subclass; the same
            // holds for each cast below against its field's type.
            id = R.id.fl_star_1;
            LinearLayout flStar1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flStar1 == null) {
                break missingId;
            }

            id = R.id.fl_star_2;
            LinearLayout flStar2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flStar2 == null) {
                break missingId;
            }

            id = R.id.fl_star_3;
            LinearLayout flStar3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (flStar3 == null) {
                break missingId;
            }

            id = R.id.item_rank_top;
            // Kept as a plain View with no cast, because only the nested binding built from it is
            // stored.
            View itemRankTop = ViewBindings.findChildViewById(rootView, id);
            if (itemRankTop == null) {
                break missingId;
            }
            // The inner children are resolved by ItemStarRankBinding.bind, not by this method, and
            // this runs before the remaining lookups here.
            ItemStarRankBinding binditemRankTop = ItemStarRankBinding.bind(itemRankTop);

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_country;
            ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCountry == null) {
                break missingId;
            }

            id = R.id.iv_head;
            HeadView ivHead = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_head1;
            HeadView ivHead1 = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead1 == null) {
                break missingId;
            }

            id = R.id.iv_head2;
            HeadView ivHead2 = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead2 == null) {
                break missingId;
            }

            id = R.id.iv_head3;
            HeadView ivHead3 = (HeadView) ViewBindings.findChildViewById(rootView, id);
            if (ivHead3 == null) {
                break missingId;
            }

            id = R.id.iv_platform;
            ImageView ivPlatform = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlatform == null) {
                break missingId;
            }

            id = R.id.iv_rules;
            ImageView ivRules = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRules == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.iv_star1;
            ImageView ivStar1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar1 == null) {
                break missingId;
            }

            id = R.id.iv_star2;
            ImageView ivStar2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar2 == null) {
                break missingId;
            }

            id = R.id.iv_star3;
            ImageView ivStar3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStar3 == null) {
                break missingId;
            }

            // PrivilegeFlagView lookups follow the same pattern; a wrong declared class surfaces
            // here as ClassCastException, not as the missing-view message.
            id = R.id.iv_vip_tag;
            PrivilegeFlagView ivVipTag = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag1;
            PrivilegeFlagView ivVipTag1 = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag1 == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag2;
            PrivilegeFlagView ivVipTag2 = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag2 == null) {
                break missingId;
            }

            id = R.id.iv_vip_tag3;
            PrivilegeFlagView ivVipTag3 = (PrivilegeFlagView) ViewBindings.findChildViewById(rootView, id);
            if (ivVipTag3 == null) {
                break missingId;
            }

            id = R.id.ll_coin;
            LinearLayout llCoin = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llCoin == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.ll_rank_content;
            RelativeLayout llRankContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRankContent == null) {
                break missingId;
            }

            id = R.id.recycle_view_rank;
            RecyclerView recycleViewRank = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recycleViewRank == null) {
                break missingId;
            }

            id = R.id.rl_bottom_info;
            RelativeLayout rlBottomInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBottomInfo == null) {
                break missingId;
            }

            // No lookup or null check: findChildViewById never returns the root, so rl_main would
            // not be found that way. The root is used directly, and id is left unchanged.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            // id still holds R.id.rl_bottom_info at this point, which is harmless because it is
            // overwritten before the next check; a failure here reports rl_rank_title.
            id = R.id.rl_rank_title;
            RelativeLayout rlRankTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlRankTitle == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_earning;
            StrokeTextView tvEarning = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEarning == null) {
                break missingId;
            }

            id = R.id.tv_earning_title;
            StrokeTextView tvEarningTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvEarningTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_name_1;
            LoopGradientTextView tvName1 = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            LoopGradientTextView tvName2 = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_name_3;
            LoopGradientTextView tvName3 = (LoopGradientTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            StrokeTextView tvNameTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            StrokeTextView tvRank = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_rank_title;
            StrokeTextView tvRankTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRankTitle == null) {
                break missingId;
            }

            // tv_title is the last required id; passing this check is what makes the constructor
            // call below reachable.
            id = R.id.tv_title;
            CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the rootView
            // field, so that argument and rlMain are the same object.
            return new FragmentStarRankBinding((RelativeLayout) rootView, badgeView, badgeView1,
                    badgeView2, badgeView3, ctvNum1, ctvNum2, ctvNum3, flStar1, flStar2, flStar3,
                    binditemRankTop, ivClose, ivCountry, ivHead, ivHead1, ivHead2, ivHead3,
                    ivPlatform, ivRules, ivStar, ivStar1, ivStar2, ivStar3, ivVipTag, ivVipTag1,
                    ivVipTag2, ivVipTag3, llCoin, llName, llRankContent, recycleViewRank,
                    rlBottomInfo, rlMain, rlRankTitle, rlTitle, tvEarning, tvEarningTitle, tvName,
                    tvName1, tvName2, tvName3, tvNameTitle, tvRank, tvRankTitle, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form; if the id has no
        // name, it throws Resources.NotFoundException instead of the exception below.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resolved name, for instance ending in id/iv_close when that view
        // is absent, so the failing child can be found in the layout XML.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
