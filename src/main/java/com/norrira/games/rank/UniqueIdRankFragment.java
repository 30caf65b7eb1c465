/*
 * Displays one of two cached leaderboards, chosen with a pair of tabs. The first three entries
 * fill fixed podium slots, the rest go into a RecyclerView, and the signed-in user's own row is
 * pinned above or below the list. initData loads both boards from DataCache, picks a tab and asks
 * RankManager for fresh data, which arrives later through onSurfingRankUpdated. Every path ends in
 * bindData: bindTopThree fills the podium and rankItems, then bindSelfRank looks for the user in
 * rankItems. bindSelfRank leaves selfListIndex, topOffset and boundaryIndex for the scroll
 * listener, which decides which pinned self view to show.
 */
package com.norrira.games.rank;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.example.segRank.databinding.FragmentAchievementUniqueidBinding;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.PlayerProfileDialog;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.entity.UniqueIdRankData;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;

import java.util.ArrayList;
import java.util.List;

import rank.adapter.UniqueIdRankAdapter;

import app.state.DataCache;

import config.AppConfig2;
import app.frame.FrameConfig;

import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.RoyalEntranceManager;
import tracking.SoundManager;
import tracking.EventReporter;

import app.game.ServiceRegistry;

import app.session.UserManager;

import app.util2.ViewUtils;
import app.util2.NationalityRepository;
import app.util2.ScreenUtils;
import app.util2.LocaleUtils;
import app.util2.FormatUtils;
import app.util2.ResourceUtils;
import util.MainHandler;

/**
 * Unique ID 排行榜 Fragment：本月榜 / 总榜切换，前3名、列表及自身排名悬停展示
 */
public class UniqueIdRankFragment extends BaseFragment implements View.OnClickListener,
        RankManager.SurfingRankListener {

    /**
     * Created in bindViews from mRootView; every view field below is read from it, so none of them
     * is usable before initViews has run.
     */
    public FragmentAchievementUniqueidBinding binding;

    // ======================================================================
    // 数据
    // ======================================================================

    public UniqueIdRankData monthRankData;  // 本月榜
    /**
     * Both boards are kept at once, so switching tabs rebinds from memory. They are replaced
     * together in onSurfingRankUpdated.
     */
    public UniqueIdRankData allRankData;    // 总榜
    /**
     * The same list instance is handed to UniqueIdRankAdapter, so it is changed in place with
     * clear/addAll and never reassigned. It holds only the entries after the podium: board item 3
     * onward, so list index 0 is the fourth-ranked player.
     */
    public List<UniqueIdRankData.RankUniqueIdItem> rankItems = new ArrayList<>();

    /** 列表偏移，绑定自身排名时置 0 */
    public int topOffset = -1;
    /** 自身在列表中的索引，-1 表示不在列表中 */
    public int selfListIndex = -1;
    /** 底部位置所在列表索引 */
    public int boundaryIndex = -1;

    // true=本月榜 / false=总榜
    public boolean monthTabSelected = true;

    // ======================================================================
    // View 引用（ViewBinding）
    // ======================================================================

    public RelativeLayout mainLayout;
    public ImageView      bgImage;
    public RecyclerView   recyclerView;

    // 前3名
    public LoopGradientTextView name1, name2, name3;
    /**
     * Index 1, 2 and 3 in these names match board positions 0, 1 and 2, which bindTopThree binds
     * in that order.
     */
    public HeadView head1, head2, head3;
    public CustomTextView  num1, num2, num3;
    public PrivilegeFlagView vipTag1, vipTag2, vipTag3;
    public BadgeView badge1, badge2, badge3;

    // 装饰星图容器（点击查看用户）
    public LinearLayout star1Layout, star2Layout, star3Layout;

    // 悬停区域
    public RelativeLayout selfRankLayout;    // 顶部悬停
    /**
     * Also serves as the default self display when the user is not in rankItems. Its tag holds the
     * bound item, which the click handler reads.
     */
    public RelativeLayout bottomInfoLayout;  // 底部悬停

    // 底部 Tab
    public View             tabLeftBg;
    public CustomTextView   tabLeftText;
    public View             tabRightBg;
    public CustomTextView   tabRightText;

    // 空态
    public FrameLayout      emptyDataLayout;

    // ======================================================================
    // 生命周期
    // ======================================================================

    @Override
    public void adjustNotch() {
        // The status bar height is looked up as the platform dimen resource "status_bar_height".
        // If the lookup returns no id, the padding stays 0 and the layout starts at the very top.
        super.adjustNotch();
        // 状态栏高度作为根布局的顶部内边距
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mainLayout.setPadding(0, statusBarHeight, 0, 0);

        // 背景图顶部偏移 33dp
        RelativeLayout.LayoutParams bgLp = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
        // The background image is pushed down a fixed 33dp below the padded top edge.
        bgLp.topMargin = ScreenUtils.dpToPxApp(33.0F);
        bgImage.setLayoutParams(bgLp);
    }

    @Override
    public int setView() {
        // Layout that bindViews later binds to through FragmentAchievementUniqueidBinding.
        return R.layout.fragment_achievement_uniqueid;
    }

    @Override
    public void initData() {
        super.initData();
        // Whatever was cached earlier is shown at once. It may be null, and bindData handles a
        // null board by showing the empty state.
        monthRankData = (UniqueIdRankData) DataCache.getInstance().get("rank_unique_month_data");
        allRankData = (UniqueIdRankData) DataCache.getInstance().get("rank_unique_all_data");

        boolean isRtl = LocaleUtils.isArabic();
        // The overall board is chosen only when the month board is missing or empty and the
        // overall board has entries. In every other case the month board is chosen, even if both
        // are empty.
        if ((monthRankData == null || !CollectionUtils2.isNotEmpty(monthRankData.rankItem))
                && allRankData != null && !CollectionUtils2.isEmpty(allRankData.rankItem)) {
            // setTabSelected flips the meaning of left and right in RTL, so both branches land on
            // the same board. Here the overall board is chosen: RTL passes true and LTR passes
            // false, and both give monthTabSelected = false.
            if (isRtl) {
                setTabSelected(true);
            } else {
                setTabSelected(false);
            }
        } else {
            if (isRtl) {
                setTabSelected(false);
            } else {
                setTabSelected(true);
            }
        }
        // The refresh result comes back asynchronously through onSurfingRankUpdated, once
        // initViews has registered this fragment as a listener.
        RankManager.refreshSurfingRank();
    }

    @Override
    public void initViews() {
        super.initViews();
        // Order matters: setupRecyclerView reads selfRankLayout and recyclerView, which bindViews
        // assigns.
        bindViews();
        setupRecyclerView();
        RankManager.addSurfingRankListener(this);
    }

    @Override
    public void onSurfingRankUpdated(UniqueIdRankData monthData, UniqueIdRankData allData) {
        // When getBindFlag() is false the method returns before storing anything, so the update is
        // dropped and not kept for a later bind.
        if (!getBindFlag()) return;
        this.monthRankData = monthData;
        this.allRankData = allData;
        // The current tab is kept, and only its board is rebound. The other board is stored for
        // the next tab switch.
        bindData(monthTabSelected ? monthData : allData);
    }

    // ======================================================================
    // View 绑定
    // ======================================================================

    private void bindViews() {
        // mRootView comes from BaseFragment and must already be inflated from the layout returned
        // by setView.
        binding = FragmentAchievementUniqueidBinding.bind(mRootView);
        mainLayout      = binding.rlMain;
        bgImage         = binding.ivBg;
        recyclerView    = binding.recycleViewRank;

        // 前3名
        name1   = binding.tvName1;  head1 = binding.ivHead1;  num1 = binding.ctvNum1;
        vipTag1 = binding.ivVipTag1; badge1 = binding.badgeView1;
        name2   = binding.tvName2;  head2 = binding.ivHead2;  num2 = binding.ctvNum2;
        vipTag2 = binding.ivVipTag2; badge2 = binding.badgeView2;
        name3   = binding.tvName3;  head3 = binding.ivHead3;  num3 = binding.ctvNum3;
        vipTag3 = binding.ivVipTag3; badge3 = binding.badgeView3;

        star1Layout = binding.flStar1;
        star2Layout = binding.flStar2;
        star3Layout = binding.flStar3;

        bottomInfoLayout = binding.rlBottomInfo;
        // The top self view is the root of an included row layout, so bindItemView can find the
        // same child ids in it as in bottomInfoLayout.
        selfRankLayout   = binding.itemRankTop.getRoot();

        tabLeftBg   = binding.viewTabLeftBg;
        tabRightBg  = binding.viewTabRightBg;
        tabLeftText = binding.crvTabLeft;
        tabRightText = binding.crvTabRight;

        emptyDataLayout = binding.flEmptyData;

        binding.ivClose.setOnClickListener(this);
        binding.ivRules.setOnClickListener(this);
        binding.flStar1.setOnClickListener(this);
        binding.flStar2.setOnClickListener(this);
        binding.flStar3.setOnClickListener(this);
        binding.rlBottomInfo.setOnClickListener(this);
        binding.flTabLeft.setOnClickListener(this);
        binding.flTabRight.setOnClickListener(this);
        // Every listener routes to onClick and then handleViewClick, which tells the views apart
        // by id.
        binding.btnGoToBuy.setOnClickListener(this);
    }

    // ======================================================================
    // RecyclerView 初始化
    // ======================================================================

    public final void setupRecyclerView() {
        // Gives the top self view its own background, separate from normal list rows.
        selfRankLayout.setBackgroundResource(R.drawable.ranking_oneself);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        BaseQuickAdapter<UniqueIdRankData.RankUniqueIdItem, BaseViewHolder> adapter =
                new UniqueIdRankAdapter(R.layout.item_uniqueid_rank, rankItems);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int positions) {
                // A 1500ms guard against repeated taps, longer than the guards in handleViewClick.
                if (ViewUtils.isFastClick(1500)) return;
                // Guards against a position that is stale after rankItems was cleared or
                // shortened.
                if (positions > rankItems.size() - 1) return;
                SoundManager.playClick();
                com.norrira.games.rank.entity.UniqueIdRankData.RankUniqueIdItem ru = rankItems.get(positions);
                // Only four fields are copied into the Player passed to the dialog: id, nickname,
                // face URL and face id.
                if (ru.player != null) {
                    Player player = new Player();
                    player.setIdx(ru.player.idx);
                    player.setNickName(ru.player.nikeName);
                    player.setFaceUrl(ru.player.faceUrl);
                    player.setFaceId(ru.player.faceId);
                    PlayerProfileDialog.showProfile(ServiceRegistry.getInstance().getPreferences().getActivity(), player, false);
                }
            }
        });

        recyclerView.setAdapter(adapter);

        // 滚动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                // Positions are adapter indexes into rankItems. Both are -1 when nothing is laid
                // out.
                int firstVisible = layoutManager.findFirstVisibleItemPosition();
                int lastVisible  = layoutManager.findLastVisibleItemPosition();
                // The sticky update is skipped when nothing is visible, when lastVisible is 0, or
                // when only one row is visible. Example: first=2, last=9 gives 7, so it updates;
                // first=last=5 gives 0, so it skips.
                int visibleCount = (lastVisible == 0) ? 0 : lastVisible - firstVisible;
                if (visibleCount == 0) return;
                updateStickyVisibility(firstVisible, lastVisible, dy);
            }
        });
    }

    /**
     * Assigned in setupRecyclerView and read by the scroll listener to find the visible positions.
     */
    public LinearLayoutManager layoutManager;

    // ------------------------------------------------------------------
    // 滚动悬停逻辑
    // ------------------------------------------------------------------

    /**
     * 根据滚动位置更新顶部/底部自身悬停 View 的可见性。
     *
     * - 自身位于首个可见项之上且列表可继续上滑 → 顶部悬停显示
     * - 自身位于末个可见项之下且列表可继续下滑 → 底部悬停显示
     * - 其他情况 → 两者均隐藏（自身索引超出列表时底部显示）
     */
    public final void updateStickyVisibility(int firstVisible, int lastVisible, int dy) {
        // Both early returns leave the views exactly as bindSelfRank set them. For a user not
        // found in the list (selfListIndex -1), this keeps the bottom self view visible while
        // scrolling.
        if (rankItems.size() < 1) return;
        if (selfListIndex < 0) return;

        // 初始化：全部隐藏，后面只显示其中一个
        selfRankLayout.setVisibility(View.GONE);
        bottomInfoLayout.setVisibility(View.GONE);

        // From here on, any early return leaves both pinned views hidden.
        if (firstVisible < 0 || lastVisible <= 0) return;
        if (recyclerView.getVisibility() != View.VISIBLE) return;
        // topOffset and boundaryIndex start at -1 and become non-negative only in bindSelfRank's
        // non-null path. Until then this acts as a "self rank bound" check.
        if (topOffset < 0 || boundaryIndex < 0) return;

        // 判断：顶部自身是否应该显示（自身已滑出顶部，且当前列表可以继续上滑）
        if (selfListIndex <= firstVisible && recyclerView.canScrollVertically(-1)) {
            selfRankLayout.setVisibility(View.VISIBLE);
            bottomInfoLayout.setVisibility(View.GONE);
            return;
        }
        // 判断：底部自身是否应该显示（自身位于可见区域下方，且当前列表可以继续下滑）
        if (selfListIndex >= lastVisible && recyclerView.canScrollVertically(1)) {
            bottomInfoLayout.setVisibility(View.VISIBLE);
            selfRankLayout.setVisibility(View.GONE);
            return;
        }

        // 中间态：两者均不显示
        selfRankLayout.setVisibility(View.GONE);
        // When the user's row lies inside the list and is on screen, no pinned copy is needed. The
        // bottom view is shown only when selfListIndex points past the end of rankItems.
        if (selfListIndex < rankItems.size()) {
            bottomInfoLayout.setVisibility(View.GONE);
            return;
        }
        bottomInfoLayout.setVisibility(View.VISIBLE);
    }

    // ======================================================================
    // Tab 切换（本月榜 / 总榜）
    // ======================================================================

    public final void setTabSelected(boolean isLeft) {
        // isLeft names the physical tab. The board it selects depends on the locale, so callers
        // pass the side that was tapped, not the board.
        boolean isRtl = LocaleUtils.isArabic();
        // isRtl: 本页文案互换
        if (isRtl) {
            monthTabSelected = !isLeft;
        } else {
            monthTabSelected = isLeft;
        }
        // Texts are swapped in RTL, so string G_1393_93 always sits on the tab that selects the
        // month board and G_1393_94 on the one that selects the overall board.
        tabLeftText.setText(isRtl
                                          ? ResourceUtils.getString(R.string.G_1393_94)
                                          : ResourceUtils.getString(R.string.G_1393_93));
        tabRightText.setText(isRtl
                                           ? ResourceUtils.getString(R.string.G_1393_93)
                                           : ResourceUtils.getString(R.string.G_1393_94));
        // Highlighting follows the physical side that was tapped: the chosen tab gets the checked
        // drawable and white text, the other gets the unchecked drawable and #66D2A3 text.
        if (isLeft) {
            tabLeftBg.setBackgroundResource(R.drawable.tab_green_left_check);
            tabLeftText.setTextColor(0xFFFFFFFF);
            tabRightBg.setBackgroundResource(R.drawable.tab_green_left_uncheck);
            tabRightText.setTextColor(Color.parseColor("#66D2A3"));
        } else {
            tabLeftBg.setBackgroundResource(R.drawable.tab_green_left_uncheck);
            tabLeftText.setTextColor(Color.parseColor("#66D2A3"));
            tabRightBg.setBackgroundResource(R.drawable.tab_green_left_check);
            tabRightText.setTextColor(0xFFFFFFFF);
        }
        // Rebinds from the stored board, which may be null; bindData then shows the empty state.
        bindData(monthTabSelected ? monthRankData : allRankData);
    }

    // ======================================================================
    // 构造自身数据（当自身不在列表内时展示底部自身 View）
    // ======================================================================

    public final UniqueIdRankData.RankUniqueIdItem createSelfItem() {
        UniqueIdRankData.RankUniqueIdItem item = new UniqueIdRankData.RankUniqueIdItem();
        // "0" makes bindItemView show "--" as the rank unless a caller overwrites it.
        // bindSelfRank's null path always does.
        item.surfingValue = "0";

        // Both user info objects are dereferenced without checks, so they must be available
        // whenever the self row is built.
        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
        UserBasicInfo userInfo = UserManager.getInstance().getBasicInfo();

        UniqueIdRankData.RankPlayer player = new UniqueIdRankData.RankPlayer();
        // -1 is outside 1..rankSize, so with a non-zero score bindItemView would show "rankSize+".
        // bindSelfRank replaces it with the server's myRank anyway.
        item.rank   = -1;
        player.idx      = userInfo.getIdx();
        player.faceUrl  = userInfo.getHeadImage();
        player.faceId   = userInfo.getFaceId();
        player.nikeName = userInfo.getNickName();
        player.prettyId = userInfo.getPrettyId();
        player.viplevel = gameInfo.getVipLevel();
        player.realRoyLevel  = gameInfo.getRealRoyLevel();
        player.goldNum       = gameInfo.getMedalGoldNum();
        player.wearMedalInfo = gameInfo.getMedalWearInfoList();
        player.country       = userInfo.getCountry();
        player.ludoSurfing   = userInfo.getUniqueIdLevel();
        player.isOfficial    = userInfo.isOfficial();
        // Player fields not set here keep RankPlayer's defaults, so the vip and royal visibility
        // flags shown for the self row come from those defaults.
        item.player = player;
        return item;
    }

    // ======================================================================
    // 绑定自身排名
    // ======================================================================

    /**
     * 绑定底部自身展示。
     *
     * @param selfItem   自身在列表中的数据（null → 未在列表中，展示默认自身）
     * @param rankSize   榜单人数
     */
    public final void bindSelfRank(UniqueIdRankData.RankUniqueIdItem selfItem,
                              int rankSize, int myRank, String surfingValue) {
        // selfListIndex is reset on every call, so a previous board's index never leaks into the
        // scroll logic. The null path does not touch topOffset or boundaryIndex.
        if (bottomInfoLayout == null) return;
        selfListIndex = -1;

        // No entry of this board belongs to the user: a synthetic self row is built from local
        // profile data, with rank, size and score taken from the board's own myRank, rankSize and
        // surfingValue.
        if (selfItem == null) {
            bottomInfoLayout.setVisibility(View.VISIBLE);
            UniqueIdRankData.RankUniqueIdItem selfItem2 = createSelfItem();
            selfItem2.rankSize = rankSize;
            selfItem2.rank = myRank;
            selfItem2.surfingValue = surfingValue;
            bindItemView(selfItem2, bottomInfoLayout);
            selfRankLayout.setVisibility(View.GONE);
            // The 53dp bottom padding pairs with the visible bottom self view, letting the last
            // rows scroll above it. Every path that hides the bottom view resets the padding to 0.
            recyclerView.setPadding(0, 0, 0, ScreenUtils.dpToPxApp(53));
            return;
        }

        // 自身在列表中：找到列表索引
        int rank = selfItem.rank;
        int allCount = rankItems.size();
        // Rank 1–3 means the user is on the podium, not in rankItems, so the user is not searched
        // for and only the bottom view is shown.
        if (rank <= 3 || allCount <= 0) {
            boundaryIndex = 0;
            topOffset     = 0;
        } else if (rank <= rankItems.get(allCount - 1).rank) {
            boundaryIndex = allCount - 1;
            topOffset = 0;
            for (int i = 0; i < allCount; i++) {
                if (rankItems.get(i).player == null) continue;
                // Matching is by player idx, not by position, so gaps or reordering in rank
                // numbers do not matter. selfItem.player is non-null here because bindData read
                // its idx when finding it.
                if (selfItem.player.idx == rankItems.get(i).player.idx) {
                    selfListIndex = i;
                    break;
                }
            }
        } else {
            boundaryIndex = 0;
            topOffset = 0;
        }

        if (selfListIndex > -1) {
            // 自身在列表内 → 两处都填充（顶部载体 + 底部占位）
            bindItemView(selfItem, bottomInfoLayout);
            bindItemView(selfItem, selfRankLayout);
            recyclerView.setPadding(0, 0, 0, 0);
            // Posted so it runs after the adapter change has been laid out. Scrolling one
            // pixel and back leaves the offset unchanged but fires onScrolled, which recomputes
            // which sticky self view to show for the new data.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView == null) return;
                    // When the list cannot scroll down, the nudge goes up first, so that each of
                    // the two scrollBy calls still has room to move.
                    if (recyclerView.canScrollVertically(1)) {
                        recyclerView.scrollBy(0, 1);
                        recyclerView.scrollBy(0, -1);
                    } else {
                        recyclerView.scrollBy(0, -1);
                        recyclerView.scrollBy(0, 1);
                    }
                }
            });
        } else {
            // 自身不在列表 → 只显示底部
            bottomInfoLayout.setVisibility(View.VISIBLE);
            // Here selfItem is the user's real board entry, so its rank text can show an exact
            // number even though the row is not in rankItems.
            bindItemView(selfItem, bottomInfoLayout);
            selfRankLayout.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, ScreenUtils.dpToPxApp(53));
        }
    }

    // ======================================================================
    // 单条 View 数据绑定
    // ======================================================================

    public final void bindItemView(UniqueIdRankData.RankUniqueIdItem item, View v) {
        // Silently skips rows without a player. v must contain the child ids looked up below, as
        // the row layout and both pinned self views do.
        if (item == null || item.player == null) return;

        BadgeView badgeView = v.findViewById(R.id.badge_view);
        StrokeTextView tvIn  = v.findViewById(R.id.tv_earning);

        PrivilegeFlagView vipTagView = v.findViewById(R.id.iv_vip_tag);

        ImageView icCountry = v.findViewById(R.id.iv_country);
        // A country that is not found leaves countryBean null, which takes the INVISIBLE branch
        // below and keeps the icon's space in the layout.
        NationalityData.DataBean countryBean = NationalityRepository.findById(item.player.country);

        // 用户设置隐藏国籍时，显示无国籍图标
        boolean isHideCountry = (boolean)
                Sputils.getValue("hide_country_" + ServiceRegistry.getInstance().getUserSession().getUserId(), false);
        // The substitute bean is made only when a country was found, so a row with an unknown
        // country stays hidden and does not get the no-country flag.
        if (countryBean != null && isHideCountry) {
            countryBean = new NationalityData.DataBean();
            countryBean.setId(9999);
            countryBean.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
            countryBean.setName("");
            countryBean.setName_ar("");
            countryBean.setShortName("");
            countryBean.setAreaCode("");
        }
        if (countryBean != null && !TextUtils.isEmpty(countryBean.getFlagUrl())) {
            icCountry.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(icCountry.getContext(), countryBean.getFlagUrl()).into(icCountry);
        } else {
            icCountry.setVisibility(View.INVISIBLE);
        }
        if (LocaleUtils.isArabic()) {
            tvIn.setLayoutDirection(StrokeTextView.LAYOUT_DIRECTION_RTL);
            // Gravity is set together with layout direction so the score text hugs the start side
            // in both locales.
            tvIn.setGravity(Gravity.RIGHT);
        } else {
            tvIn.setLayoutDirection(StrokeTextView.LAYOUT_DIRECTION_LTR);
            tvIn.setGravity(Gravity.LEFT);
        }
        // A non-empty surfingValue must parse as a long; an empty one is shown as 0. The empty and
        // "0" checks below only decide the rank text. createSelfItem starts it at "0".
        long surfing = TextUtils.isEmpty(item.surfingValue) ? 0L : Long.parseLong(item.surfingValue);
        // The score is padded with one space on each side, the same way bindTopItem pads the
        // podium numbers.
        tvIn.setText(" " + FormatUtils.formatNumber(surfing) + " ");
        tvIn.setStrokeColor(Color.parseColor("#C26C20"));

        LoopGradientTextView name = v.findViewById(R.id.tv_name);
        name.setText(item.player.nikeName);
        // The click handler for rl_bottom_info reads this tag to open the bound player's profile.
        v.setTag(item);

        UniqueIdRankData.RankPlayer player = item.player;
        RoyalEntranceManager.applyRoyalTextStyle(player.idx, player.royalLevelNameAnimation, name, player.realRoyLevel);
        if (CollectionUtils2.isNotEmpty(item.player.wearMedalInfo)) {
            badgeView.setVisibility(View.VISIBLE);
            UniqueIdRankData.RankPlayer p = item.player;
            badgeView.setData(p.goldNum, p.wearMedalInfo, true, R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        HeadView headView = v.findViewById(R.id.iv_head);
        headView.setHead(item.player.faceUrl);
        headView.setFrame(FrameConfig.getFrame(item.player.faceId));

        UniqueIdRankData.RankPlayer rp = item.player;
        vipTagView.setVipInfo(
                rp.isOfficial,
                rp.viplevel,
                rp.vipVisible == 1,
                rp.idx,
                rp.royVisibility,
                rp.realRoyLevel,
                rp.ludoSurfing
        );

        TextView tvRank = v.findViewById(R.id.tv_rank);
        // Rank text: an empty or zero score shows "--". Otherwise a rank within 1..rankSize shows
        // as a number, and any other rank shows as "rankSize+". Example: rankSize 100 with rank 37
        // shows "37"; rank -1 or 150 shows "100+"; rankSize 0 shows "--".
        if (TextUtils.isEmpty(item.surfingValue) || "0".equals(item.surfingValue)) {
            tvRank.setText("--");
        } else {
            if (item.rankSize > 0) {
                if (item.rank > 0 && item.rank <= item.rankSize) {
                    tvRank.setText(String.valueOf(item.rank));
                } else {
                    tvRank.setText(item.rankSize + "+");
                }
            } else {
                tvRank.setText("--");
            }
        }
        ImageView icStar = v.findViewById(R.id.iv_star);
        icStar.setImageResource(R.drawable.unique_rank_id_tag);
    }

    // ======================================================================
    // 绑定前3名中的一位
    // ======================================================================

    public final void bindTopItem(CustomTextView num, LoopGradientTextView name,
                             HeadView head, PrivilegeFlagView vipTag, BadgeView badge,
                             UniqueIdRankData.RankUniqueIdItem item) {
        // 名字方向跟随语言
        if (LocaleUtils.isArabic()) {
            name.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            name.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // Applied on every bind, including the empty-slot path below.
        vipTag.setShowSizePercent(0.8f);
        // An empty slot is reset to blank name, empty head with frame 0, cleared vip tag, hidden
        // badge and a "0" score, so data from a previous board does not linger.
        if (item == null || item.player == null) {
            name.setText("");
            RoyalEntranceManager.applyRoyalTextStyleWithStroke(0, false, name, 0, 0xFFFFFFFF, 0xFF000000, ScreenUtils.dpToPxApp(1));
            head.setHead("");
            vipTag.setVipInfo(false, 0, false, 0, false, 0, 0);
            head.setFrame(FrameConfig.getFrame(0));
            head.refreshSrcImage();
            badge.setVisibility(View.GONE);
            num.setText("0");
            return;
        }
        UniqueIdRankData.RankPlayer self = null;
        if (item.player != null) {
            self = item.player;
        } else {
            self = new UniqueIdRankData.RankPlayer();
        }
        name.setText(self.nikeName);
        // Same stroke settings as the empty-slot path (white, black, 1dp), but with this player's
        // idx and royal level.
        RoyalEntranceManager.applyRoyalTextStyleWithStroke(self.idx, self.royalLevelNameAnimation, name, self.realRoyLevel, 0xFFFFFFFF, 0xFF000000, ScreenUtils.dpToPxApp(1));
        head.setHead(self.faceUrl);
        vipTag.setVipInfo(
                self.isOfficial,
                self.viplevel,
                self.vipVisible == 1,
                self.idx,
                self.royVisibility,
                self.realRoyLevel,
                self.ludoSurfing
        );
        head.setFrame(FrameConfig.getFrame(self.faceId));
        if (CollectionUtils2.isNotEmpty(self.wearMedalInfo)) {
            badge.setVisibility(View.VISIBLE);
            // Unlike bindItemView, podium badges pass false and a transparent resource to setData.
            badge.setData(self.goldNum, self.wearMedalInfo, false, R.color.transparent);
        } else {
            badge.setVisibility(View.GONE);
        }
        // There is no empty check here: an empty or non-numeric surfingValue throws, and
        // bindTopThree's catch then skips the remaining podium slots and the list refresh.
        num.setText(" " + FormatUtils.formatNumber(Long.parseLong(item.surfingValue)) + " ");
    }

    // ======================================================================
    // 整体数据绑定
    // ======================================================================

    public final void bindData(UniqueIdRankData data) {
        // 1. 前3名
        bindTopThree(data);

        // 2. 查找自身在列表中的数据
        UniqueIdRankData.RankUniqueIdItem selfItemInList = null;
        // Data errors here are not caught: every item in the board's rankItem list must have a
        // non-null player, because its idx is read directly.
        if (data != null && CollectionUtils2.isNotEmpty(data.rankItem)) {
            int myUid = ServiceRegistry.getInstance().getUserSession().getUserId();
            for (UniqueIdRankData.RankUniqueIdItem r : data.rankItem) {
                // The search covers the whole board, podium included, so an item found at rank 1–3
                // is passed on and bindSelfRank shows it in the bottom view only.
                if (r.player.idx == myUid) {
                    selfItemInList = r;
                    // This writes into the shared item object, which is also the instance held in
                    // rankItems or a podium tag, so its rank text can use the board size.
                    r.rankSize = data.rankSize; // 补全 rankSize
                    break;
                }
            }
        }

        // 3. 自身排名绑定
        if (data == null) {
            // A missing board still shows the user's own row: bindTopThree has just hidden the
            // bottom view, and bindSelfRank(null, ...) shows it again with "--" as the rank.
            bindSelfRank(null, 0, 0,"0");
        } else {
            // Must run after bindTopThree, because bindSelfRank searches rankItems, which
            // bindTopThree has just refilled for this board.
            bindSelfRank(selfItemInList, data.rankSize, data.myRank, data.surfingValue);
        }
    }

    // ======================================================================
    // 前3名及列表数据绑定
    // ======================================================================

    public final void bindTopThree(UniqueIdRankData data) {
        // Tags are cleared first, so a podium slot left without an entry cannot open a profile
        // from the previous board.
        star1Layout.setTag(null);
        star2Layout.setTag(null);
        star3Layout.setTag(null);

        // The empty state covers both a null board and a board with no entries. It clears the
        // list, pinned views and padding, and resets all three podium slots.
        if (data == null || CollectionUtils2.isEmpty(data.rankItem)) {
            // 空态：清空数据，显示空态页
            head1.setFrame(FrameConfig.getFrame(0)); head1.refreshSrcImage();
            head2.setFrame(FrameConfig.getFrame(0)); head2.refreshSrcImage();
            head3.setFrame(FrameConfig.getFrame(0)); head3.refreshSrcImage();
            rankItems.clear();
            recyclerView.getAdapter().notifyDataSetChanged();
            bottomInfoLayout.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
            selfRankLayout.setVisibility(View.GONE);
            emptyDataLayout.setVisibility(View.VISIBLE);
            bindTopItem(num1, name1, head1, vipTag1, badge1, null);
            bindTopItem(num2, name2, head2, vipTag2, badge2, null);
            bindTopItem(num3, name3, head3, vipTag3, badge3, null);
            return;
        }
        emptyDataLayout.setVisibility(View.GONE);

        try {
            List<UniqueIdRankData.RankUniqueIdItem> list = data.rankItem;
            if (CollectionUtils2.size(list) > 0) {
                // The slots fill in a cascade: a board with one entry clears slots 2 and 3, and
                // one with two entries clears slot 3.
                bindTopItem(num1, name1, head1, vipTag1, badge1, list.get(0));
                star1Layout.setTag(list.get(0));

                if (CollectionUtils2.size(list) > 1) {
                    bindTopItem(num2, name2, head2, vipTag2, badge2, list.get(1));
                    star2Layout.setTag(list.get(1));

                    if (CollectionUtils2.size(list) > 2) {
                        bindTopItem(num3, name3, head3, vipTag3, badge3, list.get(2));
                        star3Layout.setTag(list.get(2));
                    } else {
                        bindTopItem(num3, name3, head3, vipTag3, badge3, null);
                    }
                } else {
                    bindTopItem(num2, name2, head2, vipTag2, badge2, null);
                    bindTopItem(num3, name3, head3, vipTag3, badge3, null);
                }

                rankItems.clear();
                if (CollectionUtils2.size(list) > 3) {
                    // Only entries after the podium go to the list. Example: 5 entries put board
                    // items 3 and 4 into rankItems; 3 or fewer leave it empty.
                    rankItems.addAll(list.subList(3, list.size()));
                }
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            // Any exception is swallowed after whatever binding already happened, so the screen
            // may keep a partly bound podium and the old list.
            e.getMessage();
        }
    }

    // ======================================================================
    // 点击事件
    // ======================================================================

    @Override
    public void onClick(View v) {
        handleViewClick(v);
    }

    public void handleViewClick(View v) {
        // The click sound plays for every click, even those that the guards below then ignore.
        SoundManager.playClick();
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_rules) {
            // The no-argument isFastClick guard is used for the rules and profile clicks, while
            // the tab and shop buttons use a 50ms window.
            if (!ViewUtils.isFastClick()) {
                WebDialog2 mDialog = new WebDialog2(getActivityContext());
                // setWidth receives the current language index, and the height is a fixed 350.
                mDialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
                mDialog.setHeight(350);
                mDialog.setPageTitle(ResourceUtils.getString(R.string.rules));
                String version = ServiceRegistry.getInstance().getPreferences().getVersionName();
                // The rules page is chosen between two hosts by AppConfig2.isRelease, and the app
                // version name is appended as a query parameter.
                String url = AppConfig2.isRelease
                        ? "https://activity.example/front/nestedpage/uniqueRank.html?version=" + version
                        : "https://fat-activity.example/front/nestedpage/uniqueRank.html?version=" + version;
                mDialog.setUrl(url);
                mDialog.show();
            }
        } else if (id == R.id.fl_star_1) {
            // The tag is set by bindTopThree; it is null for an empty slot, in which case the
            // click does nothing.
            if (!ViewUtils.isFastClick() &&
                    v.getTag() != null && v.getTag() instanceof UniqueIdRankData.RankUniqueIdItem) {
                UniqueIdRankData.RankUniqueIdItem ru =
                        (UniqueIdRankData.RankUniqueIdItem) v.getTag();
                if (ru.player != null) {
                    Player player = new Player();
                    player.setIdx(ru.player.idx);
                    player.setNickName(ru.player.nikeName);
                    player.setFaceUrl(ru.player.faceUrl);
                    player.setFaceId(ru.player.faceId);
                    PlayerProfileDialog.showProfile(ServiceRegistry.getInstance().getPreferences().getActivity(), player,false);
                }
            }
        } else if (id == R.id.fl_star_2) {
            if (!ViewUtils.isFastClick() &&
                    v.getTag() != null && v.getTag() instanceof UniqueIdRankData.RankUniqueIdItem) {
                UniqueIdRankData.RankUniqueIdItem ru =
                        (UniqueIdRankData.RankUniqueIdItem) v.getTag();
                if (ru.player != null) {
                    Player player = new Player();
                    player.setIdx(ru.player.idx);
                    player.setNickName(ru.player.nikeName);
                    player.setFaceUrl(ru.player.faceUrl);
                    player.setFaceId(ru.player.faceId);
                    PlayerProfileDialog.showProfile(ServiceRegistry.getInstance().getPreferences().getActivity(), player,false);
                }
            }
        } else if (id == R.id.fl_star_3) {
            if (!ViewUtils.isFastClick() &&
                    v.getTag() != null && v.getTag() instanceof UniqueIdRankData.RankUniqueIdItem) {
                UniqueIdRankData.RankUniqueIdItem ru =
                        (UniqueIdRankData.RankUniqueIdItem) v.getTag();
                if (ru.player != null) {
                    Player player = new Player();
                    player.setIdx(ru.player.idx);
                    player.setNickName(ru.player.nikeName);
                    player.setFaceUrl(ru.player.faceUrl);
                    player.setFaceId(ru.player.faceId);
                    PlayerProfileDialog.showProfile(ServiceRegistry.getInstance().getPreferences().getActivity(), player,false);
                }
            }
        } else if (id == R.id.rl_bottom_info) {
            // tag 已在 bindSelfRank → bindItemView 时设置
            if (!ViewUtils.isFastClick() &&
                    v.getTag() != null && v.getTag() instanceof UniqueIdRankData.RankUniqueIdItem) {
                UniqueIdRankData.RankUniqueIdItem ru =
                        (UniqueIdRankData.RankUniqueIdItem) v.getTag();
                if (ru.player != null) {
                    Player player = new Player();
                    player.setIdx(ru.player.idx);
                    player.setNickName(ru.player.nikeName);
                    player.setFaceUrl(ru.player.faceUrl);
                    player.setFaceId(ru.player.faceId);
                    PlayerProfileDialog.showProfile(ServiceRegistry.getInstance().getPreferences().getActivity(), player,false);
                }
            }
        } else if (id == R.id.fl_tab_left) {
            if (!ViewUtils.isFastClick(50)) {
                // 埋点：切换榜单
                EventReporter.trackEventCode(10311, LocaleUtils.isArabic() ? "2" : "1");
                setTabSelected(true);
            }
        } else if (id == R.id.fl_tab_right) {
            if (!ViewUtils.isFastClick(50)) {
                // 埋点：切换榜单
                EventReporter.trackEventCode(10311, LocaleUtils.isArabic() ? "1" : "2");
                setTabSelected(false);
            }
        } else if (id == R.id.btn_go_to_buy) {
            if (!ViewUtils.isFastClick(50)) {
                // The fragment closes before the shop is opened.
                finish();
                ServiceRegistry.getInstance().getPreferences().openShop();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops RankManager from calling onSurfingRankUpdated on views that are
        // going away.
        RankManager.removeSurfingRankListener(this);
        // A null token removes every pending callback and message on this handler. Runnables
        // posted with recyclerView.post are not on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * Created with the fragment and cleared in onDestroyView.
     */
    public MainHandler handler = new MainHandler();

}
