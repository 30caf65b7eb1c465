/*
 * Binds the views of the R.layout.fragment_achievement_rank layout to typed final fields, so
 * callers reach each view without their own findViewById calls. A caller either inflates the
 * layout through one of the two inflate methods, both of which end in bind, or passes an already
 * inflated root view straight to bind. bind looks up each required id in a fixed order below the
 * root and casts each hit to its expected view type. Once all forty-two lookups succeed, including
 * the one for the nested ItemAchievementRankBinding, bind hands the results positionally to the
 * private constructor. The first absent id stops the lookups and raises a NullPointerException
 * naming that id, so a partly filled binding is never returned.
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
 * Holds one reference per required view of the layout plus the root. Instances come only from
 * bind, since the constructor is private, and every field is final, so a binding stays tied to the
 * single view tree it was built from. Implementing ViewBinding exposes that tree through getRoot.
 */
public final class FragmentAchievementRankBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it is given to RelativeLayout, so the
     * layout's top-level element must be a RelativeLayout, or bind fails with a ClassCastException
     * after all lookups have already succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under R.id.badge_view. It is the first id bind looks up, so a layout lacking it fails
     * before any other lookup runs.
     */
    @NonNull
    public final BadgeView badgeView;

    /**
     * Bound from R.id.badge_view_1. In the constructor it arrives as the parameter named
     * badgeView2, because the BadgeView parameter names run one ahead of the field names.
     */
    @NonNull
    public final BadgeView badgeView1;

    /**
     * Bound from R.id.badge_view_2 and passed in as the parameter badgeView3.
     */
    @NonNull
    public final BadgeView badgeView2;

    /**
     * Bound from R.id.badge_view_3, the fourth and last BadgeView lookup, and passed in as
     * badgeView4.
     */
    @NonNull
    public final BadgeView badgeView3;

    /**
     * Bound from R.id.ctv_num1. ctvNum1, ctvNum2 and ctvNum3 are three separate CustomTextView
     * lookups, each of which must succeed for bind to return.
     */
    @NonNull
    public final CustomTextView ctvNum1;

    @NonNull
    public final CustomTextView ctvNum2;

    @NonNull
    public final CustomTextView ctvNum3;

    /**
     * Bound from R.id.ff_rank. The view with that id must be a FrameLayout or a subclass, or the
     * cast in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout ffRank;

    /**
     * Bound from R.id.fl_star_1 and typed as LinearLayout. flStar2 and flStar3 follow from
     * fl_star_2 and fl_star_3, taking the parameters linearLayout2 and linearLayout3.
     */
    @NonNull
    public final LinearLayout flStar1;

    @NonNull
    public final LinearLayout flStar2;

    @NonNull
    public final LinearLayout flStar3;

    /**
     * Nested binding for the view at R.id.item_rank_top. bind finds that view as a plain View and
     * passes it to ItemAchievementRankBinding.bind, so this field holds a binding object rather
     * than a view, and the children of that included view are reached through it.
     */
    @NonNull
    public final ItemAchievementRankBinding itemRankTop;

    /**
     * Bound from R.id.iv_bg and received by the constructor as imageView. ivClose, ivFlag,
     * ivPlatform and ivRules arrive as imageView2 to imageView5, so these ImageView arguments must
     * stay in this order.
     */
    @NonNull
    public final ImageView ivBg;

    /**
     * Bound from R.id.iv_close and passed as imageView2.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Bound from R.id.iv_flag and passed as imageView3.
     */
    @NonNull
    public final ImageView ivFlag;

    /**
     * Bound from R.id.iv_head. This field and ivHead1 to ivHead3 are all HeadView, filled from the
     * parameters headView to headView4 in the same order.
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
     * Bound from R.id.iv_platform and passed as imageView4, after the three ImageView lookups that
     * precede the four HeadView lookups.
     */
    @NonNull
    public final ImageView ivPlatform;

    /**
     * Bound from R.id.iv_rules and passed as imageView5.
     */
    @NonNull
    public final ImageView ivRules;

    /**
     * Bound from R.id.iv_vip_tag1. The three ivVipTag fields and vipFlagView share the type
     * PrivilegeFlagView, but vipFlagView is looked up last, from R.id.vip_flag_view.
     */
    @NonNull
    public final PrivilegeFlagView ivVipTag1;

    @NonNull
    public final PrivilegeFlagView ivVipTag2;

    @NonNull
    public final PrivilegeFlagView ivVipTag3;

    /**
     * Bound from R.id.ll_coin and passed as linearLayout4, because the three flStar layouts
     * already took linearLayout to linearLayout3.
     */
    @NonNull
    public final LinearLayout llCoin;

    /**
     * Bound from R.id.ll_name and passed as linearLayout5.
     */
    @NonNull
    public final LinearLayout llName;

    /**
     * Bound from R.id.recycle_view_rank. Only the view reference is held here; this class sets no
     * adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recycleViewRank;

    /**
     * Bound from R.id.rl_bottom_info. The four RelativeLayout fields take the constructor
     * parameters relativeLayout2 to relativeLayout5, because relativeLayout itself is the root.
     */
    @NonNull
    public final RelativeLayout rlBottomInfo;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlRankTitle;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Bound from R.id.tv_earning and passed as strokeTextView. tvEarningTitle follows as
     * strokeTextView2.
     */
    @NonNull
    public final StrokeTextView tvEarning;

    @NonNull
    public final StrokeTextView tvEarningTitle;

    /**
     * Bound from R.id.tv_name. The four LoopGradientTextView fields map in order to
     * loopGradientTextView through loopGradientTextView4.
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
     * Bound from R.id.tv_name_title and passed as strokeTextView3. tvRank and tvRankTitle follow
     * as strokeTextView4 and strokeTextView5.
     */
    @NonNull
    public final StrokeTextView tvNameTitle;

    @NonNull
    public final StrokeTextView tvRank;

    @NonNull
    public final StrokeTextView tvRankTitle;

    /**
     * Bound from R.id.tv_title and passed as customTextView4, because the first three
     * CustomTextView parameters belong to ctvNum1 through ctvNum3.
     */
    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Bound from R.id.vip_flag_view, which is both the last lookup in bind and the last
     * constructor parameter, privilegeFlagView4.
     */
    @NonNull
    public final PrivilegeFlagView vipFlagView;

    /**
     * Stores the root and the forty-two looked-up references without checks of its own. Arguments
     * must come in the exact parameter order, since several parameter names are shifted from their
     * fields; for example, badgeView2 fills badgeView1 and imageView fills ivBg. Being private, it
     * is reached only through bind, which has already ensured that every argument is non-null.
     */
    private FragmentAchievementRankBinding(@NonNull RelativeLayout relativeLayout,
            @NonNull BadgeView badgeView, @NonNull BadgeView badgeView2,
            @NonNull BadgeView badgeView3, @NonNull BadgeView badgeView4,
            @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2,
            @NonNull CustomTextView customTextView3, @NonNull FrameLayout frameLayout,
            @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
            @NonNull LinearLayout linearLayout3, @NonNull ItemAchievementRankBinding itemAchievementRankBinding,
            @NonNull ImageView imageView, @NonNull ImageView imageView2,
            @NonNull ImageView imageView3, @NonNull HeadView headView,
            @NonNull HeadView headView2, @NonNull HeadView headView3, @NonNull HeadView headView4,
            @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull PrivilegeFlagView privilegeFlagView,
            @NonNull PrivilegeFlagView privilegeFlagView2, @NonNull PrivilegeFlagView privilegeFlagView3,
            @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout2,
            @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
            @NonNull RelativeLayout relativeLayout5, @NonNull StrokeTextView strokeTextView,
            @NonNull StrokeTextView strokeTextView2, @NonNull LoopGradientTextView loopGradientTextView,
            @NonNull LoopGradientTextView loopGradientTextView2, @NonNull LoopGradientTextView loopGradientTextView3,
            @NonNull LoopGradientTextView loopGradientTextView4, @NonNull StrokeTextView strokeTextView3,
            @NonNull StrokeTextView strokeTextView4, @NonNull StrokeTextView strokeTextView5,
            @NonNull CustomTextView customTextView4, @NonNull PrivilegeFlagView privilegeFlagView4) {
        // Kept private; outside code reads it only through getRoot.
        this.rootView = relativeLayout;
        this.badgeView = badgeView;
        this.badgeView1 = badgeView2;
        this.badgeView2 = badgeView3;
        // The last BadgeView parameter, badgeView4, lands in badgeView3, which shows the one-step
        // shift between parameter and field names.
        this.badgeView3 = badgeView4;
        this.ctvNum1 = customTextView;
        this.ctvNum2 = customTextView2;
        this.ctvNum3 = customTextView3;
        this.ffRank = frameLayout;
        this.flStar1 = linearLayout;
        this.flStar2 = linearLayout2;
        this.flStar3 = linearLayout3;
        // Stored as given; bind has already built this nested binding before calling the
        // constructor.
        this.itemRankTop = itemAchievementRankBinding;
        this.ivBg = imageView;
        this.ivClose = imageView2;
        this.ivFlag = imageView3;
        this.ivHead = headView;
        this.ivHead1 = headView2;
        this.ivHead2 = headView3;
        this.ivHead3 = headView4;
        this.ivPlatform = imageView4;
        this.ivRules = imageView5;
        this.ivVipTag1 = privilegeFlagView;
        this.ivVipTag2 = privilegeFlagView2;
        this.ivVipTag3 = privilegeFlagView3;
        this.llCoin = linearLayout4;
        this.llName = linearLayout5;
        this.recycleViewRank = recyclerView;
        this.rlBottomInfo = relativeLayout2;
        this.rlMain = relativeLayout3;
        this.rlRankTitle = relativeLayout4;
        this.rlTitle = relativeLayout5;
        this.tvEarning = strokeTextView;
        this.tvEarningTitle = strokeTextView2;
        this.tvName = loopGradientTextView;
        this.tvName1 = loopGradientTextView2;
        this.tvName2 = loopGradientTextView3;
        this.tvName3 = loopGradientTextView4;
        this.tvNameTitle = strokeTextView3;
        this.tvRank = strokeTextView4;
        this.tvRankTitle = strokeTextView5;
        this.tvTitle = customTextView4;
        this.vipFlagView = privilegeFlagView4;
    }

    /**
     * Returns the same RelativeLayout that bind received. It is typed narrower than the View that
     * ViewBinding declares, which Java allows as a covariant return.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent there is nothing to generate
     * layout parameters from the root's layout attributes, so the caller must add the returned
     * root to a hierarchy itself.
     */
    @NonNull
    public static FragmentAchievementRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
     * because the root is then added with parent.addView, which throws a NullPointerException on a
     * null parent.
     */
    @NonNull
    public static FragmentAchievementRankBinding inflate(
            @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. A non-null parent then only supplies layout
        // parameters for the root, so the returned view is the layout root itself rather than the
        // parent, and that root is what bind needs as its argument.
        View root = inflater.inflate(R.layout.fragment_achievement_rank, parent, false);
        // Attaching after inflation gives the same result as attachToRoot true while still handing
        // bind the layout root. For example, inflate(inflater, container, true) appends the new
        // RelativeLayout as the last child of container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so when attachToParent is true and a required view is missing,
        // the root is already in parent when bind throws.
        return bind(root);
    }

    /**
     * Binds an already inflated view, which must be the layout root: a RelativeLayout with every
     * required id somewhere below it. It returns a fully filled binding or throws; it never
     * returns null.
     */
    @NonNull
    public static FragmentAchievementRankBinding bind(@NonNull View view) {
        // id always holds the id currently being looked up. When a lookup fails and control falls
        // out of the nested ifs, the exception at the end therefore names exactly that id.
        int id = R.id.badge_view;
        // findChildViewById searches below view and skips view itself, returning null when nothing
        // matches. If the match has another type, the cast throws ClassCastException instead.
        BadgeView badgeView = (BadgeView) ViewBindings.findChildViewById(view, id);
        // Each later lookup sits inside the previous one's non-null branch, so lookups stop at the
        // first absent id. For example, if R.id.ctv_num2 is missing, the four BadgeView lookups
        // and ctv_num1 succeed, id is left at ctv_num2, and nothing after it is searched.
        if (badgeView != null) {
            id = R.id.badge_view_1;
            BadgeView badgeView2 = (BadgeView) ViewBindings.findChildViewById(view, id);
            if (badgeView2 != null) {
                id = R.id.badge_view_2;
                BadgeView badgeView3 = (BadgeView) ViewBindings.findChildViewById(view, id);
                if (badgeView3 != null) {
                    id = R.id.badge_view_3;
                    BadgeView badgeView4 = (BadgeView) ViewBindings.findChildViewById(view, id);
                    if (badgeView4 != null) {
                        id = R.id.ctv_num1;
                        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, id);
                        if (customTextView != null) {
                            id = R.id.ctv_num2;
                            CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                            if (customTextView2 != null) {
                                id = R.id.ctv_num3;
                                CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                if (customTextView3 != null) {
                                    id = R.id.ff_rank;
                                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                    if (frameLayout != null) {
                                        id = R.id.fl_star_1;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.fl_star_2;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (linearLayout2 != null) {
                                                id = R.id.fl_star_3;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (linearLayout3 != null) {
                                                    // The included item is first found as a plain View,
                                                    // so this null check covers only the included view
                                                    // itself.
                                                    id = R.id.item_rank_top;
                                                    View itemRankTopView = ViewBindings.findChildViewById(view, id);
                                                    if (itemRankTopView != null) {
                                                        // Binding of the included view's own children is
                                                        // handed to ItemAchievementRankBinding.bind before
                                                        // any of this layout's remaining lookups run.
                                                        ItemAchievementRankBinding itemRankTop =
                                                                ItemAchievementRankBinding.bind(itemRankTopView);
                                                        id = R.id.iv_bg;
                                                        ImageView ivBg = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (ivBg != null) {
                                                            id = R.id.iv_close;
                                                            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (ivClose != null) {
                                                                id = R.id.iv_flag;
                                                                ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (ivFlag != null) {
                                                                    id = R.id.iv_head;
                                                                    HeadView ivHead = (HeadView) ViewBindings.findChildViewById(view, id);
                                                                    if (ivHead != null) {
                                                                        id = R.id.iv_head1;
                                                                        HeadView ivHead1 = (HeadView) ViewBindings.findChildViewById(view, id);
                                                                        if (ivHead1 != null) {
                                                                            id = R.id.iv_head2;
                                                                            HeadView ivHead2 = (HeadView) ViewBindings.findChildViewById(view, id);
                                                                            if (ivHead2 != null) {
                                                                                id = R.id.iv_head3;
                                                                                HeadView ivHead3 = (HeadView) ViewBindings.findChildViewById(view, id);
                                                                                if (ivHead3 != null) {
                                                                                    id = R.id.iv_platform;
                                                                                    ImageView ivPlatform = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                    if (ivPlatform != null) {
                                                                                        id = R.id.iv_rules;
                                                                                        ImageView ivRules = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                        if (ivRules != null) {
                                                                                            id = R.id.iv_vip_tag1;
                                                                                            PrivilegeFlagView ivVipTag1 = (PrivilegeFlagView) ViewBindings.findChildViewById(view, id);
                                                                                            if (ivVipTag1 != null) {
                                                                                                id = R.id.iv_vip_tag2;
                                                                                                PrivilegeFlagView ivVipTag2 = (PrivilegeFlagView) ViewBindings.findChildViewById(view, id);
                                                                                                if (ivVipTag2 != null) {
                                                                                                    id = R.id.iv_vip_tag3;
                                                                                                    PrivilegeFlagView ivVipTag3 = (PrivilegeFlagView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (ivVipTag3 != null) {
                                                                                                        id = R.id.ll_coin;
                                                                                                        LinearLayout llCoin = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (llCoin != null) {
                                                                                                            id = R.id.ll_name;
                                                                                                            LinearLayout llName = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                            if (llName != null) {
                                                                                                                id = R.id.recycle_view_rank;
                                                                                                                RecyclerView recycleViewRank = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (recycleViewRank != null) {
                                                                                                                    id = R.id.rl_bottom_info;
                                                                                                                    RelativeLayout rlBottomInfo = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (rlBottomInfo != null) {
                                                                                                                        id = R.id.rl_main;
                                                                                                                        RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (rlMain != null) {
                                                                                                                            id = R.id.rl_rank_title;
                                                                                                                            RelativeLayout rlRankTitle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (rlRankTitle != null) {
                                                                                                                                id = R.id.rl_title;
                                                                                                                                RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (rlTitle != null) {
                                                                                                                                    id = R.id.tv_earning;
                                                                                                                                    StrokeTextView tvEarning = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (tvEarning != null) {
                                                                                                                                        id = R.id.tv_earning_title;
                                                                                                                                        StrokeTextView tvEarningTitle = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tvEarningTitle != null) {
                                                                                                                                            id = R.id.tv_name;
                                                                                                                                            LoopGradientTextView tvName = (LoopGradientTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (tvName != null) {
                                                                                                                                                id = R.id.tv_name_1;
                                                                                                                                                LoopGradientTextView tvName1 = (LoopGradientTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (tvName1 != null) {
                                                                                                                                                    id = R.id.tv_name_2;
                                                                                                                                                    LoopGradientTextView tvName2 = (LoopGradientTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (tvName2 != null) {
                                                                                                                                                        id = R.id.tv_name_3;
                                                                                                                                                        LoopGradientTextView tvName3 = (LoopGradientTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (tvName3 != null) {
                                                                                                                                                            id = R.id.tv_name_title;
                                                                                                                                                            StrokeTextView tvNameTitle = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (tvNameTitle != null) {
                                                                                                                                                                id = R.id.tv_rank;
                                                                                                                                                                StrokeTextView tvRank = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (tvRank != null) {
                                                                                                                                                                    id = R.id.tv_rank_title;
                                                                                                                                                                    StrokeTextView tvRankTitle = (StrokeTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (tvRankTitle != null) {
                                                                                                                                                                        id = R.id.tv_title;
                                                                                                                                                                        CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (tvTitle != null) {
                                                                                                                                                                            // This is the last lookup; only when it succeeds
                                                                                                                                                                            // does control reach the constructor call.
                                                                                                                                                                            id = R.id.vip_flag_view;
                                                                                                                                                                            PrivilegeFlagView vipFlagView = (PrivilegeFlagView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (vipFlagView != null) {
                                                                                                                                                                                // The cast of view to RelativeLayout happens only
                                                                                                                                                                                // here, after all lookups, so a wrong root type
                                                                                                                                                                                // shows up as ClassCastException rather than as the
                                                                                                                                                                                // missing-view error. The arguments follow the
                                                                                                                                                                                // constructor's positional order, which decides
                                                                                                                                                                                // which reference lands in which field.
                                                                                                                                                                                return new FragmentAchievementRankBinding((RelativeLayout) view,
                                                                                                                                                                                        badgeView, badgeView2, badgeView3, badgeView4,
                                                                                                                                                                                        customTextView, customTextView2, customTextView3,
                                                                                                                                                                                        frameLayout, linearLayout, linearLayout2,
                                                                                                                                                                                        linearLayout3, itemRankTop, ivBg,
                                                                                                                                                                                        ivClose, ivFlag, ivHead,
                                                                                                                                                                                        ivHead1, ivHead2, ivHead3,
                                                                                                                                                                                        ivPlatform, ivRules, ivVipTag1,
                                                                                                                                                                                        ivVipTag2, ivVipTag3, llCoin,
                                                                                                                                                                                        llName, recycleViewRank,
                                                                                                                                                                                        rlBottomInfo, rlMain, rlRankTitle,
                                                                                                                                                                                        rlTitle, tvEarning, tvEarningTitle,
                                                                                                                                                                                        tvName, tvName1, tvName2,
                                                                                                                                                                                        tvName3, tvNameTitle, tvRank,
                                                                                                                                                                                        tvRankTitle, tvTitle, vipFlagView);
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
        // Reached only when some lookup returned null. getResourceName turns the id left in id
        // into its full resource name, so the message identifies the absent view.
        // NullPointerException serves as the failure signal here even though nothing was
        // dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
