/*
 * Shows a star leaderboard: the first three entries fill dedicated podium views, later entries
 * fill a RecyclerView, and the current user's own row is shown as a bar pinned above or below the
 * list. initData posts a task that draws any list cached under "rank_star_list" and then calls
 * RankManager.fetchStarRank; fresh lists arrive through onRankListUpdated, and both paths go
 * through applyRankList. applyRankList sets selfIndex, topIndex and bottomIndex, and the scroll
 * listener reads them in updateSelfBar to decide which self bar is visible. The listener is
 * registered in initViews and removed, along with pending handler posts, in onDestroyView. Clicks
 * on podium slots, self bars or list rows open a profile dialog for the NewRankInfo found in the
 * view's tag or in rankList.
 */
package com.norrira.games.rank;

import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.example.segRank.databinding.FragmentStarRankBinding;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.dialog.PlayerProfileDialog;
import com.norrira.games.common.entity.RankMedal;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.entity.NewRankInfo;
import com.norrira.games.service.entity.Player;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.games.user.data.UserGameInfo;

import java.util.ArrayList;
import java.util.List;

import app.state.DataCache;
import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;
import util.MainHandler;
import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.StarIconMapper;
import tracking.RoyalEntranceManager;

import rank.adapter.StarRankAdapter;

import app.session.UserManager;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

public class StarRankFragment extends BaseFragment implements View.OnClickListener, RankManager.RankListListener {

    // 主布局容器
    public RelativeLayout mainLayout;
    public RecyclerView rankRecycler;
    /**
     * Read by the scroll listener to get the first and last visible positions that updateSelfBar
     * compares with selfIndex.
     */
    public LinearLayoutManager layoutManager;

    // 前三名单位视图
    public LoopGradientTextView name1;
    /**
     * Views for podium slot 1, filled by bindTopItem; the fields ending in 2 and 3 do the same for
     * slots 2 and 3.
     */
    public HeadView head1;
    public CustomTextView num1;
    public PrivilegeFlagView vip1;
    public ImageView star1Icon;
    public BadgeView badge1;

    public LoopGradientTextView name2;
    public HeadView head2;
    public CustomTextView num2;
    public PrivilegeFlagView vip2;
    public ImageView star2Icon;
    public BadgeView badge2;

    public LoopGradientTextView name3;
    public HeadView head3;
    public CustomTextView num3;
    public PrivilegeFlagView vip3;
    public ImageView star3Icon;
    public BadgeView badge3;

    /**
     * Each slot layout's tag holds the NewRankInfo shown in it, or null when the slot is empty;
     * handleClick reads the tag to open the profile.
     */
    public LinearLayout star1Layout;
    public LinearLayout star2Layout;
    public LinearLayout star3Layout;

    /**
     * Self bar below the list; topItem is the matching bar above it. bindRankItem also stores the
     * user's NewRankInfo in each bar's tag, and handleClick reads it.
     */
    public RelativeLayout bottomInfo;
    public FragmentStarRankBinding binding;
    /**
     * The same instance is handed to StarRankAdapter, so it is always cleared and refilled in
     * place before notifyDataSetChanged; assigning a new list here would leave the adapter showing
     * the old one.
     */
    public List<NewRankInfo> rankList = new ArrayList<>();
    /**
     * Runs the initial cache-then-fetch task; onDestroyView clears its queue so the task cannot
     * run against destroyed views.
     */
    public MainHandler pendingPlayer = new MainHandler();
    public RelativeLayout topItem;
    public PrivilegeFlagView myVip;

    /**
     * Both stay -1 until applyRankList has run, and updateSelfBar returns early while either is
     * negative; in the code shown only their sign is checked.
     */
    public int topIndex = -1;
    public int bottomIndex = -1;
    /**
     * Index into rankList, not a rank: a user ranked 4th has selfIndex 0 because the podium rows
     * are not in rankList.
     */
    public int selfIndex = -1;   // 个人在列表中的索引


    @Override
    public int setView() {
        return R.layout.fragment_star_rank;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void adjustNotch() {
        super.adjustNotch();
        Resources resources = getResources();
        // Looks up the platform dimension by name; if it is not found the id is 0 and the padding
        // stays 0, so content simply starts at the top edge.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        // Top padding only, which pushes the whole layout below the status bar while the left,
        // right and bottom padding are reset to 0.
        mainLayout.setPadding(0, statusBarHeight, 0, 0);
    }


    @Override
    public void initData() {
        super.initData();

        // 立即展示缓存中的数据
        pendingPlayer.post(new Runnable() {
            @Override
            public void run() {
                // Unchecked cast; a missing key or an empty list falls into the else branch, which
                // only resets the three podium heads to frame 0.
                List<NewRankInfo> cache = (List<NewRankInfo>) DataCache.getInstance().get("rank_star_list");
                if (CollectionUtils2.isNotEmpty(cache)) {
                    applyRankList(cache);
                } else {
                    head1.setFrame(FrameConfig.getFrame(0));
                    head1.refreshSrcImage();
                    head2.setFrame(FrameConfig.getFrame(0));
                    head2.refreshSrcImage();
                    head3.setFrame(FrameConfig.getFrame(0));
                    head3.refreshSrcImage();
                }

                // 请求最新的星星榜，结果通过RankManager.RankListListener回调
                RankManager.fetchStarRank();
            }
        });
    }


    @Override
    public void initViews() {
        super.initViews();

        // bindViews must run first because setupRecycler uses topItem and rankRecycler, which
        // bindViews assigns.
        bindViews();

        setupRecycler();

        // Must be paired with removeStarRankListener in onDestroyView.
        RankManager.addStarRankListener(this);
    }




    /**
     * {@inheritDoc}
     */
    @Override
    public void onRankListUpdated(List<NewRankInfo> list, int newVersion) {
        // newVersion is not used; every callback redraws the whole list.
        applyRankList(list);
    }


    /**
     * Fallback row for the current user, built from UserManager when the user is not in the server
     * list. No rank is set here, so the rank checks in applyRankList and bindRankItem see whatever
     * default NewRankInfo gives.
     */
    public final NewRankInfo buildSelfRankInfo() {

        // 用户自身的信息
        NewRankInfo selfRankInfo = new NewRankInfo();
        UserGameInfo gameInfo  = UserManager.getInstance().getGameInfo();
        UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();

        selfRankInfo.setAccountId(basicInfo.getIdx());
        selfRankInfo.setAvatar(basicInfo.getHeadImage());
        selfRankInfo.setAvatarFrameId(basicInfo.getFaceId());  // 头像边框
        selfRankInfo.setCurrentSegmentId(gameInfo.getSegId()); // 段位
        selfRankInfo.setLevelId(gameInfo.getLevel());          // 等级
        selfRankInfo.setName(basicInfo.getNickName());
        selfRankInfo.setNationalityID(basicInfo.getCountry());
        selfRankInfo.setPrettyId(basicInfo.getPrettyId());
        selfRankInfo.setStartNum(gameInfo.getStar());
        selfRankInfo.setVipType(gameInfo.getVipLevel());

        selfRankInfo.setRoyalLevelReal(gameInfo.getRealRoyLevel());
        selfRankInfo.setGoldMedalTotalCount(gameInfo.getMedalGoldNum());

        // Each worn medal becomes a RankMedal carrying its id and its rank as currentPosition;
        // with no worn medals the list is left unset and bindRankItem hides the badge.
        if (CollectionUtils2.isNotEmpty(gameInfo.getMedalWearInfoList())) {
            List<RankMedal> rankMedals = new ArrayList<>();
            for (Player.MedalWearInfo medalWearInfo : gameInfo.getMedalWearInfoList()) {
                RankMedal rankMedal = new RankMedal();
                rankMedal.setMedalId(medalWearInfo.getMedalId());
                rankMedal.setCurrentPosition(medalWearInfo.getRank());
                rankMedals.add(rankMedal);
            }
            selfRankInfo.setWearMedalInfos(rankMedals);
        }

        return selfRankInfo;
    }

    /**
     * Copies binding children into the public fields and routes clicks from the close button, the
     * rules button, the three podium slots and both self bars to onClick.
     */
    private void bindViews() {
        binding = FragmentStarRankBinding.bind(mRootView);
        mainLayout = binding.rlMain;

        rankRecycler = binding.recycleViewRank;

        // 绑定前三名视图
        name1 = binding.tvName1;
        head1 = binding.ivHead1;
        num1 = binding.ctvNum1;
        vip1 = binding.ivVipTag1;
        star1Icon = binding.ivStar1;
        badge1 = binding.badgeView1;

        name2 = binding.tvName2;
        head2 = binding.ivHead2;
        num2 = binding.ctvNum2;
        vip2 = binding.ivVipTag2;
        star2Icon = binding.ivStar2;
        badge2 = binding.badgeView2;

        name3 = binding.tvName3;
        head3 = binding.ivHead3;
        num3 = binding.ctvNum3;
        vip3 = binding.ivVipTag3;
        star3Icon = binding.ivStar3;


        star1Layout = binding.flStar1;
        star2Layout = binding.flStar2;
        star3Layout = binding.flStar3;
        badge3 = binding.badgeView3;

        bottomInfo = binding.rlBottomInfo;

        topItem  = binding.itemRankTop.getRoot();
        myVip = binding.ivVipTag;


        // 设置点击事件
        binding.ivClose.setOnClickListener(this);
        binding.ivRules.setOnClickListener(this);
        binding.flStar1.setOnClickListener(this);
        binding.flStar2.setOnClickListener(this);
        binding.flStar3.setOnClickListener(this);
        binding.rlBottomInfo.setOnClickListener(this);
        binding.itemRankTop.getRoot().setOnClickListener(this);
    }


    /**
     * 将排名数据绑定到单条排名项的视图
     */
    public static void bindRankItem(NewRankInfo item, View rootView) {
        if (item == null) return;

        BadgeView badgeView = rootView.findViewById(R.id.badge_view);

        LoopGradientTextView nameText = rootView.findViewById(R.id.tv_name);
        StrokeTextView earningText = rootView.findViewById(R.id.tv_earning);
        earningText.setStrokeColor(Color.parseColor("#C26C20"));

        PrivilegeFlagView vipFlag = rootView.findViewById(R.id.iv_vip_tag);
        ImageView countryFlag = rootView.findViewById(R.id.iv_country);
        HeadView headView = rootView.findViewById(R.id.iv_head);
        StrokeTextView rankText = rootView.findViewById(R.id.tv_rank);
        ImageView starIcon = rootView.findViewById(R.id.iv_star);

        // Name and star text follow the Arabic locale with right-to-left direction; every other
        // locale gets left-to-right.
        if (LocaleUtils.isArabic()) {
            nameText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            earningText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            nameText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            earningText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        // The tag lets handleClick open this player's profile when the bar is tapped.
        rootView.setTag(item);

        nameText.setText(item.getName());
        // The account id is narrowed to int for the royal styling call, as it is for vipFlag
        // below.
        RoyalEntranceManager.applyRoyalTextStyle(
                (int)item.getAccountId(),
                item.isRoyalLevelNameAnimation(),
                nameText,
                item.getRoyalLevelReal()
                );
        vipFlag.setVipInfo(
                false,
                item.getVipType(),
                item.isHideVip(),
                (int)item.getAccountId(),
                item.getVisibility() == 1,
                item.getRoyalLevelReal(),
                item.getPrettyNumLevel());

        NationalityData.DataBean country = NationalityRepository.findById((int) item.getNationalityID());
        // The preference key uses the signed-in user's id, not the row's account, so one setting
        // applies to every row bound here. It only replaces a country that was actually found.
        boolean hideCountry = (Boolean) Sputils.getValue("hide_country_" +
                                    ServiceRegistry.getInstance().getUserSession().getUserId(), false);
        if (country != null && hideCountry) {
            country = new NationalityData.DataBean();
            country.setId(9999);
            country.setFlagUrl("file:///android_asset/app/country_img/NO_COUNTRY.png");
            country.setName("");
            country.setName_ar("");
            country.setShortName("");
            country.setAreaCode("");
        }

        // INVISIBLE rather than GONE keeps the flag's space, so the name and star columns do not
        // shift when a row has no country.
        if (country != null && !TextUtils.isEmpty(country.getFlagUrl())) {
            countryFlag.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(countryFlag.getContext(), country.getFlagUrl()).into(countryFlag);
        } else {
            countryFlag.setVisibility(View.INVISIBLE);
        }

        headView.setHead(item.getAvatar());
        headView.setFrame(FrameConfig.getFrame((int) item.getAvatarFrameId()));

        // 阿拉伯语时星星数靠右对齐
        if (LocaleUtils.isArabic()) {
            earningText.setGravity(Gravity.RIGHT);
        } else {
            earningText.setGravity(Gravity.LEFT);
        }
        // 设置排名和星星
        if (item.getRank() > 100) {
            // 第100名之后的传奇玩家显示100+
            if (item.isOwnerLegendMark()) {
                rankText.setText("100+");
                starIcon.setVisibility(View.VISIBLE);
                starIcon.setImageResource(StarIconMapper.getStarDrawable((int)item.getStartNum()));
                earningText.setText(" " + FormatUtils.formatCount(item.getStartNum()) + " ");
            } else {
                rankText.setText("--");
                starIcon.setVisibility(View.GONE);
                earningText.setText(
                        ' ' + ResourceUtils.getString(R.string.rank_star_not_legend) + ' ');
            }
        } else {
            // Rank 0 or below shows "--", but unlike the branch above the star icon and count are
            // still shown.
            if (item.getRank() < 1L) {
                // 排名小于1时显示"--"
                rankText.setText("--");
            } else {
                rankText.setText(String.valueOf(item.getRank()));
            }

            starIcon.setVisibility(View.VISIBLE);
            starIcon.setImageResource(StarIconMapper.getStarDrawable((int)item.getStartNum()));
            earningText.setText(" " + FormatUtils.formatCount(item.getStartNum()) + " ");
        }

        // Show user medal (only show when do have)
        if (CollectionUtils2.isNotEmpty(item.getWearMedalInfos())) {
            badgeView.setVisibility(View.VISIBLE);
            // 设置徽章
            badgeView.setDataByRankMedal(
                    item.getGoldMedalTotalCount()
                    , item.getWearMedalInfos(), true
                    , R.drawable.new_rank_item_show_num_ic_);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    private void setupRecycler() {
        // topItem is the pinned self bar; bindRankItem fills it later from applyRankList.
        topItem.setBackgroundResource(R.drawable.ranking_oneself);

        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rankRecycler.setLayoutManager(layoutManager);
        BaseQuickAdapter<NewRankInfo, BaseViewHolder> adapter = new StarRankAdapter(R.layout.item_star_rank, rankList);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()  {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // A quick repeat tap is dropped before the sound or the dialog.
                if (ViewUtils.isFastClick()) {
                    return;
                }

                SoundManager.playClick();
                PlayerProfileDialog.showProfile(
                        ServiceRegistry.getInstance().getPreferences().getActivity(),
                        RankManager.convertToPlayer(rankList.get(position)), false);
                trackPlayerClick((int) rankList.get(position).getAccountId());
            }
        });

        rankRecycler.setAdapter(adapter);

        rankRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // Count is 0 when the last visible index is 0 or equals the first, for example -1
                // and -1 on an empty list; in those cases updateSelfBar is skipped. Example: first
                // 2, last 9 gives 7 and calls updateSelfBar.
                int totalExposeCount = lastVisibleItemPosition == 0
                        ? 0 : (lastVisibleItemPosition - firstVisibleItemPosition);

                if (totalExposeCount != 0) {
                    updateSelfBar(firstVisibleItemPosition, lastVisibleItemPosition, dy);
                }
            }
        });
    }

    private void updateSelfBar(int firstVisible, int lastVisible, int dy) {
        // 列表没有数据
        if (rankList.size() < 1 || selfIndex < 0) {
            return;
        }

        // Both bars are hidden first, and the branches below show at most one of them.
        topItem.setVisibility(View.GONE);
        bottomInfo.setVisibility(View.GONE);

        // 基础参数检查
        if (firstVisible < 0 || lastVisible <= 0 ||
                rankRecycler.getVisibility() != View.VISIBLE ||
                bottomIndex < 0 || topIndex < 0 || selfIndex < 0) {
            return;
        }

        // 自己在可见区域上方，且可以往上滚动
        if (selfIndex <= firstVisible && rankRecycler.canScrollVertically(-1)) {
            topItem.setVisibility(View.VISIBLE);
            bottomInfo.setVisibility(View.GONE);
            return;
        }

        // 自己在可见区域下方，且可以往下滚动
        if (selfIndex >= lastVisible && rankRecycler.canScrollVertically(1)) {
            bottomInfo.setVisibility(View.VISIBLE);
            topItem.setVisibility(View.GONE);
            return;
        }

        // 自己在可见范围内
        topItem.setVisibility(View.GONE);
        if (selfIndex < rankList.size()) {
            bottomInfo.setVisibility(View.GONE);
            return;
        }
        bottomInfo.setVisibility(View.VISIBLE);
    }


    /**
     * 刷新前三名、排名列表以及自己的排名项
     */
    private void applyRankList(List<NewRankInfo> list) {
        // 星星榜为空
        if (CollectionUtils2.isEmpty(list)) {
            {
                head1.setFrame(FrameConfig.getFrame(0));
                head1.refreshSrcImage();
                head2.setFrame(FrameConfig.getFrame(0));
                head2.refreshSrcImage();
                head3.setFrame(FrameConfig.getFrame(0));
                head3.refreshSrcImage();
                star1Layout.setTag(null);
                star2Layout.setTag(null);
                star3Layout.setTag(null);
                rankList.clear();
                rankRecycler.getAdapter().notifyDataSetChanged();

                bottomInfo.setVisibility(View.GONE);
                // Drops any bottom padding added earlier for the fixed bottom bar.
                rankRecycler.setPadding(0, 0, 0, 0);
                topItem.setVisibility(View.GONE);
            }

            return;
        }

        // 当前用户排在100名之后且位于列表末尾时，先将其移出，处理完再放回
        boolean needDelLastPos = false;
        NewRankInfo userInfo = null;
        try {

            UserBasicInfo userBasicInfo = UserManager.getInstance().getBasicInfo();

            // 从列表中找出当前用户的信息
            for (int i = 0; i < list.size(); i++) {
                NewRankInfo rankInfo = list.get(i);
                if (userBasicInfo.getIdx() == rankInfo.getAccountId()) {
                    if (i == list.size() - 1) {
                        // 是最后一个位置的用户信息，并且是100号之后的人
                        if (rankInfo.getRank() > 100) {
                            needDelLastPos = true;
                        }
                    }
                    userInfo = rankInfo;
                }
            }
            if (needDelLastPos) {
                // Example: 101 entries whose last is the user at rank 250; the user row is removed
                // and the podium and list are drawn from 100 entries, while userInfo keeps rank
                // 250 for the bottom bar.
                list.remove(list.size() - 1);
            }

            if (CollectionUtils2.size(list) > 0) {
                // no.1
                {
                    // Fewer than three entries reset the unused slots' heads to frame 0 and set
                    // their tags to null, so taps on empty slots are ignored.
                    bindTopItem(name1, head1, star1Icon, num1, vip1, badge1, list.get(0));

                    star1Layout.setTag(list.get(0));
                    if (CollectionUtils2.size(list) > 1) {
                        // no.2
                        bindTopItem(name2, head2, star2Icon, num2, vip2, badge2, list.get(1));
                        star2Layout.setTag(list.get(1));
                        if (CollectionUtils2.size(list) > 2) {
                            // no.3
                            bindTopItem(name3, head3, star3Icon, num3, vip3, badge3, list.get(2));
                            star3Layout.setTag(list.get(2));
                        } else {
                            head3.setFrame(FrameConfig.getFrame(0));
                            head3.refreshSrcImage();
                            star3Layout.setTag(null);
                        }
                    } else {
                        head2.setFrame(FrameConfig.getFrame(0));
                        head2.refreshSrcImage();
                        head3.setFrame(FrameConfig.getFrame(0));
                        head3.refreshSrcImage();
                        star2Layout.setTag(null);
                        star3Layout.setTag(null);
                    }

                    rankList.clear();
                    // 前3名之后部分的列表展示
                    if (CollectionUtils2.size(list) > 3) {
                        // Copies list positions 3 to 99, that is ranks 4 to 100 by position.
                        // Example: 150 entries give 97 rows and 5 entries give 2. addAll copies
                        // the entries, so later changes to the input do not alter rankList.
                        rankList.addAll(list.subList(3, Math.min(list.size(), 100)));
                    }
                    rankRecycler.getAdapter().notifyDataSetChanged();
                }
            } else {
                head1.setFrame(FrameConfig.getFrame(0));
                head1.refreshSrcImage();
                head2.setFrame(FrameConfig.getFrame(0));
                head2.refreshSrcImage();
                head3.setFrame(FrameConfig.getFrame(0));
                head3.refreshSrcImage();
                star1Layout.setTag(null);
                star2Layout.setTag(null);
                star3Layout.setTag(null);
            }

            // 底部自己项
            if (userInfo == null) {
                // Used when the user is missing from the list or was the last row, removed above,
                // and ranked beyond 100.
                userInfo = buildSelfRankInfo();
            }
            int rankDataSize = rankList.size();
            // Reset on every call so a stale index from the previous list is never used.
            selfIndex = -1;
            // In the first two branches selfIndex stays -1, so the fixed bottom bar is used.
            // Example: user rank 2 is already on the podium; user rank 250 with a last row of rank
            // 100 is past the list.
            if (userInfo.getRank() <= 3 || rankDataSize <= 0) {
                // 自己在前三名，或列表没有数据
                topIndex = 0;
                bottomIndex = 0;
            } else if (userInfo.getRank() > rankList.get(rankDataSize-1).getRank()) {
                // 排名在列表最后一名之后
                topIndex = 0;
                bottomIndex = 0;
            } else {
                // Only here is the user looked up in rankList; if no account id matches, selfIndex
                // stays -1 and the fixed bottom bar is used.
                topIndex = rankDataSize - 1;
                bottomIndex = 0;

                // 查找自己在列表中的位置
                for (int i = 0; i < rankDataSize; i++) {
                    if (userInfo.getAccountId() == rankList.get(i).getAccountId()) {
                        selfIndex = i;
                        break;
                    }
                }
            }

            if (selfIndex > -1) {
                // 到这里，说明在星星榜前100名
                bindRankItem(userInfo, bottomInfo);
                bindRankItem(userInfo, topItem);

                // 轻微滚动一次以触发onScrolled，刷新自己项的显示
                rankRecycler.setPadding(0, 0, 0, 0);
                // Scrolling one pixel and back leaves the position unchanged but fires
                // onScrolled. updateSelfBar then picks the top or bottom self bar from the current
                // visible range, with no wait for the user to scroll. It is posted so that it runs
                // after the adapter has laid out the new rows.
                rankRecycler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The post runs later, so the view reference is checked again before
                        // scrolling.
                        if (null == rankRecycler) {
                            return;
                        }
                        // The direction is chosen so that the first one-pixel step is possible: at
                        // the bottom of the list it steps up first, otherwise down first.
                        if (rankRecycler.canScrollVertically(1)) {
                            rankRecycler.scrollBy(0, 1);
                            rankRecycler.scrollBy(0, -1);
                        } else {
                            rankRecycler.scrollBy(0, -1);
                            rankRecycler.scrollBy(0, 1);
                        }
                    }
                });
            } else {
                // 不在列表中，固定显示底部自己项
                bottomInfo.setVisibility(View.VISIBLE);
                bindRankItem(userInfo, bottomInfo);

                topItem.setVisibility(View.GONE);
                // Bottom padding of 53 dp is added only while the fixed bar is shown; the other
                // paths reset the padding to 0.
                rankRecycler.setPadding(0, 0, 0, ScreenUtils.dpToPxApp(53.0f));
            }

        } catch (Exception e) {
            Log.e("StarRankFragment", "applyRankList failed", e);
        } finally {
            // 将移出的自己数据放回列表末尾
            if (needDelLastPos) {
                // userInfo is set whenever needDelLastPos is true, since both are assigned for the
                // same row; the row returns to the end of the caller's list.
                list.add(userInfo);
            }
        }
    }


    /**
     * Podium version of bindRankItem: it scales the VIP flag to 0.8, draws the name with a white
     * fill, black stroke and 1 dp stroke width, and shows the raw star count without formatCount.
     * It has no country flag, does not set a tag, and passes false and a transparent colour to the
     * badge.
     */
    public final void bindTopItem(LoopGradientTextView name, HeadView head,
                             ImageView star, CustomTextView num, PrivilegeFlagView vip,
                             BadgeView badgeView,
                             NewRankInfo item) {
        if (LocaleUtils.isArabic()) {
            name.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            name.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        vip.setShowSizePercent(0.8f);

        name.setText(item.getName());
        RoyalEntranceManager.applyRoyalTextStyleWithStroke(
                (int)item.getAccountId(),
                item.isRoyalLevelNameAnimation(),
                name,
                item.getRoyalLevelReal(),
                Color.WHITE,
                Color.BLACK,
                ScreenUtils.dpToPxApp(1.0f));

        vip.setVipInfo(
                false,
                item.getVipType(),
                item.isHideVip(),
                (int)item.getAccountId(),
                item.getVisibility() == 1,
                item.getRoyalLevelReal(),
                item.getPrettyNumLevel()
        );
        head.setHead(item.getAvatar());
        head.setFrame(FrameConfig.getFrame((int) item.getAvatarFrameId()));
        num.setText(String.valueOf(item.getStartNum()));
        star.setImageResource(StarIconMapper.getStarDrawable((int)item.getStartNum()));

        // Show user medal (only show when do have)
        if (CollectionUtils2.isNotEmpty(item.getWearMedalInfos())) {
            badgeView.setVisibility(View.VISIBLE);
            // 设置徽章
            badgeView.setDataByRankMedal(item.getGoldMedalTotalCount()
                    , item.getWearMedalInfos(), false
                    , R.color.transparent);
        } else {
            badgeView.setVisibility(View.GONE);
        }
    }

    public void handleClick(View viewId) {
        // The click sound plays before the fast-click checks, so even a dropped repeat tap makes a
        // sound.
        SoundManager.playClick();

        int id = viewId.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.iv_rules) {
            if (!ViewUtils.isFastClick()) {
                CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity()
                        , ResourceUtils.getString(com.example.common.R.string.rule)
                        , "legendStarRule.html", 290);
            }
        } else if (id == R.id.fl_star_1) {
            // The instanceof test also rejects the null tag of an empty podium slot, so tapping it
            // does nothing.
            if (!ViewUtils.isFastClick() && viewId.getTag() != null && viewId.getTag() instanceof NewRankInfo) {
                PlayerProfileDialog.showProfile(
                        ServiceRegistry.getInstance().getPreferences().getActivity(),
                        RankManager.convertToPlayer((NewRankInfo) viewId.getTag()), false);
                trackPlayerClick((int) ((NewRankInfo) viewId.getTag()).getAccountId());
            }
        } else if (id == R.id.fl_star_2) {
            if (!ViewUtils.isFastClick() && viewId.getTag() != null && viewId.getTag() instanceof NewRankInfo) {
                PlayerProfileDialog.showProfile(
                        ServiceRegistry.getInstance().getPreferences().getActivity(),
                        RankManager.convertToPlayer((NewRankInfo) viewId.getTag()), false);
                trackPlayerClick((int) ((NewRankInfo) viewId.getTag()).getAccountId());
            }
        } else if (id == R.id.fl_star_3) {
            if (!ViewUtils.isFastClick() && viewId.getTag() != null && viewId.getTag() instanceof NewRankInfo) {
                PlayerProfileDialog.showProfile(
                        ServiceRegistry.getInstance().getPreferences().getActivity(),
                        RankManager.convertToPlayer((NewRankInfo) viewId.getTag()), false);
                trackPlayerClick((int) ((NewRankInfo) viewId.getTag()).getAccountId());
            }
        } else if (id == R.id.rl_bottom_info
                || id == R.id.item_rank_top) {
            if (!ViewUtils.isFastClick() && viewId.getTag() != null && viewId.getTag() instanceof NewRankInfo) {
                PlayerProfileDialog.showProfile(
                        ServiceRegistry.getInstance().getPreferences().getActivity(),
                        RankManager.convertToPlayer((NewRankInfo) viewId.getTag()), false);
                trackPlayerClick((int) ((NewRankInfo) viewId.getTag()).getAccountId());
            }
        }
    }

    @Override
    public void onClick(View viewId) {
        // All listeners registered in bindViews go through handleClick; list rows use the
        // adapter's own listener instead.
        handleClick(viewId);
    }

    /**
     * Uses the same event id in both cases; a tap on the user's own account is reported without a
     * parameter, any other with the account id as a string. The id was narrowed to int by the
     * callers.
     */
    public void trackPlayerClick(int accountId) {
        if (accountId == ServiceRegistry.getInstance().getUserSession().getUserId()) {
            EventReporter.trackEventType1(10262);
        } else {
            EventReporter.trackEventCode(10262, accountId + "");
        }
    }


    @Override
    public void onDestroyView() {
        // Unregistering first stops RankManager from calling applyRankList on views being torn
        // down, and clearing the handler drops an initData task that has not run yet.
        RankManager.removeStarRankListener(this);
        pendingPlayer.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

}
