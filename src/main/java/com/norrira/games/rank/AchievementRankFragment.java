/*
 * Shows an achievement-points leaderboard in three parts: the first three entries on a podium of
 * dedicated views, the rest in a RecyclerView, and the current user's own row pinned in a bar
 * above or below the list. initData first renders the cached list and own info from DataCache,
 * then asks RankManager to fetch fresh data. The fresh data arrives through
 * onAchievementRankUpdated. In both paths updateRankList runs before updateCurrentInfo, because
 * the latter searches achievementRanks for the user's position. The scroll listener then calls
 * updateTopVisibility, which uses myRankPosition and the anchor fields that updateCurrentInfo set
 * to decide which pinned bar to show.
 */
package com.norrira.games.rank;

import tracker.ActivityTracker;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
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
import com.example.segRank.databinding.FragmentAchievementRankBinding;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.dialog.PlayerProfileDialog;
import com.norrira.games.common.entity.Medal;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.entity.AchievementRankData;
import com.norrira.games.rank.entity.AchievementRankInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import util.MainHandler;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

import app.state.DataCache;

import app.session.UserManager;

import rank.adapter.AchievementRankAdapter;

import ui.FeatureFlags;

/**
 * 成就榜
 */
public class AchievementRankFragment extends BaseFragment implements View.OnClickListener, RankManager.AchievementRankListener {
    /**
     * Created in bindViews from mRootView; the view fields below are shortcuts into it, so none of
     * them can be used before initViews has run.
     */
    public FragmentAchievementRankBinding binding;
    public RelativeLayout rootLayout;
    public ImageView bgImage;
    public RecyclerView rankList;
    // 第一名
    public LoopGradientTextView name1;
    public HeadView head1;
    public PrivilegeFlagView vipFlag1;
    public CustomTextView num1;
    public BadgeView badge1;
    // 第二名
    public LoopGradientTextView name2;
    public HeadView head2;
    public PrivilegeFlagView vipFlag2;
    public CustomTextView num2;
    public BadgeView badge2;
    // 第三名
    public LoopGradientTextView name3;
    public HeadView head3;
    public PrivilegeFlagView vipFlag3;
    public CustomTextView num3;
    public BadgeView badge3;

    public LinearLayout star2Layout;
    public LinearLayout star1Layout;
    public LinearLayout star3Layout;

    /**
     * Root of an included item layout; it shows the user's own row once that row has scrolled
     * above the viewport. bottomInfoLayout shows it when the row is below the viewport or absent
     * from the list.
     */
    public RelativeLayout topRankLayout;
    public RelativeLayout bottomInfoLayout;

    /**
     * The scroll listener reads first and last visible positions from this manager, so it must
     * stay the list's layout manager.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Both anchor fields start at -1, which makes updateTopVisibility stop early.
     * updateCurrentInfo sets them to 0 or more once own info arrives, and only their sign is
     * tested.
     */
    public int anchorIndex = -1;
    public int anchorOffset = -1;
    /**
     * Index of the current user inside achievementRanks, or -1. Because that list starts at the
     * fourth entry, rank 4 maps to index 0.
     */
    public int myRankPosition = -1;

    /**
     * Runs the deferred work of initData; onDestroyView clears its pending posts.
     */
    public MainHandler handler = new MainHandler();

    /**
     * Backing list shared with the adapter. It is only cleared and refilled in place, then
     * notifyDataSetChanged is called, so the adapter keeps the same reference.
     */
    public List<AchievementRankInfo> achievementRanks = new ArrayList<>();

    @Override
    public int setView() {
        return R.layout.fragment_achievement_rank;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the system status bar height by resource name. An id of 0 means it was not
        // found, and the top padding stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        rootLayout.setPadding(0, statusBarHeight, 0, 0);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bgImage.getLayoutParams();
        // Pushes the background image 33 dp down from the padded top edge.
        params.topMargin = ScreenUtils.dpToPxApp(33.0F);
        bgImage.setLayoutParams(params);
    }

    @Override
    public void initData() {
        super.initData();
        // Deferred through the handler, so this work runs after initData returns instead of
        // inline.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Cached values let the board render before the network fetch returns. A missing
                // own entry reaches updateCurrentInfo as null, which falls back to a row built
                // from the local user data.
                List<AchievementRankInfo> ranks = (List<AchievementRankInfo>) DataCache.getInstance().get("rank_achievement_list");
                AchievementRankInfo achievementRankInfo = (AchievementRankInfo) DataCache.getInstance().get("rank_achievement_my");
                if (CollectionUtils2.isNotEmpty(ranks)) {
                    updateRankList(ranks);
                } else {
                    // 初始化头像框ID
                    head1.setFrame(FrameConfig.getFrame(0));
                    head1.refreshSrcImage();
                    head2.setFrame(FrameConfig.getFrame(0));
                    head2.refreshSrcImage();
                    head3.setFrame(FrameConfig.getFrame(0));
                    head3.refreshSrcImage();
                }
                updateCurrentInfo(achievementRankInfo);
                // The result comes back through onAchievementRankUpdated, because initViews
                // registered this fragment as a listener.
                RankManager.fetchAchievementRank();
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        // bindViews must come first: setupRankList uses rankList and topRankLayout, which are null
        // until bindViews assigns them.
        bindViews();
        setupRankList();
        // Paired with removeAchievementRankListener in onDestroyView.
        RankManager.addAchievementRankListener(this);
    }

    private void bindViews() {
        binding = FragmentAchievementRankBinding.bind(mRootView);
        rootLayout = binding.rlMain;
        bgImage = binding.ivBg;
        rankList = binding.recycleViewRank;
        name1 = binding.tvName1;
        head1 = binding.ivHead1;
        num1 = binding.ctvNum1;
        vipFlag1 = binding.ivVipTag1;
        badge1 = binding.badgeView1;
        name2 = binding.tvName2;
        head2 = binding.ivHead2;
        num2 = binding.ctvNum2;
        vipFlag2 = binding.ivVipTag2;
        badge2 = binding.badgeView2;
        name3 = binding.tvName3;
        head3 = binding.ivHead3;
        num3 = binding.ctvNum3;
        vipFlag3 = binding.ivVipTag3;
        badge3 = binding.badgeView3;
        star1Layout = binding.flStar1;
        star2Layout = binding.flStar2;
        star3Layout = binding.flStar3;
        bottomInfoLayout = binding.rlBottomInfo;
        // bindRankItem finds children by id inside this root and inside bottomInfoLayout, so both
        // layouts must contain the same child ids.
        topRankLayout = binding.itemRankTop.getRoot();

        // All six listeners are this fragment; onClick routes them through handleClick, which
        // branches on view id.
        binding.ivClose.setOnClickListener(this);
        binding.ivRules.setOnClickListener(this);
        binding.flStar1.setOnClickListener(this);
        binding.flStar2.setOnClickListener(this);
        binding.flStar3.setOnClickListener(this);
        binding.rlBottomInfo.setOnClickListener(this);
    }

    private void setupRankList() {
        topRankLayout.setBackgroundResource(R.drawable.ranking_oneself);
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rankList.setLayoutManager(layoutManager);

        // The adapter receives achievementRanks itself, so later changes to that list show after
        // notifyDataSetChanged.
        BaseQuickAdapter<AchievementRankInfo, BaseViewHolder> adapter = new AchievementRankAdapter(R.layout.item_achievement_rank, achievementRanks);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are dropped before the sound plays or a dialog opens.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                // The position indexes achievementRanks directly, since that list is the adapter's
                // data; position 0 is the fourth entry of the full ranking.
                AchievementRankInfo item = achievementRanks.get(position);
                Player player = new Player();
                // Account and frame ids are longs narrowed to int here; values outside the int
                // range would wrap.
                player.setIdx((int) item.getAccountId());
                player.setNickName(item.getName());
                player.setFaceUrl(item.getAvatar());
                player.setFaceId((int) item.getAvatarFrameId());
                PlayerProfileDialog.showProfile(ActivityTracker.getInstance().getCurrentActivity(), player, false);
                trackClick(item);
            }
        });
        rankList.setAdapter(adapter);

        rankList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // lastPos 0 yields 0, which means skip. Examples: firstPos 2 and lastPos 9 give 7,
                // so the check runs. An empty list (both -1) gives 0, and a single visible row
                // with firstPos equal to lastPos also gives 0; both skip.
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                int lastPos = layoutManager.findLastVisibleItemPosition();

                int visibleCount = lastPos == 0 ? 0 : (lastPos - firstPos);
                if (visibleCount != 0) {
                    updateTopVisibility(firstPos, lastPos, dy);
                }
            }
        });
    }

    private void updateTopVisibility(int firstPos, int lastPos, int dy) {
        // This returns before hiding anything when the list is empty or the user is not in it, so
        // the bar state chosen in updateCurrentInfo stays.
        if (achievementRanks.size() < 1 || myRankPosition < 0) {
            return;
        }
        // Both bars are hidden first, so every later early return leaves both hidden.
        topRankLayout.setVisibility(View.GONE);
        bottomInfoLayout.setVisibility(View.GONE);
        if (firstPos < 0 || lastPos <= 0 || rankList.getVisibility() != View.VISIBLE || anchorOffset < 0 || anchorIndex < 0 || myRankPosition < 0) {
            return;
        }

        // Own row at or above the first visible row while the list can still scroll up: pin it on
        // top. Example: myRankPosition 5 and firstPos 8 shows the top bar.
        if (myRankPosition <= firstPos && rankList.canScrollVertically(-1)) {
            topRankLayout.setVisibility(View.VISIBLE);
            bottomInfoLayout.setVisibility(View.GONE);
        } else if (myRankPosition >= lastPos && rankList.canScrollVertically(1)) {
            bottomInfoLayout.setVisibility(View.VISIBLE);
            topRankLayout.setVisibility(View.GONE);
        } else {
            topRankLayout.setVisibility(View.GONE);
            // In the remaining case the bottom bar is shown only when the stored position lies
            // beyond the current list size.
            if (myRankPosition < achievementRanks.size()) {
                bottomInfoLayout.setVisibility(View.GONE);
            } else {
                bottomInfoLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAchievementRankUpdated(AchievementRankData data) {
        // Updates that arrive while the view is not bound are ignored.
        if (!getBindFlag()) {
            return;
        }
        // 更新榜单
        updateRankList(data.getList());
        // 更新当前信息
        updateCurrentInfo(data.getCurAccountInfo());
    }

    private void updateRankList(List<AchievementRankInfo> ranks) {
        // An empty ranking resets the podium frames and slots, empties the list and hides both
        // pinned bars.
        if (CollectionUtils2.isEmpty(ranks)) {
            // 初始化头像框ID
            head1.setFrame(FrameConfig.getFrame(0));
            head1.refreshSrcImage();
            head2.setFrame(FrameConfig.getFrame(0));
            head2.refreshSrcImage();
            head3.setFrame(FrameConfig.getFrame(0));
            head3.refreshSrcImage();
            star1Layout.setTag(null);
            name1.setText("");
            num1.setText("");
            star2Layout.setTag(null);
            name2.setText("");
            num2.setText("");
            star3Layout.setTag(null);
            name3.setText("");
            num3.setText("");
            achievementRanks.clear();
            rankList.getAdapter().notifyDataSetChanged();
            bottomInfoLayout.setVisibility(View.GONE);
            rankList.setPadding(0, 0, 0, 0);
            topRankLayout.setVisibility(View.GONE);
            return;
        }

        try {
            // Fills the three podium slots in order and resets any slot with no entry. Example:
            // two entries fill slots 1 and 2, reset slot 3 and leave the list empty.
            if (CollectionUtils2.size(ranks) <= 0) {
                return;
            }
            bindTopItem(name1, head1, vipFlag1, badge1, ranks.get(0));
            // handleClick reads this tag to open the profile; a null tag makes tapping the slot do
            // nothing.
            star1Layout.setTag(ranks.get(0));
            num1.setText(String.valueOf(ranks.get(0).getAchievementPoints()));
            if (CollectionUtils2.size(ranks) > 1) {
                bindTopItem(name2, head2, vipFlag2, badge2, ranks.get(1));
                star2Layout.setTag(ranks.get(1));
                num2.setText(String.valueOf(ranks.get(1).getAchievementPoints()));
                if (CollectionUtils2.size(ranks) > 2) {
                    bindTopItem(name3, head3, vipFlag3, badge3, ranks.get(2));
                    star3Layout.setTag(ranks.get(2));
                    num3.setText(String.valueOf(ranks.get(2).getAchievementPoints()));
                } else {
                    head3.setFrame(FrameConfig.getFrame(0));
                    head3.refreshSrcImage();
                    star3Layout.setTag(null);
                    name3.setText("");
                    num3.setText("");
                }
            } else {
                // 初始化头像框ID
                head2.setFrame(FrameConfig.getFrame(0));
                head2.refreshSrcImage();
                head3.setFrame(FrameConfig.getFrame(0));
                head3.refreshSrcImage();
                star2Layout.setTag(null);
                name2.setText("");
                num2.setText("");
                star3Layout.setTag(null);
                name3.setText("");
                num3.setText("");
            }

            // Clearing and refilling keeps the adapter's list instance. Example: 10 entries put
            // indices 3 to 9, seven rows, into the list.
            achievementRanks.clear();
            if (CollectionUtils2.size(ranks) > 3) {
                achievementRanks.addAll(ranks.subList(3, ranks.size()));
            }

            rankList.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Builds a row for the current user from UserManager, for use when the server sends no own
     * entry.
     */
    public final AchievementRankInfo buildSelfInfo() {
        AchievementRankInfo self = new AchievementRankInfo();
        UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
        // A rank of -1 is below 1, so bindRankItem shows "--" instead of a number.
        self.setRank(-1L);
        self.setAccountId(basicInfo.getIdx());
        self.setAvatar(basicInfo.getHeadImage());
        self.setAvatarFrameId(basicInfo.getFaceId());
        self.setName(basicInfo.getNickName());
        self.setPrettyId(basicInfo.getPrettyId());
        self.setVipLevel(gameInfo.getVipLevel());
        self.setRoyalLevelReal(gameInfo.getRealRoyLevel());
        self.setGoldMedalTotalCount(gameInfo.getMedalGoldNum());
        // Worn medals are copied into Medal objects only when present; otherwise the medal list is
        // not set here.
        if (CollectionUtils2.isNotEmpty(gameInfo.getMedalWearInfoList())) {
            List<Medal> list = new ArrayList<>();
            for (Player.MedalWearInfo medalInfo : gameInfo.getMedalWearInfoList()) {
                Medal medal = new Medal();
                medal.setFMedalId(medalInfo.getMedalId());
                medal.setFCurrentPosition(medalInfo.getRank());
                list.add(medal);
            }
            self.setMedalWearList(list);
        }
        return self;
    }

    public final void updateCurrentInfo(AchievementRankInfo currentInfo) {
        // Guards calls made before bindViews has assigned the views.
        if (bottomInfoLayout == null) {
            return;
        }
        int size = achievementRanks.size();
        // Reset on every call so a position from an earlier list never carries over.
        myRankPosition = -1;
        if (currentInfo == null) {
            bottomInfoLayout.setVisibility(View.VISIBLE);
            AchievementRankInfo selfInfo = buildSelfInfo();
            bindRankItem(selfInfo, bottomInfoLayout);
            bottomInfoLayout.setTag(selfInfo);
            topRankLayout.setVisibility(View.GONE);
            // While the bottom bar stays visible, the list gets 53 dp of bottom padding; paths
            // that hide the bar reset it to 0.
            rankList.setPadding(0, 0, 0, ScreenUtils.dpToPxApp(53.0F));
            return;
        }
        // Non-negative anchors let updateTopVisibility get past its early return.
        anchorIndex = 0;
        anchorOffset = 0;
        // Searches only when the user is off the podium (rank above 3) and no lower than the last
        // listed entry. Example: list ranks 4 to 50 and own rank 20 search the list and find index
        // 16 by account id. Ranks 2 or 60 skip the search and use the bottom bar.
        if (currentInfo.getRank() > 3 && size > 0 && currentInfo.getRank() <= achievementRanks.get(size - 1).getRank()) {
            anchorIndex = size - 1;
            for (int i = 0; i < size; i++) {
                // Matches by account id rather than rank, so the position follows the user's
                // actual entry.
                if (currentInfo.getAccountId() == achievementRanks.get(i).getAccountId()) {
                    myRankPosition = i;
                    break;
                }
            }
        }
        // The user is in the list: both bars get the same data, and the scroll callback later
        // decides which, if either, is visible.
        if (myRankPosition > -1) {
            bindRankItem(currentInfo, bottomInfoLayout);
            bottomInfoLayout.setTag(currentInfo);
            bindRankItem(currentInfo, topRankLayout);
            rankList.setPadding(0, 0, 0, 0);
            // Posted so the nudge runs after the list has laid out the new data.
            rankList.post(new Runnable() {
                @Override
                public void run() {
                    if (rankList == null) {
                        return;
                    }
                    // Scrolling one pixel and back triggers onScrolled, so
                    // updateTopVisibility runs with the current layout without moving the list.
                    if (rankList.canScrollVertically(1)) {
                        rankList.scrollBy(0, 1);
                        rankList.scrollBy(0, -1);
                    } else {
                        rankList.scrollBy(0, -1);
                        rankList.scrollBy(0, 1);
                    }
                }
            });
        } else {
            // The user is not in the scrolling list, either on the podium or outside it, so the
            // bottom bar stays visible with the given info.
            bottomInfoLayout.setVisibility(View.VISIBLE);
            bindRankItem(currentInfo, bottomInfoLayout);
            bottomInfoLayout.setTag(currentInfo);
            topRankLayout.setVisibility(View.GONE);
            rankList.setPadding(0, 0, 0, ScreenUtils.dpToPxApp(53.0F));
        }
    }

    /**
     * Fills one row into a container by child ids; it serves both pinned bars. A null row leaves
     * the container as it was.
     */
    public final void bindRankItem(AchievementRankInfo rankInfo, View rootLayout) {
        if (rankInfo == null) {
            return;
        }
        BadgeView badgeView = rootLayout.findViewById(R.id.badge_view);
        StrokeTextView tvNum = rootLayout.findViewById(R.id.tv_earning);
        PrivilegeFlagView privilegeFlagView = rootLayout.findViewById(R.id.vip_flag_view);
        // In Arabic the points text is laid out right to left and right aligned; otherwise left to
        // right and left aligned.
        if (LocaleUtils.isArabic()) {
            tvNum.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            tvNum.setGravity(Gravity.RIGHT);
        } else {
            tvNum.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            tvNum.setGravity(Gravity.LEFT);
        }
        // The points are padded with a space on each side inside the stroked text.
        tvNum.setText(" " + rankInfo.getAchievementPoints() + " ");
        tvNum.setStrokeColor(Color.parseColor("#C26C20"));

        // 显示名字
        LoopGradientTextView nameTv = rootLayout.findViewById(R.id.tv_name);
        nameTv.setText(rankInfo.getName());
        // The name style depends on account id, animation flag and royal level.
        RoyalEntranceManager.applyRoyalTextStyle((int) rankInfo.getAccountId(), rankInfo.isRoyalLevelNameAnimation(), nameTv, rankInfo.getRoyalLevelReal());
        if (CollectionUtils2.isNotEmpty(rankInfo.getMedalWearList())) {
            badgeView.setVisibility(View.VISIBLE);
            // The badge appears only when worn medals exist, and shows the gold medal total
            // alongside them.
            badgeView.setDataByMedal(rankInfo.getGoldMedalTotalCount(), rankInfo.getMedalWearList(), true, R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        HeadView head = rootLayout.findViewById(R.id.iv_head);
        head.setHead(rankInfo.getAvatar());
        head.setFrame(FrameConfig.getFrame((int) rankInfo.getAvatarFrameId()));
        // A visibility value of 1 is passed as true, and any other value as false.
        privilegeFlagView.setVipInfo(rankInfo.isOfficial(), rankInfo.getVipLevel(), rankInfo.isHideVip(), (int) rankInfo.getAccountId(), rankInfo.getVisibility() == 1, rankInfo.getRoyalLevelReal(), rankInfo.getPrettyNumLevel());

        // 显示排名
        TextView rankTv = rootLayout.findViewById(R.id.tv_rank);
        // Ranks below 1, such as the -1 from buildSelfInfo, show "--".
        if (rankInfo.getRank() < 1) {
            rankTv.setText("--");
        } else {
            rankTv.setText(String.valueOf(rankInfo.getRank()));
        }
    }


    /**
     * Podium variant of bindRankItem: it takes the slot's views directly, draws the name with a
     * white fill and 1 dp black stroke, scales the flag to 0.8 and shows no rank text.
     */
    public final void bindTopItem(LoopGradientTextView nameTv, HeadView head, PrivilegeFlagView flagView, BadgeView badgeView, AchievementRankInfo rankInfo) {
        if (LocaleUtils.isArabic()) {
            nameTv.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            nameTv.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        flagView.setShowSizePercent(0.8f);
        // 显示名字
        nameTv.setText(rankInfo.getName());
        RoyalEntranceManager.applyRoyalTextStyleWithStroke((int) rankInfo.getAccountId(), rankInfo.isRoyalLevelNameAnimation(), nameTv, rankInfo.getRoyalLevelReal(), Color.WHITE, Color.BLACK, ScreenUtils.dpToPxApp(1.0F));
        head.setHead(rankInfo.getAvatar());
        flagView.setVipInfo(rankInfo.isOfficial(), rankInfo.getVipLevel(), rankInfo.isHideVip(), (int) rankInfo.getAccountId(), rankInfo.getVisibility() == 1, rankInfo.getRoyalLevelReal(), rankInfo.getPrettyNumLevel());
        head.setFrame(FrameConfig.getFrame((int) rankInfo.getAvatarFrameId()));
        if (CollectionUtils2.isNotEmpty(rankInfo.getMedalWearList())) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setDataByMedal(rankInfo.getGoldMedalTotalCount(), rankInfo.getMedalWearList(), false, R.color.transparent);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    public void handleClick(View view) {
        // 播放点击音效
        SoundManager.playClick();
        int viewId = view.getId();
        if (viewId == R.id.iv_close) {
            // 关闭成就榜
            finish();
        } else if (viewId == R.id.iv_rules) {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // 规则说明
            WebDialog2 webDialog = new WebDialog2(getActivityContext());
            webDialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
            webDialog.setHeight(334);
            webDialog.setPageTitle(ResourceUtils.getString(com.example.common.R.string.rule));
            // The feature flag chooses which of two rule pages the dialog loads.
            webDialog.setUrl(FeatureFlags.featureA
                    ? "https://fat-activity.example/front/nestedpage/medalRule.html"
                    : "https://activity.example/front/nestedpage/medalRule.html");
            webDialog.show();
        } else if (viewId == R.id.fl_star_1) {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // A slot tag is null when the ranking has too few entries to fill it, so tapping an
            // empty slot does nothing.
            if (view.getTag() == null || !(view.getTag() instanceof AchievementRankInfo)) {
                return;
            }
            AchievementRankInfo item = (AchievementRankInfo) view.getTag();
            Player player = new Player();
            player.setIdx((int) item.getAccountId());
            player.setNickName(item.getName());
            player.setFaceUrl(item.getAvatar());
            player.setFaceId((int) item.getAvatarFrameId());
            PlayerProfileDialog.showProfile(ActivityTracker.getInstance().getCurrentActivity(), player, false);
            trackClick(item);
        } else if (viewId == R.id.fl_star_2) {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (view.getTag() == null || !(view.getTag() instanceof AchievementRankInfo)) {
                return;
            }
            AchievementRankInfo item = (AchievementRankInfo) view.getTag();
            Player player = new Player();
            player.setIdx((int) item.getAccountId());
            player.setNickName(item.getName());
            player.setFaceUrl(item.getAvatar());
            player.setFaceId((int) item.getAvatarFrameId());
            PlayerProfileDialog.showProfile(ActivityTracker.getInstance().getCurrentActivity(), player, false);
            trackClick(item);
        } else if (viewId == R.id.fl_star_3) {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (view.getTag() == null || !(view.getTag() instanceof AchievementRankInfo)) {
                return;
            }
            AchievementRankInfo item = (AchievementRankInfo) view.getTag();
            Player player = new Player();
            player.setIdx((int) item.getAccountId());
            player.setNickName(item.getName());
            player.setFaceUrl(item.getAvatar());
            player.setFaceId((int) item.getAvatarFrameId());
            PlayerProfileDialog.showProfile(ActivityTracker.getInstance().getCurrentActivity(), player, false);
            trackClick(item);
        } else if (viewId == R.id.rl_bottom_info) {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (view.getTag() == null || !(view.getTag() instanceof AchievementRankInfo)) {
                return;
            }
            AchievementRankInfo item = (AchievementRankInfo) view.getTag();
            Player player = new Player();
            player.setIdx((int) item.getAccountId());
            player.setNickName(item.getName());
            player.setFaceUrl(item.getAvatar());
            player.setFaceId((int) item.getAvatarFrameId());
            PlayerProfileDialog.showProfile(ActivityTracker.getInstance().getCurrentActivity(), player, false);
            trackClick(item);
        }
    }

    /**
     * 打点
     */
    public void trackClick(AchievementRankInfo item) {
        // A tap on the user's own entry is reported without an id; a tap on anyone else sends that
        // account id as text.
        if (item.getAccountId() == ServiceRegistry.getInstance().getUserSession().getUserId()) {
            EventReporter.trackEventType1(10229);
        } else {
            EventReporter.trackEventCode(10229, item.getAccountId() + "");
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed and pending posts are cleared before the view goes away, so
        // neither a late fetch result nor the deferred initData work touches released views.
        RankManager.removeAchievementRankListener(this);
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }
}
