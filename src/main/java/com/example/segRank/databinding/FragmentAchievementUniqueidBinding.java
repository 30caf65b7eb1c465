/*
 * Holds typed references to the views of the fragment_achievement_uniqueid layout, so callers can
 * reach them without repeating findViewById lookups. Instances come only from the static bind
 * method. It looks up fifty child IDs under a given root in a fixed order and casts each one to
 * its declared type. The two inflate methods first inflate the layout and then hand its root to
 * bind. A missing ID stops construction with a NullPointerException that names that ID. One child,
 * item_rank_top, is wrapped in its own ItemUniqueidRankBinding rather than kept as a plain view.
 * After construction the binding never changes, and getRoot returns the RelativeLayout under which
 * every lookup was made.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;

/**
 * Implements ViewBinding with one final public field per bound child view, plus getRoot. The
 * constructor is private, so every instance passes through bind and its null checks. As a result,
 * once an instance exists each field holds a non-null view. The binding keeps strong references to
 * all of these views for as long as the binding itself is referenced.
 */
public final class FragmentAchievementUniqueidBinding implements ViewBinding {
    /**
     * Bound from R.id.badge_view. It is the unnumbered member of a set of four BadgeView fields.
     * The numbered ones come from IDs with an underscore before the digit, badge_view_1 through
     * badge_view_3.
     */
    @NonNull
    public final BadgeView badgeView;

    @NonNull
    public final BadgeView badgeView1;

    @NonNull
    public final BadgeView badgeView2;

    @NonNull
    public final BadgeView badgeView3;

    /**
     * Bound from R.id.btn_go_to_buy and typed as StrokeButton. The layout element with that ID
     * must be that class or a subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final StrokeButton btnGoToBuy;

    /**
     * The two tab text fields come from crv_tab_left and crv_tab_right. They sit alongside the
     * flTabLeft/flTabRight containers and the viewTabLeftBg/viewTabRightBg views. bind looks up
     * all six directly by ID, not through one another.
     */
    @NonNull
    public final CustomTextView crvTabLeft;

    @NonNull
    public final CustomTextView crvTabRight;

    /**
     * The numbered ctvNum fields use IDs with no underscore before the digit (ctv_num1), unlike
     * badgeView1 and tvName1. A new numbered entry must copy the ID spelling of its own set.
     */
    @NonNull
    public final CustomTextView ctvNum1;

    @NonNull
    public final CustomTextView ctvNum2;

    @NonNull
    public final CustomTextView ctvNum3;

    /**
     * Looked up from R.id.fl_empty_data and required like every other field. The layout must
     * contain this view, or bind throws.
     */
    @NonNull
    public final FrameLayout flEmptyData;

    /**
     * Despite the fl prefix they share with the FrameLayout fields, the three flStar fields are
     * typed LinearLayout, matching the cast in bind. Changing the layout element's class means
     * changing both this type and that cast.
     */
    @NonNull
    public final LinearLayout flStar1;

    @NonNull
    public final LinearLayout flStar2;

    @NonNull
    public final LinearLayout flStar3;

    /**
     * flTabLeft and flTabRight really are FrameLayout, as is flEmptyData, and bind casts each one
     * to FrameLayout accordingly.
     */
    @NonNull
    public final FrameLayout flTabLeft;

    @NonNull
    public final FrameLayout flTabRight;

    /**
     * Unlike every other field, this is not a view but a nested binding.
     * ItemUniqueidRankBinding.bind builds it from the child with ID item_rank_top. Reach the
     * included row's views through that binding's own fields.
     */
    @NonNull
    public final ItemUniqueidRankBinding itemRankTop;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCountry;

    /**
     * The four HeadView fields follow the same shape as the badge, name and VIP-tag sets: one
     * unnumbered field and three numbered ones. Their IDs, iv_head1 to iv_head3, have no
     * underscore before the digit.
     */
    @NonNull
    public final HeadView ivHead;

    @NonNull
    public final HeadView ivHead1;

    @NonNull
    public final HeadView ivHead2;

    @NonNull
    public final HeadView ivHead3;

    /**
     * ivPlatform, ivRules and ivStar are plain ImageView fields like ivBg, ivClose and ivCountry.
     * bind checks them one after another, in the same alphabetical ID order as the fields are
     * declared here.
     */
    @NonNull
    public final ImageView ivPlatform;

    @NonNull
    public final ImageView ivRules;

    @NonNull
    public final ImageView ivStar;

    /**
     * These come from iv_vip_tag and iv_vip_tag1 to iv_vip_tag3. Although the prefix reads iv, the
     * declared type is PrivilegeFlagView, and the cast in bind uses that class.
     */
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
     * The only RecyclerView in the binding. bind only finds and casts it, so any adapter or layout
     * manager must be set by the caller after binding.
     */
    @NonNull
    public final RecyclerView recycleViewRank;

    /**
     * All four RelativeLayout children (rlBottomInfo, rlMain, rlRankTitle, rlTitle) are required.
     * Removing any of them from the layout makes every call to bind for it throw.
     */
    @NonNull
    public final RelativeLayout rlBottomInfo;

    /**
     * rlMain is a child found by R.id.rl_main. It is distinct from the private rootView, which is
     * the layout's top element passed into bind.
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

    /**
     * tvName and tvName1 to tvName3 are LoopGradientTextView, while the nearby title and rank
     * texts are StrokeTextView. The IDs for the numbered ones are tv_name_1 to tv_name_3, with an
     * underscore.
     */
    @NonNull
    public final LoopGradientTextView tvName;

    @NonNull
    public final LoopGradientTextView tvName1;

    @NonNull
    public final LoopGradientTextView tvName2;

    @NonNull
    public final LoopGradientTextView tvName3;

    /**
     * tvNameTitle, tvRank and tvRankTitle are StrokeTextView, like tvEarning and tvEarningTitle.
     * tvTitle, by contrast, is a CustomTextView.
     */
    @NonNull
    public final StrokeTextView tvNameTitle;

    @NonNull
    public final StrokeTextView tvRank;

    @NonNull
    public final StrokeTextView tvRankTitle;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Both tab background fields are declared as plain View. bind applies no cast to them, so any
     * view class in the layout with the matching ID satisfies the lookup.
     */
    @NonNull
    public final View viewTabLeftBg;

    @NonNull
    public final View viewTabRightBg;

    /**
     * Not found by ID. This is the view handed to bind, cast to RelativeLayout, and it is what
     * getRoot returns.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only stores its arguments and does no lookups or checks of its own. It relies on bind having
     * already confirmed that every argument is non-null. Many neighbouring parameters share a
     * type, so a swapped argument in the call inside bind would still compile and silently bind
     * the wrong view to a field.
     */
    private FragmentAchievementUniqueidBinding(@NonNull RelativeLayout rootView, @NonNull BadgeView badgeView, @NonNull BadgeView badgeView1, @NonNull BadgeView badgeView2, @NonNull BadgeView badgeView3, @NonNull StrokeButton btnGoToBuy, @NonNull CustomTextView crvTabLeft, @NonNull CustomTextView crvTabRight, @NonNull CustomTextView ctvNum1, @NonNull CustomTextView ctvNum2, @NonNull CustomTextView ctvNum3, @NonNull FrameLayout flEmptyData, @NonNull LinearLayout flStar1, @NonNull LinearLayout flStar2, @NonNull LinearLayout flStar3, @NonNull FrameLayout flTabLeft, @NonNull FrameLayout flTabRight, @NonNull ItemUniqueidRankBinding itemRankTop, @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivCountry, @NonNull HeadView ivHead, @NonNull HeadView ivHead1, @NonNull HeadView ivHead2, @NonNull HeadView ivHead3, @NonNull ImageView ivPlatform, @NonNull ImageView ivRules, @NonNull ImageView ivStar, @NonNull PrivilegeFlagView ivVipTag, @NonNull PrivilegeFlagView ivVipTag1, @NonNull PrivilegeFlagView ivVipTag2, @NonNull PrivilegeFlagView ivVipTag3, @NonNull LinearLayout llCoin, @NonNull LinearLayout llName, @NonNull RecyclerView recycleViewRank, @NonNull RelativeLayout rlBottomInfo, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlRankTitle, @NonNull RelativeLayout rlTitle, @NonNull StrokeTextView tvEarning, @NonNull StrokeTextView tvEarningTitle, @NonNull LoopGradientTextView tvName, @NonNull LoopGradientTextView tvName1, @NonNull LoopGradientTextView tvName2, @NonNull LoopGradientTextView tvName3, @NonNull StrokeTextView tvNameTitle, @NonNull StrokeTextView tvRank, @NonNull StrokeTextView tvRankTitle, @NonNull CustomTextView tvTitle, @NonNull View viewTabLeftBg, @NonNull View viewTabRightBg) {
        this.rootView = rootView;
        this.badgeView = badgeView;
        this.badgeView1 = badgeView1;
        this.badgeView2 = badgeView2;
        this.badgeView3 = badgeView3;
        this.btnGoToBuy = btnGoToBuy;
        this.crvTabLeft = crvTabLeft;
        this.crvTabRight = crvTabRight;
        this.ctvNum1 = ctvNum1;
        this.ctvNum2 = ctvNum2;
        this.ctvNum3 = ctvNum3;
        this.flEmptyData = flEmptyData;
        this.flStar1 = flStar1;
        this.flStar2 = flStar2;
        this.flStar3 = flStar3;
        this.flTabLeft = flTabLeft;
        this.flTabRight = flTabRight;
        this.itemRankTop = itemRankTop;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivCountry = ivCountry;
        this.ivHead = ivHead;
        this.ivHead1 = ivHead1;
        this.ivHead2 = ivHead2;
        this.ivHead3 = ivHead3;
        this.ivPlatform = ivPlatform;
        this.ivRules = ivRules;
        this.ivStar = ivStar;
        this.ivVipTag = ivVipTag;
        this.ivVipTag1 = ivVipTag1;
        this.ivVipTag2 = ivVipTag2;
        this.ivVipTag3 = ivVipTag3;
        this.llCoin = llCoin;
        this.llName = llName;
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
        this.viewTabLeftBg = viewTabLeftBg;
        this.viewTabRightBg = viewTabRightBg;
    }

    /**
     * Checks the layout's required children one at a time. Each lookup is guarded by a null test
     * that nests the next lookup, and the binding is built only when all fifty are present.
     * Lookups run in alphabetical ID order, so the first missing ID in that order is the one
     * reported. For example, if both iv_close and tv_title are absent, the exception names
     * iv_close. A child with the right ID but the wrong class fails at its cast with a
     * ClassCastException instead.
     */
    @NonNull
    public static FragmentAchievementUniqueidBinding bind(@NonNull View view) {
        // Declared up front because they are assigned inside the compound if conditions further
        // down, where a declaration cannot appear.
        View itemRankTopView, viewTabLeftBg;
        // i is reused for every ID instead of keeping one local per lookup. It always holds the ID
        // most recently attempted, which lets the single throw at the end report whichever lookup
        // failed.
        int i = R.id.badge_view;
        // ViewBindings.findChildViewById searches below view, among its children and their
        // descendants, and returns null when the ID is absent. A null result here skips all the
        // nested blocks and reaches the throw.
        BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(view, i);
        if (badgeView != null) {
            i = R.id.badge_view_1;
            BadgeView badgeView1 = (BadgeView) ViewBindings.findChildViewById(view, i);
            if (badgeView1 != null) {
                i = R.id.badge_view_2;
                BadgeView badgeView2 = (BadgeView) ViewBindings.findChildViewById(view, i);
                if (badgeView2 != null) {
                    i = R.id.badge_view_3;
                    BadgeView badgeView3 = (BadgeView) ViewBindings.findChildViewById(view, i);
                    if (badgeView3 != null) {
                        i = R.id.btn_go_to_buy;
                        StrokeButton btnGoToBuy = (StrokeButton) ViewBindings.findChildViewById(view, i);
                        if (btnGoToBuy != null) {
                            i = R.id.crv_tab_left;
                            CustomTextView crvTabLeft = (CustomTextView) ViewBindings.findChildViewById(view, i);
                            if (crvTabLeft != null) {
                                i = R.id.crv_tab_right;
                                CustomTextView crvTabRight = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                if (crvTabRight != null) {
                                    i = R.id.ctv_num1;
                                    CustomTextView ctvNum1 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                    if (ctvNum1 != null) {
                                        i = R.id.ctv_num2;
                                        CustomTextView ctvNum2 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                        if (ctvNum2 != null) {
                                            i = R.id.ctv_num3;
                                            CustomTextView ctvNum3 = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                            if (ctvNum3 != null) {
                                                i = R.id.fl_empty_data;
                                                FrameLayout flEmptyData = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                if (flEmptyData != null) {
                                                    i = R.id.fl_star_1;
                                                    LinearLayout flStar1 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (flStar1 != null) {
                                                        i = R.id.fl_star_2;
                                                        LinearLayout flStar2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                        if (flStar2 != null) {
                                                            i = R.id.fl_star_3;
                                                            LinearLayout flStar3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                            if (flStar3 != null) {
                                                                i = R.id.fl_tab_left;
                                                                FrameLayout flTabLeft = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                if (flTabLeft != null) {
                                                                    i = R.id.fl_tab_right;
                                                                    FrameLayout flTabRight = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                                                    // Two lookups share this one condition. If
                                                                    // flTabRight is null, short-circuiting skips the
                                                                    // right-hand side, so i still holds
                                                                    // R.id.fl_tab_right for the error message. Only when
                                                                    // flTabRight is found is i set to
                                                                    // R.id.item_rank_top, and a missing item_rank_top
                                                                    // then reports that ID.
                                                                    if (flTabRight != null && (itemRankTopView = ViewBindings.findChildViewById(view, i = R.id.item_rank_top)) != null) {
                                                                        // The included view is handed to
                                                                        // ItemUniqueidRankBinding.bind as a plain View.
                                                                        // Whatever happens to its inner children is handled
                                                                        // in that class, not tracked through i here.
                                                                        ItemUniqueidRankBinding itemRankTop = ItemUniqueidRankBinding.bind(itemRankTopView);
                                                                        i = R.id.iv_bg;
                                                                        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (ivBg != null) {
                                                                            i = R.id.iv_close;
                                                                            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                            if (ivClose != null) {
                                                                                i = R.id.iv_country;
                                                                                ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (ivCountry != null) {
                                                                                    i = R.id.iv_head;
                                                                                    HeadView ivHead = (HeadView) ViewBindings.findChildViewById(view, i);
                                                                                    if (ivHead != null) {
                                                                                        i = R.id.iv_head1;
                                                                                        HeadView ivHead1 = (HeadView) ViewBindings.findChildViewById(view, i);
                                                                                        if (ivHead1 != null) {
                                                                                            i = R.id.iv_head2;
                                                                                            HeadView ivHead2 = (HeadView) ViewBindings.findChildViewById(view, i);
                                                                                            if (ivHead2 != null) {
                                                                                                i = R.id.iv_head3;
                                                                                                HeadView ivHead3 = (HeadView) ViewBindings.findChildViewById(view, i);
                                                                                                if (ivHead3 != null) {
                                                                                                    i = R.id.iv_platform;
                                                                                                    ImageView ivPlatform = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (ivPlatform != null) {
                                                                                                        i = R.id.iv_rules;
                                                                                                        ImageView ivRules = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                        if (ivRules != null) {
                                                                                                            i = R.id.iv_star;
                                                                                                            ImageView ivStar = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (ivStar != null) {
                                                                                                                i = R.id.iv_vip_tag;
                                                                                                                PrivilegeFlagView ivVipTag = (PrivilegeFlagView) ViewBindings.findChildViewById(view, i);
                                                                                                                if (ivVipTag != null) {
                                                                                                                    i = R.id.iv_vip_tag1;
                                                                                                                    PrivilegeFlagView ivVipTag1 = (PrivilegeFlagView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (ivVipTag1 != null) {
                                                                                                                        i = R.id.iv_vip_tag2;
                                                                                                                        PrivilegeFlagView ivVipTag2 = (PrivilegeFlagView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (ivVipTag2 != null) {
                                                                                                                            i = R.id.iv_vip_tag3;
                                                                                                                            PrivilegeFlagView ivVipTag3 = (PrivilegeFlagView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (ivVipTag3 != null) {
                                                                                                                                i = R.id.ll_coin;
                                                                                                                                LinearLayout llCoin = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (llCoin != null) {
                                                                                                                                    i = R.id.ll_name;
                                                                                                                                    LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (llName != null) {
                                                                                                                                        i = R.id.recycle_view_rank;
                                                                                                                                        RecyclerView recycleViewRank = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (recycleViewRank != null) {
                                                                                                                                            i = R.id.rl_bottom_info;
                                                                                                                                            RelativeLayout rlBottomInfo = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (rlBottomInfo != null) {
                                                                                                                                                i = R.id.rl_main;
                                                                                                                                                RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (rlMain != null) {
                                                                                                                                                    i = R.id.rl_rank_title;
                                                                                                                                                    RelativeLayout rlRankTitle = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (rlRankTitle != null) {
                                                                                                                                                        i = R.id.rl_title;
                                                                                                                                                        RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (rlTitle != null) {
                                                                                                                                                            i = R.id.tv_earning;
                                                                                                                                                            StrokeTextView tvEarning = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (tvEarning != null) {
                                                                                                                                                                i = R.id.tv_earning_title;
                                                                                                                                                                StrokeTextView tvEarningTitle = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (tvEarningTitle != null) {
                                                                                                                                                                    i = R.id.tv_name;
                                                                                                                                                                    LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (tvName != null) {
                                                                                                                                                                        i = R.id.tv_name_1;
                                                                                                                                                                        LoopGradientTextView tvName1 = (LoopGradientTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (tvName1 != null) {
                                                                                                                                                                            i = R.id.tv_name_2;
                                                                                                                                                                            LoopGradientTextView tvName2 = (LoopGradientTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (tvName2 != null) {
                                                                                                                                                                                i = R.id.tv_name_3;
                                                                                                                                                                                LoopGradientTextView tvName3 = (LoopGradientTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                if (tvName3 != null) {
                                                                                                                                                                                    i = R.id.tv_name_title;
                                                                                                                                                                                    StrokeTextView tvNameTitle = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                    if (tvNameTitle != null) {
                                                                                                                                                                                        i = R.id.tv_rank;
                                                                                                                                                                                        StrokeTextView tvRank = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                        if (tvRank != null) {
                                                                                                                                                                                            i = R.id.tv_rank_title;
                                                                                                                                                                                            StrokeTextView tvRankTitle = (StrokeTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                            if (tvRankTitle != null) {
                                                                                                                                                                                                i = R.id.tv_title;
                                                                                                                                                                                                CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                // Same short-circuit pattern as the item_rank_top
                                                                                                                                                                                                // check. A null tvTitle leaves i at R.id.tv_title,
                                                                                                                                                                                                // and only a found tvTitle moves i to
                                                                                                                                                                                                // R.id.view_tab_left_bg before that view is tested.
                                                                                                                                                                                                if (tvTitle != null && (viewTabLeftBg = ViewBindings.findChildViewById(view, i = R.id.view_tab_left_bg)) != null) {
                                                                                                                                                                                                    i = R.id.view_tab_right_bg;
                                                                                                                                                                                                    View viewTabRightBg = ViewBindings.findChildViewById(view, i);
                                                                                                                                                                                                    // The last check; reaching the return means all
                                                                                                                                                                                                    // fifty lookups succeeded. The RelativeLayout cast
                                                                                                                                                                                                    // on view requires the layout's top element to be a
                                                                                                                                                                                                    // RelativeLayout. A different root class would throw
                                                                                                                                                                                                    // ClassCastException here even though every child
                                                                                                                                                                                                    // was found.
                                                                                                                                                                                                    if (viewTabRightBg != null)
                                                                                                                                                                                                        return new FragmentAchievementUniqueidBinding((RelativeLayout)view, badgeView, badgeView1, badgeView2, badgeView3, btnGoToBuy, crvTabLeft, crvTabRight, ctvNum1, ctvNum2, ctvNum3, flEmptyData, flStar1, flStar2, flStar3, flTabLeft, flTabRight, itemRankTop, ivBg, ivClose, ivCountry, ivHead, ivHead1, ivHead2, ivHead3, ivPlatform, ivRules, ivStar, ivVipTag, ivVipTag1, ivVipTag2, ivVipTag3, llCoin, llName, recycleViewRank, rlBottomInfo, rlMain, rlRankTitle, rlTitle, tvEarning, tvEarningTitle, tvName, tvName1, tvName2, tvName3, tvNameTitle, tvRank, tvRankTitle, tvTitle, viewTabLeftBg, viewTabRightBg);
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
        // Reached only when some lookup returned null. getResourceName turns the int ID back into
        // its package:type/entry name. For example, a missing badge_view_1 gives a message ending
        // in id/badge_view_1 rather than a bare number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the layout's root gets no layout params from a container. The
     * caller must attach the returned root itself, for example by returning getRoot from a
     * fragment's onCreateView or passing it to setContentView.
     */
    @NonNull
    public static FragmentAchievementUniqueidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. The true branch calls parent.addView
     * with no null check.
     */
    @NonNull
    public static FragmentAchievementUniqueidBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. Passing parent still lets
        // LayoutInflater build layout params for the root from its layout_ attributes. Passing
        // false makes inflate return the layout's own root rather than parent, which is the view
        // bind must receive.
        View view = inflater.inflate(R.layout.fragment_achievement_uniqueid, parent, false);
        // Adding the view by hand gives the same parent-child link that attachToRoot true would,
        // while view keeps pointing at the inflated RelativeLayout.
        if (attachToParent)
            parent.addView(view);
        // When attaching, bind runs after addView. A failed lookup therefore throws while the
        // inflated view is already a child of parent.
        return bind(view);
    }

    /**
     * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use
     * RelativeLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same instance that was passed to bind, not a copy or a fresh lookup.
        return this.rootView;
    }
}
