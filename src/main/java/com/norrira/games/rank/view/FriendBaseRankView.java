/*
 * Shows a friend leaderboard inside a RelativeLayout and loads player details page by page.
 * allEntities holds every ranked entry, and some of those entries lack full player data.
 * displayedEntities backs the adapter directly. requestFriendRank asks the server for up to
 * pageSize incomplete entries. It then appends the returned players to the shown list, renumbers
 * ranks by position and tracks the current user's row. A scroll listener switches sticky copies of
 * that row at the top or bottom of the list. Subclasses adjust the title, highlighting, rank flags
 * and pre-request work by overriding the empty or false-returning hooks.
 */
package com.norrira.games.rank.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.example.segRank.databinding.BaseFriendRankViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.common.base.PageStateObservable;
import com.norrira.games.common.dialog.PlayerProfileDialog;
import com.norrira.games.common.entity.RankEntity;
import com.norrira.games.common.view.BadgeView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LeagueView;
import com.norrira.games.common.view.LoopGradientTextView;
import com.norrira.games.common.view.PrivilegeFlagView;
import com.norrira.games.rank.dialog.BadgeRecordDialog;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.game.ServiceRegistry;
import app.session.UserManager;
import app.frame.FrameConfig;

import app.util2.ViewUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.NationalityRepository;

import app.codec.SocketCallbacks;
import app.codec.ProtoSubscriber;
import app.codec.ResponseCallback;
import app.codec.ParsedPacket;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 朋友榜基础页面
 */
public class FriendBaseRankView extends RelativeLayout {
    /**
     * 所属的Activity
     */
    public Activity activity;

    /**
     * Lists displayedEntities through rankAdapter. Its padding is zeroed once nothing is left to
     * load.
     */
    public RecyclerView recyclerView;
    /**
     * 所有榜单数据
     */
    public List<RankEntity> allEntities = new ArrayList<>();
    /**
     * 当前的请求
     */
    public ProtoSubscriber friendRankRequest;
    /**
     * 当前列表数据
     */
    public List<RankEntity> displayedEntities = new ArrayList<>();
    /**
     * 当前的adapter
     */
    public BaseQuickAdapter<RankEntity, BaseViewHolder> rankAdapter;

    /**
     * Vertical manager whose first and last visible positions drive updateStickyVisibility.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Load-more footer host. Refresh stays off, and load-more is switched on or off after each
     * response depending on whether allEntities still holds entries that are not shown.
     */
    public SmartRefreshLayout refreshLayout;

    /**
     * The current user's entry as found in displayedEntities. While it is null, clicks on the
     * sticky rows fall back to selectedIndex.
     */
    public RankEntity selfEntity;

    /**
     * 当前自身的排名
     */
    public int selfRank;

    /**
     * Position of the current user's entry in displayedEntities, or -1 when it is not shown. The
     * sticky rows depend on it, and both sticky click handlers use it as a fallback.
     */
    public int selectedIndex = -1;

    /**
     * Starts at -1. While it stays negative, updateStickyVisibility keeps both sticky rows hidden.
     */
    public int selfIndexCache = -1;

    /**
     * Starts at -1. Like selfIndexCache, a negative value keeps both sticky rows hidden.
     */
    public int scrollAnchor = -1;

    /**
     * 标题
     */
    public View titleView;

    /**
     * 每页分开多少条记录
     */
    public int pageSize = 20;

    /**
     * Bound from R.id.rl_rank_title in initView. No shown code changes it after that.
     */
    public RelativeLayout rankTitleLayout;

    /**
     * Bound from R.id.tv_time_tip in initView. No shown code changes it after that.
     */
    public TextView timeTipView;

    /**
     * Bound from R.id.ll_no_friends in initView. No shown code changes it after that.
     */
    public LinearLayout noFriendsLayout;

    /**
     * 自身底部的条目布局
     */
    public RelativeLayout selfBottomLayout;

    /**
     * 自身顶部条目布局
     */
    public RelativeLayout selfTopLayout;

    /**
     * Bound from R.id.ll_time in initView. No shown code changes it after that.
     */
    public LinearLayout timeLayout;

    /**
     * Bound from R.id.tv_start_left_time in initView. No shown code changes it after that.
     */
    public TextView startLeftTimeView;

    /**
     * Creates the view from code with no attributes, passing a null AttributeSet down the chain.
     */
    public FriendBaseRankView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Layout-inflation constructor. It delegates with default style 0.
     */
    public FriendBaseRankView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initView runs from the constructor. Subclass overrides it calls, such as getTitleLayoutId
     * and onTitleInflated, therefore run before the subclass's own field initializers have
     * executed.
     */
    public FriendBaseRankView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Builds the whole view tree and its listeners before the constructor returns.
        initView();
    }

    /**
     * 是否高亮自身条目
     */
    public boolean isSelfHighlighted() {
        // Returning false means the adapter never gives the current user's row the ranking_oneself
        // background.
        return false;
    }

    /**
     * 是否显示升降级标记
     */
    public boolean isRankFlagEnabled() {
        // Returning false hides the up, same and down flag on every adapter row.
        return false;
    }

    /**
     * Loads the next page of player details. It does nothing when either list is empty, so
     * displayedEntities must already hold at least one entry.
     */
    public final void requestFriendRank() {
        if (CollectionUtils2.isEmpty(allEntities) || CollectionUtils2.isEmpty(displayedEntities)) {
            return;
        }
        // Every entry is already shown, so there is nothing left to fetch.
        if (displayedEntities.size() >= allEntities.size()) return;
        // Gathers ids of entries still missing details, in allEntities order, capped at pageSize.
        // For example, with pageSize 20 and 35 incomplete entries, only the first 20 ids are sent.
        List<Integer> friendRankIdList = new ArrayList<>();
        for (int i = 0; i < allEntities.size(); i++) {
            RankEntity entity = allEntities.get(i);
            if (!entity.isCompleteData()) {
                friendRankIdList.add(entity.getPlayer().getIdx());
            }
            if (friendRankIdList.size() >= pageSize) {
                break;
            }
        }
        // Entries remain unshown, but none lack data. Loading stops and the footer is closed
        // instead of being left spinning.
        if (CollectionUtils2.isEmpty(friendRankIdList)) {
            refreshLayout.setEnableLoadMore(false);
            refreshLayout.finishLoadMore();
            rankAdapter.notifyDataSetChanged();
            return;
        }
        // Cancels any request still in flight so that two responses cannot append the same page
        // twice.
        if (friendRankRequest != null) {
            friendRankRequest.cancel();
        }
        friendRankRequest = new ProtoSubscriber<>();
        HallProtobuf.FriendRankRequest.Builder request = HallProtobuf.FriendRankRequest.newBuilder();
        for (Integer s : friendRankIdList) {
            request.addIdxList(s);
        }
        // Subclass hook that runs after the id list is built and before the packet is assembled
        // and sent.
        onBeforeRequest();
        friendRankRequest.setData(request.build().toByteString());
        friendRankRequest.setCommand(HallProtobuf.Command.FRIEND_RANK_MSG);
        friendRankRequest.setMessageClass(HallProtobuf.FriendRankResponse.class);
        friendRankRequest.setCallback(new ResponseCallback<HallProtobuf.FriendRankResponse>() {
            @Override
            public void onFailure(ParsedPacket packet) {
                // Failure, raw-response and timeout events go to the shared SocketCallbacks
                // dispatchers. Only onSuccess changes this view's state.
                SocketCallbacks.dispatchFailure(this, packet);
            }

            @Override
            public void onRawResponse(byte[] data, ParsedPacket packet) {
                SocketCallbacks.dispatchRaw(this, data, packet);
            }

            @Override
            public void onSuccess(HallProtobuf.FriendRankResponse response) {
                // Returns without touching any list or the refresh footer when there is no parsed
                // response or no list view.
                if (response == null || recyclerView == null) return;
                // Player details for the requested ids, plus the ids the server reports as
                // nonexistent.
                List<HallProtobuf.PlayerShowInfo> playerListList = response.getPlayerListList();
                List<Integer> notExistUserList = response.getNotExistUserList();
                if (CollectionUtils2.isNotEmpty(notExistUserList)) {
                    //移除不存在的用户
                    Iterator<RankEntity> iterator = allEntities.iterator();
                    // Drops every entry whose idx is reported as nonexistent, so that later size
                    // comparisons use only real friends.
                    while (iterator.hasNext()) {
                        RankEntity item = iterator.next();
                        for (Integer index : notExistUserList) {
                            if (item.getIdx() == index) {
                                iterator.remove();
                            }
                        }
                    }
                }
                // Every friend was removed. The view resets to empty, with load-more off, rank 0
                // and no selected row.
                if (CollectionUtils2.isEmpty(allEntities)) {
                    //没有更多了
                    refreshLayout.setEnableLoadMore(false);
                    refreshLayout.finishLoadMore();
                    displayedEntities.clear();
                    selfRank = 0;
                    selectedIndex = -1;
                    recyclerView.setPadding(0, 0, 0, 0);
                    rankAdapter.notifyDataSetChanged();
                    return;
                }
                List<Player> playerList = new ArrayList<>();
                // Converts the returned players to Player objects and skips any player whose idx
                // is also in the nonexistent list.
                if (CollectionUtils2.isNotEmpty(playerListList)) {
                    for (HallProtobuf.PlayerShowInfo playerShowInfo : playerListList) {
                        boolean isExclude = false;
                        if (CollectionUtils2.isNotEmpty(notExistUserList)) {
                            for (Integer entity : notExistUserList) {
                                if (playerShowInfo.getIdx() == entity) {
                                    isExclude = true;
                                }
                            }
                        }
                        if (!isExclude) {
                            playerList.add(Player.transform(playerShowInfo));
                        }
                    }
                }
                // Nothing usable came back. The footer is closed, and load-more stays enabled only
                // if some entries are still not shown.
                if (CollectionUtils2.isEmpty(playerList)) {
                    if (displayedEntities.size() >= allEntities.size()) {
                        recyclerView.setPadding(0, 0, 0, 0);
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                    }
                    refreshLayout.finishLoadMore();
                    rankAdapter.notifyDataSetChanged();
                    return;
                }
                //加入显示到列表中
                for (Player player : playerList) {
                    for (RankEntity entity : allEntities) {
                        if (player.getIdx() == entity.getIdx()) {
                            entity.setCompleteData(true);
                            entity.setPlayer(player);
                            displayedEntities.add(entity);
                        }
                    }
                }
                // Renumbers every shown row by its position, rank = index + 1, so ranks stay
                // consecutive after removals.
                int selfId = UserManager.getInstance().getBasicInfo().getIdx();
                for (int i = 0; i < displayedEntities.size(); i++) {
                    RankEntity entity = displayedEntities.get(i);
                    // 更新rank
                    entity.setRank(i + 1);
                    // The current user's row always takes the locally held self Player instead of
                    // the server copy.
                    if (entity.getIdx() == selfId) {
                        entity.setPlayer(UserManager.getInstance().getSelfPlayer());
                        // Rebinds the sticky rows only when the rank changed. For example,
                        // selfRank 0 and self at index 4 gives rank 5, selectedIndex 4 and both
                        // sticky layouts bound with rank 5.
                        if (selfRank != entity.getRank()) {
                            selfEntity = entity;
                            selfRank = entity.getRank();
                            selectedIndex = i;
                            bindRankItemDefault(selfBottomLayout, selfEntity);
                            bindRankItemDefault(selfTopLayout, selfEntity);
                        }

                    }
                }
                // Decides whether more pages exist by comparing the counts of shown entries and
                // all entries after this page has been appended.
                if (displayedEntities.size() >= allEntities.size()) {
                    //没有更多了
                    refreshLayout.setEnableLoadMore(false);
                    recyclerView.setPadding(0, 0, 0, 0);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
                refreshLayout.finishLoadMore();
                // A full rebind is needed because the renumbering can change the rank of every
                // row.
                rankAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTimeOut() {
                SocketCallbacks.dispatchTimeout(this);
            }
        });
        friendRankRequest.send();
    }

    /**
     * 请求前置
     */
    public void onBeforeRequest() {
    }

    /**
     * 初始化中
     */
    public void initView() {
        // The cast requires the context to be an Activity. Any other context throws
        // ClassCastException here.
        activity = (Activity) getContext();
        // 加载布局并获取控件
        BaseFriendRankViewBinding binding = BaseFriendRankViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The binding attaches the layout to this view, so the findViewById calls below search the
        // inflated tree.
        refreshLayout = binding.refreshLayout;
        recyclerView = binding.recycleViewRank;
        rankTitleLayout = findViewById(R.id.rl_rank_title);
        timeTipView = findViewById(R.id.tv_time_tip);
        noFriendsLayout = findViewById(R.id.ll_no_friends);
        selfBottomLayout = findViewById(R.id.item_rank_bottom);
        selfTopLayout = findViewById(R.id.item_rank_top);
        // The top sticky row always uses the self background. The bottom row is styled only by
        // bindRankItem.
        selfTopLayout.setBackgroundResource(R.drawable.ranking_oneself);
        timeLayout = findViewById(R.id.ll_time);
        startLeftTimeView = findViewById(R.id.tv_start_left_time);
        // The adapter keeps the displayedEntities list itself. Changes made in requestFriendRank
        // appear after notifyDataSetChanged without the list being handed over again.
        rankAdapter = new BaseQuickAdapter<RankEntity, BaseViewHolder>(R.layout.item_rank, displayedEntities) {
            @Override
            public void convert(BaseViewHolder helper, RankEntity item) {
                LeagueView viewLeague = helper.getView(R.id.iv_league_name);
                BadgeView badgeView = helper.getView(R.id.view_badge);
                LoopGradientTextView itemName = helper.getView(R.id.tv_name);
                // Applies the name style from the player's royal level and animation flag before
                // the name text is set further down.
                RoyalEntranceManager.applyRoyalTextStyle(item.getPlayer().getIdx(),item.getPlayer().isRoyalLevelNameAnimation(), itemName, item.getPlayer().getRealRoyLevel());

                TextView rank = helper.getView(R.id.tv_rank);
                // Ranks 1 to 3 show a medal image and hide the number. All other ranks show the
                // number as text.
                if (item.getRank() == 1) {
                    helper.setVisible(R.id.iv_rank, true);
                    helper.setVisible(R.id.tv_rank, false);
                    helper.setImageResource(R.id.iv_rank, R.drawable.rank_no_1);
                } else if (item.getRank() == 2) {
                    helper.setVisible(R.id.iv_rank, true);
                    helper.setVisible(R.id.tv_rank, false);
                    helper.setImageResource(R.id.iv_rank, R.drawable.rank_no_2);
                } else if (item.getRank() == 3) {
                    helper.setVisible(R.id.iv_rank, true);
                    helper.setVisible(R.id.tv_rank, false);
                    helper.setImageResource(R.id.iv_rank, R.drawable.rank_no_3);
                } else {
                    helper.setVisible(R.id.iv_rank, false);
                    helper.setVisible(R.id.tv_rank, true);
                    helper.setText(R.id.tv_rank, item.getRank() + "");
                }
                // Background and colors are reset on every bind because row views are recycled,
                // and an earlier self highlight would otherwise carry over.
                helper.itemView.setBackgroundResource(R.drawable.ranking_others);
                itemName.setTextColor(Color.parseColor("#ffffff"));
                rank.setTextColor(Color.parseColor("#ffffff"));

                // Rank flag thresholds come from the number of shown rows. With 25 rows, top20 is
                // 5 and bottom80 is 20. Ranks 4 to 5 show upgrade, 6 to 20 show invariant and 21
                // to 25 show decline.
                int levelTop20 = (int) (displayedEntities.size() * 0.2);

                int levelBottom80 = (int) (displayedEntities.size() * 0.8);

                // Players below level 4 show no league. Otherwise the league view is highlighted
                // when this row's rank equals selfRank.
                if (item.getPlayer().getLevel() < 4) {
                    viewLeague.setNoLeague();
                } else {
                    ViewUtils.show(viewLeague);
                    viewLeague.setLeague(item.getPlayer().getLeague(), item.getPlayer().getStars(), item.getRank() == selfRank);
                }

                // The badge appears only when the player wears medals and is hidden otherwise, so
                // recycled rows do not keep stale badges.
                if (CollectionUtils2.isNotEmpty(item.getPlayer().getMedalWearInfoList())) {
                    badgeView.setVisibility(View.VISIBLE);
                    badgeView.setData(item.getPlayer().getMedalNum(), item.getPlayer().getMedalWearInfoList(), item.getRank() == selfRank);
                } else {
                    badgeView.setVisibility(View.GONE);
                }

                // Ranks 1 to 3 never get a flag because they already show medals. With 10 rows,
                // top20 is 2, so ranks 4 to 8 get invariant and 9 to 10 get decline.
                if (isRankFlagEnabled()) {
                    if (item.getRank() > 3) {
                        helper.setVisible(R.id.iv_flag, true);
                        if (item.getRank() <= levelTop20) {
                            helper.setImageResource(R.id.iv_flag, R.drawable.upgrade_level);
                        } else if (item.getRank() > levelTop20 && item.getRank() <= levelBottom80) {
                            helper.setImageResource(R.id.iv_flag, R.drawable.invariant_level);
                        } else {
                            helper.setImageResource(R.id.iv_flag, R.drawable.decline_level);
                        }
                    } else {
                        helper.setVisible(R.id.iv_flag, false);
                    }
                } else {
                    helper.setVisible(R.id.iv_flag, false);
                }

                // Arabic locale sets the name to right-to-left, and every other locale forces
                // left-to-right.
                if (LocaleUtils.isArabic()) {
                    itemName.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                } else {
                    itemName.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                }

                // The self highlight is matched by rank, not by idx, and is applied after the
                // reset above so that it wins.
                if (isSelfHighlighted() && item.getRank() == selfRank) {
                    helper.itemView.setBackgroundResource(R.drawable.ranking_oneself);
                    itemName.setTextColor(Color.parseColor("#ffffff"));
                    rank.setTextColor(Color.parseColor("#ffffff"));
                }

                itemName.setText(item.getName());

                PrivilegeFlagView privilegeFlagView = helper.getView(R.id.vip_flag);
                privilegeFlagView.setPlayerVipIcon(item.getPlayer());

                ImageView flagIcon = helper.itemView.findViewById(R.id.iv_country);
                // A flag is shown only when the country lookup returns a bean with a non-empty
                // URL. Otherwise the icon becomes INVISIBLE and keeps its space in the layout.
                NationalityData.DataBean bean = NationalityRepository.findById(item.getCountry());
                if (bean != null && !TextUtils.isEmpty(bean.getFlagUrl())) {
                    flagIcon.setVisibility(View.VISIBLE);
                    ImageLoader.loadActivityDrawable(activity, bean.getFlagUrl()).into(flagIcon);
                } else {
                    flagIcon.setVisibility(View.INVISIBLE);
                }
                HeadView headImage = helper.itemView.findViewById(R.id.iv_head);
                // When the visible fragment reports page state, the head view is bound to it.
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof PageStateObservable) {
                    headImage.setBindPageState(((PageStateObservable) fragment));
                }

                headImage.setHead(item.getHeadUrl());
                //头像框
                headImage.setFrame(FrameConfig.getFrame(item.getPlayer().getFaceId()));

                // The earning figure is padded with a space on each side, and its gravity follows
                // the Arabic locale check.
                helper.setText(R.id.tv_earning, " " + FormatUtils.formatCount(item.getEarning()) + " ");
                TextView earningText = helper.getView(R.id.tv_earning);
                if (LocaleUtils.isArabic()) {
                    earningText.setGravity(Gravity.RIGHT);
                } else {
                    earningText.setGravity(Gravity.LEFT);
                }
            }
        };

        layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // Spacing is converted from dp to pixels. At density 2.0, this gives 8 px left and right
        // and 6 px below each row.
        recyclerView.addItemDecoration(new SpacingItemDecoration((int) (4 * getResources().getDisplayMetrics().density), (int) (3 * getResources().getDisplayMetrics().density)));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(rankAdapter);
        // 设置滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // displayCount is 0 when the last visible position is 0 or equals the first. For
                // example, start 3 and end 3 skips the sticky update.
                int start = layoutManager.findFirstVisibleItemPosition();
                int end = layoutManager.findLastVisibleItemPosition();
                int displayCount = end == 0 ? 0 : (end - start);
                if (displayCount == 0) {
                    return;
                }
                updateStickyVisibility(start, end, dy);
            }
        });
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The fast-click guard stops repeated taps from opening several profile dialogs.
                if (ViewUtils.isFastClick()) return;
                SoundManager.playClick();
                // Opens the profile for the tapped row, then reports the tap through
                // onPlayerClick.
                PlayerProfileDialog.showProfile(activity, displayedEntities.get(position).getPlayer(), false);
                onPlayerClick(displayedEntities.get(position).getPlayer().getIdx());
            }
        });
        //init header view
        if (getTitleLayoutId() != 0) {
            ViewStub viewStub = findViewById(R.id.vs_title);
            viewStub.setLayoutResource(getTitleLayoutId());
            titleView = viewStub.inflate();
            onTitleInflated();
        }
        selfBottomLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                // Prefers the tracked self entry. Otherwise it falls back to selectedIndex, but
                // only when that index is inside displayedEntities.
                if (selfEntity != null) {
                    PlayerProfileDialog.showProfile(activity, selfEntity.getPlayer(), false);
                    onPlayerClick(selfEntity.getPlayer().getIdx());
                } else {
                    if (selectedIndex >= 0 && selectedIndex < displayedEntities.size()) {
                        PlayerProfileDialog.showProfile(activity, displayedEntities.get(selectedIndex).getPlayer(), false);
                        onPlayerClick(displayedEntities.get(selectedIndex).getPlayer().getIdx());
                    }
                }
            }
        });
        selfTopLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                // Same handling as the bottom row: it uses selfEntity first and falls back to a
                // bounds-checked selectedIndex.
                if (selfEntity != null) {
                    PlayerProfileDialog.showProfile(activity, selfEntity.getPlayer(), false);
                    onPlayerClick(selfEntity.getPlayer().getIdx());
                } else {
                    if (selectedIndex >= 0 && selectedIndex < displayedEntities.size()) {
                        PlayerProfileDialog.showProfile(activity, displayedEntities.get(selectedIndex).getPlayer(), false);
                        onPlayerClick(displayedEntities.get(selectedIndex).getPlayer().getIdx());
                    }
                }
            }
        });
        // Load-more starts off and is switched on only by a response that leaves entries unshown.
        // Pull-to-refresh is never enabled here.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new BadgeRecordDialog.LoadingFooterView(ServiceRegistry.getInstance().getPreferences().getActivity()));
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Each load-more gesture asks for the next page of incomplete entries.
                requestFriendRank();
            }
        });
    }

    /**
     * 当玩家被点击
     */
    public void onPlayerClick(int idx) {
        // Reports event 10282. Taps on the current user send no idx, and taps on anyone else send
        // that player's idx as a string.
        if (idx == ServiceRegistry.getInstance().getUserSession().getUserId()) {
            EventReporter.trackEventType1(10282);
        } else {
            EventReporter.trackEventCode(10282, idx + "");
        }
    }


    /**
     * 获取标题布局ID
     */
    public int getTitleLayoutId() {
        // Returning 0 means the base view inflates no title.
        return 0;
    }

    /**
     * 当标题处理完成
     */
    public void onTitleInflated() {

    }

    /**
     * Adds the same left and right inset to every row and spacing below each one, with no top
     * offset.
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        public int horizontalSpace;
        public int bottomSpace;

        public SpacingItemDecoration(int horizontalSpace, int bottomSpace) {
            this.bottomSpace = bottomSpace;
            this.horizontalSpace = horizontalSpace;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //设置间隔
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
            outRect.bottom = bottomSpace;
        }
    }

    /**
     * 更新底部或者顶部
     */
    public final void updateStickyVisibility(int start, int end, int dy) {
        // Both sticky rows are hidden first, so every early return leaves them hidden.
        selfTopLayout.setVisibility(GONE);
        selfBottomLayout.setVisibility(GONE);
        // Returns when there are no valid visible positions, when the list is not visible, or
        // while scrollAnchor or selfIndexCache is still negative.
        if (start < 0 || end <= 0 || recyclerView.getVisibility() != VISIBLE || scrollAnchor < 0 || selfIndexCache < 0) {
            return;
        }
        if (selectedIndex < 0) {
            return;
        }
        // Self is at or above the first visible position and the list can still scroll up, so the
        // top sticky row is shown.
        if (selectedIndex <= start) {
            if (recyclerView.canScrollVertically(-1)) {
                selfTopLayout.setVisibility(VISIBLE);
                selfBottomLayout.setVisibility(GONE);
                return;
            }
        }
        // Self is at or below the last visible position and the list can still scroll down, so the
        // bottom sticky row is shown.
        if (selectedIndex >= end) {
            if (recyclerView.canScrollVertically(1)) {
                selfBottomLayout.setVisibility(VISIBLE);
                selfTopLayout.setVisibility(GONE);
                return;
            }
        }
        selfTopLayout.setVisibility(GONE);
        // If self's index lies beyond the loaded rows, the bottom row stays visible. Otherwise
        // self is on screen and both rows stay hidden.
        if (selectedIndex < displayedEntities.size()) {
            selfBottomLayout.setVisibility(GONE);
        } else {
            selfBottomLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Binds a sticky self row with isSelf set to false.
     */
    public void bindRankItemDefault(View itemView, RankEntity item) {
        bindRankItem(itemView, item, false);
    }

    /**
     * Fills a standalone row view, such as a sticky self row, with one entry's league, medals,
     * rank, earning, flag and head.
     */
    public void bindRankItem(View itemView, RankEntity item, boolean isSelf) {

        LeagueView viewLeague = itemView.findViewById(R.id.iv_league_name);
        BadgeView badgeView = itemView.findViewById(R.id.view_badge);
        Player player = item.getPlayer();
        // When a player is present, league direction is forced to left-to-right, and players of
        // level 4 and above get a highlighted league.
        if (player != null) {
            viewLeague.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            if (player.getLevel() < 4) {
                viewLeague.setNoLeague();
            } else {
                viewLeague.setLeague(player.getLeague(), player.getStars(), true);
            }
        }

        //勋章
        if (CollectionUtils2.isNotEmpty(item.getPlayer().getMedalWearInfoList())) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setData(item.getPlayer().getMedalNum(), item.getPlayer().getMedalWearInfoList(), true);
        } else {
            badgeView.setVisibility(View.GONE);
        }
        TextView rank = itemView.findViewById(R.id.tv_rank);
        HeadView headImage = itemView.findViewById(R.id.iv_head);
        LoopGradientTextView itemName = itemView.findViewById(R.id.tv_name);
        TextView tvValue = itemView.findViewById(R.id.tv_earning);
        itemName.setTextColor(Color.parseColor("#ffffff"));
        rank.setTextColor(Color.parseColor("#ffffff"));

        tvValue.setText(" " + FormatUtils.formatCount(item.getEarning()) + " ");
        ImageView image = itemView.findViewById(R.id.iv_rank);


        // Applies the same medal-or-number rule as the adapter, using direct visibility calls.
        if (item.getRank() == 1) {
            image.setVisibility(View.VISIBLE);
            rank.setVisibility(View.GONE);
            image.setImageResource(R.drawable.rank_no_1);
        } else if (item.getRank() == 2) {
            image.setVisibility(View.VISIBLE);
            rank.setVisibility(View.GONE);
            image.setImageResource(R.drawable.rank_no_2);
        } else if (item.getRank() == 3) {
            image.setVisibility(View.VISIBLE);
            rank.setVisibility(View.GONE);
            image.setImageResource(R.drawable.rank_no_3);
        } else {
            image.setVisibility(View.GONE);
            rank.setVisibility(View.VISIBLE);
            rank.setText(item.getRank() + "");
        }
        PrivilegeFlagView privilegeFlagView = itemView.findViewById(R.id.vip_flag);
        privilegeFlagView.setPlayerVipIcon(item.getPlayer());

        if (LocaleUtils.isArabic()) {
            tvValue.setGravity(Gravity.RIGHT);
        } else {
            tvValue.setGravity(Gravity.LEFT);
        }

        // The flag image is loaded only when a URL exists. Otherwise the icon keeps whatever
        // visibility and image it already had.
        ImageView flagIcon = itemView.findViewById(R.id.iv_country);
        NationalityData.DataBean bean = NationalityRepository.findById(item.getCountry());
        if (bean != null && !TextUtils.isEmpty(bean.getFlagUrl())) {
            ImageLoader.loadActivityDrawable(activity, bean.getFlagUrl()).into(flagIcon);
        }
        if (LocaleUtils.isArabic()) {
            itemName.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        } else {
            itemName.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }
        itemName.setText(item.getName());
        // The royal name style is applied after the name text is set, the reverse of the order
        // used in the adapter.
        RoyalEntranceManager.applyRoyalTextStyle(item.getPlayer().getIdx(),item.getPlayer().isRoyalLevelNameAnimation(), itemName, item.getPlayer().getRealRoyLevel());
        headImage.setHead(item.getHeadUrl());
        //头像框
        headImage.setFrame(FrameConfig.getFrame(item.getPlayer().getFaceId()));
    }


}
