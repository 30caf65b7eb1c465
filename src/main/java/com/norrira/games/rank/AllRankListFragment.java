/*
 * Shows the leaderboard entrances, one row for each rank id from 1 to 6, and each row can show the
 * top three players' avatars. Tapping a row opens the matching leaderboard. setupAdapter seeds the
 * entrance list from the in-memory DataCache, then from an encoded preferences cache, then from
 * RankManager defaults. loadEntranceConfig fetches the server order and hands it to
 * updateEntrances, and each RankManager listener callback fills the matching item's top players,
 * refreshes the adapter and writes entranceItems back to DataCache. When the view is destroyed,
 * the list is saved with the current user's prettyId and the listeners and pending handler work
 * are dropped.
 */
package com.norrira.games.rank;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.segRank.R;
import com.example.segRank.databinding.FragmentAllRankListBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.entity.RankEntity;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.entity.AchievementRankData;
import com.norrira.games.rank.entity.AchievementRankInfo;
import com.norrira.games.rank.entity.NewRankInfo;
import com.norrira.games.rank.entity.RankEntranceItem;
import com.norrira.games.rank.entity.UniqueIdRankData;
import com.norrira.games.service.entity.Player;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.state.DataCache;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.NetworkMonitor;
import util.MainHandler;
import app.util2.JsonUtils;
import event.MessageBus;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.game.ServiceRegistry;
import app.session.UserManager;
import rank.adapter.RankEntranceAdapter;

/**
 * Listener registration happens per entrance in registerRankListeners, and onDestroyView removes
 * all six, so callbacks arrive only between those two points.
 */
public class AllRankListFragment extends BaseFragment implements View.OnClickListener, RankManager.GlobalRankListener, RankManager.FriendRankListener, RankManager.RankListListener, NetworkMonitor.NetworkListener, RankManager.AchievementRankListener, RankManager.SurfingRankListener {

    /**
     * All view fields below are null until bindViews runs, so nothing may touch them before
     * initViews.
     */
    public FragmentAllRankListBinding viewBinding;
    public RelativeLayout mainLayout;
    public CustomTextView titleView;
    public ImageView propImage;
    public FrameLayout propFrame;
    /**
     * This is the entrance RecyclerView; its adapter being non-null is the signal every callback
     * uses to know setupAdapter has run.
     */
    public RecyclerView propImage2;
    /**
     * Created in setupAdapter; callbacks only call refreshData on it after checking that
     * propImage2 already has an adapter.
     */
    public RankEntranceAdapter rankAdapter;

    /**
     * Working list that click dispatch, persistence and every rank callback read and write; the
     * adapter starts from copies of these items but is later refreshed with this list itself.
     */
    public List<RankEntranceItem> entranceItems = new ArrayList<>();
    /**
     * Set in initViews after the views are bound; refreshTitle returns early while it is false, so
     * titleView is never used before binding.
     */
    public boolean resumed;
    /*标识使用本地默认的排行榜。此时需后续拉取榜单头像信息。*/
    public boolean usingDefaultEntrances = false;
    /**
     * Carries the posted setupAdapter call; onDestroyView clears its queue so a pending setup
     * cannot run after the view is gone.
     */
    public MainHandler mainHandler = new MainHandler();

    /**
     * Clicks on both the close and rules icons go through onClick to handleClick.
     */
    private void bindViews() {
        viewBinding = FragmentAllRankListBinding.bind(mRootView);
        mainLayout = viewBinding.rlMain;
        titleView = viewBinding.tvTitle;
        propImage = viewBinding.ivRules;
        propFrame = viewBinding.flReceiveNotice;
        propImage2 = viewBinding.rcvRank;
        viewBinding.ivClose.setOnClickListener(this);
        viewBinding.ivRules.setOnClickListener(this);

    }


    @Override
    public int setView() {
        return R.layout.fragment_all_rank_list;
    }

    @Override
    public void onDisconnected() {

    }

    @Override
    public boolean needReport() {
        return false;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // 获取顶部需要缩放的高度
        int statusBarHeight = 0;
        // Looks up the platform status bar height by resource name; if the resource is missing,
        // the id is 0, padding stays 0 and the title is not shifted.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0){
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // 标题下移状态栏的高度
        mainLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public FrameLayout getNoticeContainer() {
        return propFrame;
    }
    @Override
    public boolean needReceiveNotice() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        // Starts the async config request, whose result is applied only while getBindFlag() is
        // true; registering for network changes lets onConnected retry if the list is still empty.
        loadEntranceConfig();
        NetworkMonitor.addListener(this);
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        resumed = true;
        refreshTitle();
        // Adapter setup is posted, not run inline, so it executes on a later main-loop pass after
        // initViews returns and after bindViews has filled the fields.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                setupAdapter();
            }
        });
        propImage.setVisibility(View.GONE);
    }

    @Override
    public void onFriendRankUpdated(List<RankEntity> allFriendList) {
        // Fills the friend entrance (rank id 2) with the players of at most the first three
        // friends; an empty or null list clears its avatars. With two friends, users holds both
        // and no third entry is read.
        int size = entranceItems.size();
        for (int i = 0; i < size; i++) {
            RankEntranceItem rankEntranceItem = entranceItems.get(i);
            if (2 == rankEntranceItem.getRankId()) {
                if (CollectionUtils2.isEmpty(allFriendList)) {
                    rankEntranceItem.setLocalRankUserInfo(null);
                } else {
                    List<Player> users = new ArrayList<>();
                    if (CollectionUtils2.size(allFriendList) > 0) {
                        users.add(allFriendList.get(0).getPlayer());
                    }
                    if (CollectionUtils2.size(allFriendList) > 1) {
                        users.add(allFriendList.get(1).getPlayer());
                    }
                    if (CollectionUtils2.size(allFriendList) > 2) {
                        users.add(allFriendList.get(2).getPlayer());
                    }
                    rankEntranceItem.setLocalRankUserInfo(users);
                }
            }
        }
        // Before setupAdapter has attached the adapter, the item is only updated in memory.
        if (propImage2.getAdapter() != null) {
            rankAdapter.refreshData(entranceItems);
        }
        // Stores this very list object under the key setupAdapter reads first, so a recreated view
        // can show these avatars at once.
        DataCache.getInstance().put("rank_enrance_list", entranceItems);
    }

    @Override
    public void onConnected() {
        /*列表为空时 2s 后重新加载一次。*/
        if (CollectionUtils2.isEmpty(entranceItems)) {
            // The retry is queued on the layout, not on mainHandler, and is scheduled only if the
            // list was empty when the connection came back.
            mainLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadEntranceConfig();
                }
            }, 2000);
        }
    }

    @Override
    public void onSurfingRankUpdated(UniqueIdRankData surRankData, UniqueIdRankData localRankData) {
        // Fills the rank id 6 entrance from surRankData, falling back to localRankData only when
        // the first is null or has no items. When both are empty the avatars are cleared, and each
        // player is converted with RankManager.convertUniqueRankPlayer.
        int size = entranceItems.size();
        for (int i = 0; i < size; i++) {
            RankEntranceItem rankEntranceItem = entranceItems.get(i);
            if (6 == rankEntranceItem.getRankId()) {
                if (surRankData != null && CollectionUtils2.isNotEmpty(surRankData.rankItem)) {
                    List<UniqueIdRankData.RankUniqueIdItem> allList = surRankData.rankItem;
                    List<Player> users = new ArrayList<>();
                    if (CollectionUtils2.size(allList) > 0) {
                        users.add(RankManager.convertUniqueRankPlayer(allList.get(0).player));
                    }
                    if (CollectionUtils2.size(allList) > 1) {
                        users.add(RankManager.convertUniqueRankPlayer(allList.get(1).player));
                    }
                    if (CollectionUtils2.size(allList) > 2) {
                        users.add(RankManager.convertUniqueRankPlayer(allList.get(2).player));
                    }
                    rankEntranceItem.setLocalRankUserInfo(users);
                } else if (localRankData != null && CollectionUtils2.isNotEmpty(localRankData.rankItem)) {
                    List<UniqueIdRankData.RankUniqueIdItem> allList = localRankData.rankItem;
                    List<Player> users = new ArrayList<>();
                    if (CollectionUtils2.size(allList) > 0) {
                        users.add(RankManager.convertUniqueRankPlayer(allList.get(0).player));
                    }
                    if (CollectionUtils2.size(allList) > 1) {
                        users.add(RankManager.convertUniqueRankPlayer(allList.get(1).player));
                    }
                    if (CollectionUtils2.size(allList) > 2) {
                        users.add(RankManager.convertUniqueRankPlayer(allList.get(2).player));
                    }
                    rankEntranceItem.setLocalRankUserInfo(users);
                } else {
                    rankEntranceItem.setLocalRankUserInfo(null);
                }
            }
        }
        if (propImage2.getAdapter() != null) {
            rankAdapter.refreshData(entranceItems);
        }
        DataCache.getInstance().put("rank_enrance_list", entranceItems);
    }

    @Override
    public void onGlobalRankUpdated(HallProtobuf.GlobalRankResponseV3 globalRank, List<RankEntity> allList, int max) {
        // Fills the global entrance (rank id 1) from the first three entries of allList;
        // globalRank and max are not read here.
        int size = entranceItems.size();
        for (int i = 0; i < size; i++) {
            RankEntranceItem rankEntranceItem = entranceItems.get(i);
            if (1 == rankEntranceItem.getRankId()) {
                if (CollectionUtils2.isEmpty(allList)) {
                    rankEntranceItem.setLocalRankUserInfo(null);
                } else {
                    List<Player> users = new ArrayList<>();
                    if (CollectionUtils2.size(allList) > 0) {
                        users.add(allList.get(0).getPlayer());
                    }
                    if (CollectionUtils2.size(allList) > 1) {
                        users.add(allList.get(1).getPlayer());
                    }
                    if (CollectionUtils2.size(allList) > 2) {
                        users.add(allList.get(2).getPlayer());
                    }
                    rankEntranceItem.setLocalRankUserInfo(users);
                }
            }
        }

        if (propImage2.getAdapter() != null) {
            rankAdapter.refreshData(entranceItems);
        }

        DataCache.getInstance().put("rank_enrance_list", entranceItems);
    }

    @Override
    public void onAchievementRankUpdated(AchievementRankData data) {
        // Fills the rank id 5 entrance with up to three players converted from the achievement
        // list; a null data object is handled like an empty list.
        int size = entranceItems.size();
        for (int i = 0; i < size; i++) {
            RankEntranceItem rankEntranceItem = entranceItems.get(i);
            if (5 == rankEntranceItem.getRankId()) {
                if (data == null || CollectionUtils2.isEmpty(data.getList())) {
                    rankEntranceItem.setLocalRankUserInfo(null);
                } else {
                    List<AchievementRankInfo> allList = data.getList();
                    List<Player> users = new ArrayList<>();
                    if (CollectionUtils2.size(allList) > 0) {
                        users.add(RankManager.convertAchievementToPlayer(allList.get(0)));
                    }
                    if (CollectionUtils2.size(allList) > 1) {
                        users.add(RankManager.convertAchievementToPlayer(allList.get(1)));
                    }
                    if (CollectionUtils2.size(allList) > 2) {
                        users.add(RankManager.convertAchievementToPlayer(allList.get(2)));
                    }
                    rankEntranceItem.setLocalRankUserInfo(users);
                }
            }
        }
        if (propImage2.getAdapter() != null) {
            rankAdapter.refreshData(entranceItems);
        }

        DataCache.getInstance().put("rank_enrance_list", entranceItems);
    }

    @Override
    public void onRankListUpdated(List<NewRankInfo> allList, int type) {
        // Matches every entrance whose rank id equals type, so one method serves both listeners
        // registered through addStarRankListener and addBillionRankListener.
        int size = entranceItems.size();
        for (int i = 0; i < size; i++) {
            RankEntranceItem rankEntranceItem = entranceItems.get(i);
            if (rankEntranceItem.getRankId() == type) {
                if (CollectionUtils2.isEmpty(allList)) {
                    rankEntranceItem.setLocalRankUserInfo(null);
                } else {
                    NewRankInfo last = null;
                    boolean removeLast = false;
                    last = allList.get(allList.size() - 1);
                    // For type 3 only, a trailing entry ranked above 100 is held out so it cannot
                    // be shown as a top avatar. Ranks [1, 2, 150] give players for ranks 1 and 2
                    // only, while ranks [1, 2, 3, 4] keep all four entries and take the first
                    // three.
                    if (type == 3 && last.getRank() > 100) {
                        allList.remove(allList.size() - 1);
                        removeLast = true;
                    }
                    List<Player> users = new ArrayList<>();
                    if (CollectionUtils2.size(allList) > 0) {
                        users.add(RankManager.convertToPlayer(allList.get(0)));
                    }
                    if (CollectionUtils2.size(allList) > 1) {
                        users.add(RankManager.convertToPlayer(allList.get(1)));
                    }
                    if (CollectionUtils2.size(allList) > 2) {
                        users.add(RankManager.convertToPlayer(allList.get(2)));
                    }
                    rankEntranceItem.setLocalRankUserInfo(users);
                    // The held-out entry is appended back, so the caller's list ends with the same
                    // size and order it arrived with.
                    if (removeLast && last != null) {
                        allList.add(last);
                    }
                }
            }
        }

        if (propImage2.getAdapter() != null) {
            rankAdapter.refreshData(entranceItems);
        }

        DataCache.getInstance().put("rank_enrance_list", entranceItems);
    }


    /**
     * For each listed rank id, registers this fragment with RankManager and starts a fetch; ids
     * outside 1 to 6 are skipped. Results come back later through the matching callbacks.
     */
    public final void registerRankListeners(List<RankEntranceItem> data) {
        if (!CollectionUtils2.isEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                RankEntranceItem rankEntranceItem = data.get(i);
                if (1 == rankEntranceItem.getRankId()) {
                    RankManager.addGlobalRankListener(this);
                    RankManager.refreshGlobalRank();
                } else if (2 == rankEntranceItem.getRankId()) {
                    RankManager.addFriendRankListener(this);
                    RankManager.fetchFriendRank();
                } else if (3 == rankEntranceItem.getRankId()) {
                    RankManager.addStarRankListener(this);
                    RankManager.fetchStarRank();
                } else if (4 == rankEntranceItem.getRankId()) {
                    RankManager.addBillionRankListener(this);
                    RankManager.fetchBillionRank();
                } else if (5 == rankEntranceItem.getRankId()) {
                    RankManager.addAchievementRankListener(this);
                    RankManager.fetchAchievementRank();
                } else if (6 == rankEntranceItem.getRankId()) {
                    RankManager.addSurfingRankListener(this);
                    RankManager.refreshSurfingRank();
                }
            }
        }
    }


    /**
     * Requests the entrance order for the app's version name; the reply is asynchronous and may
     * land before or after setupAdapter has run.
     */
    public void loadEntranceConfig() {
        ApiClient.createPrimaryApi(Address.class).getRankChartOrderConfig(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new SimpleApiResultCallback<List<RankEntranceItem>>() {
            @Override
            public void onSuccess(List<RankEntranceItem> data) {
                super.onSuccess(data);
                if (CollectionUtils2.isEmpty(data)) {
                    // An empty reply clears the cached list but leaves entranceItems and the
                    // adapter unchanged.
                    DataCache.getInstance().put("rank_enrance_list", null);
                    return;
                }
                Iterator<RankEntranceItem> iterator = data.iterator();
                while (iterator.hasNext()) {
                    RankEntranceItem rankEntranceItem = iterator.next();
                    // Drops every entry whose rank id has no handler here, so later dispatch sees
                    // only ids 1 to 6; if all are dropped, updateEntrances gets an empty list and
                    // clears the entrances.
                    if (rankEntranceItem.getRankId() != 1 &&
                            rankEntranceItem.getRankId() != 2 &&
                            rankEntranceItem.getRankId() != 3 &&
                            rankEntranceItem.getRankId() != 4 &&
                            rankEntranceItem.getRankId() != 5 &&
                            rankEntranceItem.getRankId() != 6) {
                        iterator.remove();
                    }
                }
                // Collections.sort is stable, so entries with equal order indices keep the server
                // order; indices 3, 1, 2 come out as 1, 2, 3.
                if (CollectionUtils2.isNotEmpty(data)) {
                    /*按排序序号升序排列*/
                    Collections.sort(data, new Comparator<RankEntranceItem>() {
                        @Override
                        public int compare(RankEntranceItem o1, RankEntranceItem o2) {
                            if (o1.getRankOrderIndex() > o2.getRankOrderIndex()) {
                                return 1;
                            } else if (o1.getRankOrderIndex() < o2.getRankOrderIndex()) {
                                return -1;
                            } else {
                                return 0;
                            }
                        }
                    });
                }

                // Clearing usingDefaultEntrances after applying the server list lets onDestroyView
                // save it.
                if (getBindFlag()) {
                    updateEntrances(data);
                    usingDefaultEntrances = false;
                }
            }
        });
    }

    /**
     * Builds the vertical list and picks its data source; it runs once per view through the post
     * in initViews.
     */
    public final void setupAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        propImage2.setLayoutManager(layoutManager);

        List<RankEntranceItem> temp;
        /*先通过dataCache 获取数据源列表。
        没有的话再判断本地缓存。
        缓存没有就使用默认排行榜，并获取一次排行头像信息。
         */
        List<RankEntranceItem> dataCacheTemp = (List<RankEntranceItem>) DataCache.getInstance().get("rank_enrance_list");
        // Callbacks cache entranceItems itself, so the cached object can be this same list;
        // copying it first keeps the clear below from emptying the source before addAll reads it.
        if (CollectionUtils2.isNotEmpty(dataCacheTemp)) {
            dataCacheTemp = new ArrayList<>(dataCacheTemp);
            entranceItems.clear();
            entranceItems.addAll(dataCacheTemp);
        } else {
            try {
                String json = (String) Sputils.getValue("sp_rank_all_rank_cache_new_1", "");
                if (!TextUtils.isEmpty(json)) {
                    List<RankEntranceItem> sasas = JsonUtils.parseList(json, RankEntranceItem.class);
                    if (CollectionUtils2.isNotEmpty(sasas)) {
                        // Saved avatars belong to the user whose prettyId was stored with them;
                        // for any other user they are cleared and only the entrance order is kept.
                        long prettyId = (Long) Sputils.getValue("sp_rank_all_rank_cache_prettyid_new_1", 0L);
                        if (prettyId != UserManager.getInstance().getBasicInfo().getPrettyId()) {
                            for (RankEntranceItem entranceItem : sasas) {
                                entranceItem.setLocalRankUserInfo(null);
                            }
                        }
                        entranceItems.clear();
                        entranceItems.addAll(sasas);
                    }
                }

                if (CollectionUtils2.isEmpty(entranceItems)) {
                    // Falls back to RankManager defaults, which then set usingDefaultEntrances so
                    // the end of this method fetches their avatars.
                    temp = RankManager.loadRankEntranceItems();
                    if (CollectionUtils2.isNotEmpty(temp)) {
                        entranceItems.clear();
                        entranceItems.addAll(temp);
                        usingDefaultEntrances = true;
                    }
                }
            } catch (Exception ex) {
                // A parse or cast failure is swallowed, leaving entranceItems as it was at that
                // point, possibly empty.
                ex.getMessage();
            }
        }

        // The adapter starts with new item objects holding the same rank id, name, order index and
        // avatar list, so its initial list is separate from entranceItems.
        temp = new ArrayList<>();
        for (RankEntranceItem entranceItem : entranceItems) {
            temp.add(new RankEntranceItem(entranceItem.getRankId(), entranceItem.getRankName(), entranceItem.getRankOrderIndex(), entranceItem.getLocalRankUserInfo()));
        }
        rankAdapter = new RankEntranceAdapter(R.layout.item_entrance_rank, temp);
        rankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rapid repeat taps are ignored, and with no network a toast is shown and nothing
                // opens.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                boolean connected = NetworkMonitor.isNetworkConnected(view.getContext());
                if (!connected) {
                    ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                SoundManager.playClick();
                // Both the bounds check and the rank id use entranceItems, not the adapter's own
                // list; an id outside 1 to 6 does nothing.
                if (position < CollectionUtils2.size(entranceItems)) {
                    int rankId = entranceItems.get(position).getRankId();
                    if (rankId == 1) {
                        ServiceRegistry.getInstance().getGateway().showGlobalRank();
                    } else if (rankId == 2) {
                        ServiceRegistry.getInstance().getGateway().showFriendRank();
                    } else if (rankId == 3) {
                        ServiceRegistry.getInstance().getGateway().showStarRank();
                    } else if (rankId == 4) {
                        ServiceRegistry.getInstance().getGateway().showBillionRank();
                    } else if (rankId == 5) {
                        // Rank id 5 also reports a tracking event before opening its page.
                        EventReporter.trackEventType1(10227);
                        ServiceRegistry.getInstance().getGateway().showAchievementRank();
                    } else if (rankId == 6) {
                        ServiceRegistry.getInstance().getGateway().showUniqueIdRank();
                    }
                }
            }
        });
        // Change animations are turned off so refreshData updates rows in place without a change
        // animation.
        if (propImage2.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) propImage2.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        propImage2.setAdapter(rankAdapter);

        // Only the default list triggers fetching here; a cached list keeps its stored avatars
        // until updateEntrances registers the listeners.
        if (usingDefaultEntrances) {
            registerRankListeners(entranceItems);
        }
    }

    public final void prepareTitle() {
    }

    /*更新排行榜配置*/
    public void updateEntrances(List<RankEntranceItem> itemList) {
        // An empty list clears every entrance. Otherwise each incoming item takes the avatar list
        // of the current item with the same rank id, so a reorder does not blank rows already
        // filled.
        if (CollectionUtils2.isEmpty(itemList)) {
            entranceItems.clear();
        } else {
            for (RankEntranceItem newItem : itemList) {
                for (RankEntranceItem oldItem : entranceItems) {
                    if (newItem.getRankId() == oldItem.getRankId()) {
                        newItem.setLocalRankUserInfo(oldItem.getLocalRankUserInfo());
                        // A global entrance still without avatars falls back to the top three
                        // players cached under global_rank, if there are any.
                        if (1 == newItem.getRankId() && CollectionUtils2.isEmpty(newItem.getLocalRankUserInfo())) {
                            List<RankEntity> globalUsers = (List<RankEntity>) DataCache.getInstance().get("global_rank");
                            fillGlobalRankUsers(newItem, globalUsers);
                        }
                    }
                }
            }
            // Replaces the contents instead of reassigning the field, so DataCache, which may hold
            // this same list object, sees the new entrances.
            entranceItems.clear();
            entranceItems.addAll(itemList);
        }

        // The listeners are registered only once the adapter exists; before that the new order is
        // kept in entranceItems and no fetch starts here.
        if (propImage2 != null && propImage2.getAdapter() != null) {
            rankAdapter.refreshData(entranceItems);
            /*注册监听并拉取各榜单头像信息*/
            registerRankListeners(itemList);
        }
    }

    /**
     * The close icon calls finish(), and the rules icon opens rankRule.html in a rules dialog
     * titled with the rank rules string.
     */
    public void handleClick(View view) {
        SoundManager.playClick();
        int id = view.getId();
        if (id == R.id.iv_close) {
            finish();
        }
         if(id == R.id.iv_rules) {
             CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(),
                     ResourceUtils.getString(com.example.common.R.string.rank_rules),
                      "rankRule.html",
                     354);
         }
    }

    /**
     * Sets newItem's avatars to the players of the first three entries, so two entries give two
     * players; an empty or null list returns without touching newItem.
     */
    public final void fillGlobalRankUsers(RankEntranceItem newItem, List<RankEntity> rankEntities2) {
        if (CollectionUtils2.isEmpty(rankEntities2)) {
            return;
        }
        List<Player> users = new ArrayList<>();
        if (CollectionUtils2.size(rankEntities2) > 0) {
            users.add(rankEntities2.get(0).getPlayer());
        }
        if (CollectionUtils2.size(rankEntities2) > 1) {
            users.add(rankEntities2.get(1).getPlayer());
        }
        if (CollectionUtils2.size(rankEntities2) > 2) {
            users.add(rankEntities2.get(2).getPlayer());
        }
        newItem.setLocalRankUserInfo(users);
    }

    public void refreshTitle() {
        // resumed is false until initViews has bound titleView, so an early call does nothing.
        if (!resumed) {
            return;
        }
        prepareTitle();
        titleView.setText(ResourceUtils.getString(R.string.rank_name));
    }


    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    @Override
    public void onDestroyView() {
        // A default list is never saved, so the next view falls back to an older saved list or to
        // defaults again; the prettyId saved with it lets setupAdapter discard avatars shown for
        // another user.
        if (!usingDefaultEntrances && CollectionUtils2.isNotEmpty(entranceItems)) {
            Sputils.putEncodedApply("sp_rank_all_rank_cache_new_1", JsonUtils.toJson(entranceItems));
            Sputils.putEncodedApply("sp_rank_all_rank_cache_prettyid_new_1", UserManager.getInstance().getBasicInfo().getPrettyId());
        }
        super.onDestroyView();
        // All six listeners are removed whether or not registerRankListeners added them.
        RankManager.removeGlobalRankListener(this);
        RankManager.removeFriendRankListener(this);
        RankManager.removeStarRankListener(this);
        RankManager.removeBillionRankListener(this);
        RankManager.removeAchievementRankListener(this);
        RankManager.removeSurfingRankListener(this);
        NetworkMonitor.removeListener(this);
        // Drops a setupAdapter post that has not yet run.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // Each time the page becomes visible, message 58 is posted on the bus.
        if (visible) {
            MessageBus.post(58);
        }
    }
}
