/*
 * Shows a ladder of reward chests in a RecyclerView that stacks from the bottom, and lets the user
 * claim, preview and upgrade them. All progress and price state lives in one shared TowerInfo,
 * filled either from a per-user cache in initViews or from the server response in
 * onActivityInfoLoaded; the buy buttons, countdown, collect-all button and badge event are all
 * redrawn from it. When new progress arrives, playUpgradeAnim positions the list and then
 * ScrollToChestTask and DelayedScrollTask step through delayHandler to smoothScrollToChest. That
 * method tags its scroll so that, once the scroll settles, the scroll listener calls
 * receiveNextChest. Taps on rows go through onRewardClick, which either claims a reward, shows a
 * preview popup or opens a reward dialog. Four MainHandlers hold the delayed work, and
 * onDestroyView clears all of them.
 */
package com.norrira.games.events.events.activitychest;

import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortavo.client.share.module.collection.CollectionGlobalConfig;
import com.norrira.collectionbook.proto.PackConfig;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.entity.ActivityChestRed;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.databinding.FragmentActivityChestTaskBinding;
import com.norrira.games.events.entity.ActivityChestCacheInfo;
import com.norrira.games.events.entity.ChestItemInfo;
import com.norrira.games.events.entity.TowerInfo;
import com.norrira.games.user.data.FrameData;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.state.DataCache;

import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;

import svga.cache.SvgaCachePool;

import app.request.SocketManager;

import event.MessageBus;
import event.Message2;

import tracking.CollectionPackKt;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.ScreenAdapter;
import tracking.SkinFrameCache;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.signin.ActiveRewardDialog;

import app.chest.buypoint.BuyPointDialog;
import app.chest.buypoint.ChestView;
import app.chest.buypoint.ChestViewDelegate;
import app.chest.buypoint.ActivityTreasurePresenter;
import app.chest.buypoint.UpgradeChestDialog;

import app.session.UserManager;

import app.frame.FrameConfig;

import app.game.ServiceRegistry;

import ui.FeatureFlags;

/**
 * MVP view for ActivityTreasurePresenter, which createPresenter supplies. It receives
 * ChestViewDelegate callbacks from the presenter and handles its own button clicks in onClick,
 * relying on bindViews having been called from initViews first.
 */
public class ActivityChestFragment extends BaseMvpFragment<ChestView> implements ChestViewDelegate, View.OnClickListener {

    private final int startState = 1;
    /**
     * Carries the upgrade sequence steps and its 8 s timeout. resetScrollState clears every
     * pending task here at once, so anything else posted on this handler would be dropped with
     * them.
     */
    private MainHandler delayHandler = new MainHandler();

    /**
     * Runs work after the current main-loop turn, such as the first scroll from cached data,
     * placing the popup once it is measured, and finish on message 33.
     */
    private MainHandler mainHandler = new MainHandler();
    /**
     * Holds only the 5 s auto-hide of the reward tip. It is cleared before each post, so at most
     * one hide is pending.
     */
    private MainHandler popupHandler = new MainHandler();
    /**
     * Drives the once-a-minute countdown tick in updateEndTime. It is cleared before each re-arm,
     * so only one tick is pending.
     */
    private MainHandler endTimeHandler = new MainHandler();

    /**
     * The same list instance is handed to ActivityChestAdapter, so it is cleared and refilled in
     * place and never replaced. Its last element is treated as the top goal: that element's
     * getActivity_ threshold is compared with currentChestNum to decide whether chests remain.
     */
    private List<ChestItemInfo> chestItems = new ArrayList<>();

    /**
     * Mutable progress and price state shared with the adapter through updateTowerInfo and
     * setChestData, and read by the buy buttons, the badge, the guide and the buy dialogs.
     */
    private TowerInfo towerInfo = new TowerInfo();

    // 显示的界面视图控件
    private FrameLayout mainLayout;
    /**
     * The chest ladder. Every row is taken as a fixed 100 dp high in all the scroll arithmetic
     * below, so changing the row height means changing each dpToPxApp(100).
     */
    private RecyclerView chestList;

    /**
     * Shown while an upgrade sequence is starting. ScrollToChestTask hides it, and
     * resetScrollState hides it as well.
     */
    private FrameLayout upgradeAnimLayout;

    private CustomTextView endTimePreText;
    private CustomTextView endTimeText;
    private ImageView timeIcon;
    private FrameLayout pointBuyLayout;
    /**
     * Collect-all button container. updateCollectBadge shows it only when more than one reward is
     * pending.
     */
    private FrameLayout receiveAllLayout;

    /**
     * Floating reward tip. Its tag holds the last ActiveRewardDetail shown, so a second tap on the
     * same reward can hide it again.
     */
    private FrameLayout itemRewardTipLayout;
    private FrameLayout eliteBuyFrame;
    private FrameLayout royalBuyLayout;
    private RelativeLayout eliteOldBuyLayout;
    private CustomTextView eliteOldDiamondText;
    private LinearLayout eliteBuyContainer;
    private ImageView eliteBuyIcon;
    private StrokeTextView eliteBuyText;
    private RelativeLayout royalOldBuyLayout;
    private CustomTextView royalOldDiamondText;
    private LinearLayout royalBuyContainer;
    private ImageView royalBuyIcon;
    private StrokeTextView royalBuyText;

    private StrokeTextView freeTitleText;
    private FrameLayout eliteTitleLayout;
    private FrameLayout royalTitleLayout;
    private CustomTextView titleText;

    // 数据控制变量
    private boolean autoScrolling;
    /**
     * Running sum of dy from onScrolled since the last reset to 0 in onActivityInfoLoaded. It is
     * the list's offset from the bottom start, used to compute a relative scrollBy toward the
     * first claimable row.
     */
    private int scrollY;
    private LinearLayoutManager layoutManager;
    private ActivityChestAdapter chestAdapter;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * The last dialog opened by showBuyDialog. updateEndTime forwards each new remaining time to
     * it while it is showing.
     */
    private UpgradeChestDialog upgradeDialog;

    /**
     * Pads the main layout's top by the system status bar height, read from the platform's
     * status_bar_height dimen resource. When that resource id is not found (0), the padding stays
     * 0.
     */
    @Override
    public void adjustNotch() {
        super.adjustNotch();
        
        int statusBarHeight = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        mainLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    /**
     * Binds the views and sets up the list, then takes one of two paths. If a cache for the same
     * user exists, it draws from that cache at once. Otherwise it waits for the presenter. Both
     * paths call the presenter's setLoading(true), and both report tracking event 100041.
     */
    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        ViewUtils.resetFastClick();
        
        layoutManager = new LinearLayoutManager(getContext());
        // Makes the list start at its last adapter position. scrollToChestIndex maps progress
        // index p to adapter position size-p-1, so progress 0 sits at the bottom and the ladder
        // grows upward.
        layoutManager.setStackFromEnd(true);
        chestList.setLayoutManager(layoutManager);

        chestAdapter = new ActivityChestAdapter(chestItems);
        chestList.setAdapter(chestAdapter);
        
        // Closes each step of the automatic upgrade. smoothScrollToChest tags the list with 1
        // before it scrolls, and when that scroll settles the tag is consumed here to claim the
        // next chest. A user drag instead hides the reward tip and cancels any running sequence.
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Object tagObj = recyclerView.getTag();
                    if (tagObj != null && tagObj instanceof Integer) {
                        int progTag = (int) tagObj;
                        // The tag is cleared before acting, so a later idle state, for example
                        // after a user fling, does not call receiveNextChest a second time.
                        recyclerView.setTag(null);
                        // 自动滚动结束后继续领取下一个宝箱
                        if (progTag == 1) {
                            receiveNextChest();
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // 用户手动拖动时隐藏奖励提示并停止自动升级动画
                    ViewUtils.hide(itemRewardTipLayout);
                    if (autoScrolling) {
                        resetScrollState();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Accumulates the vertical movement. Negative values mean the list has moved up,
                // toward higher chests.
                scrollY += dy;
            }
        };
        chestList.addOnScrollListener(scrollListener);

        // 优先使用同一用户的缓存数据
        ActivityChestCacheInfo cacheInfo = 
                (ActivityChestCacheInfo) DataCache.getInstance().get("activity_chest_info_list");
        
        // Uses the cache only when all three hold: it belongs to the current user index, it holds
        // at least one chest, and isNewUserGuideShown returns false. Any other case waits for
        // server data, and that path can start the guide.
        if (cacheInfo != null && cacheInfo.getIdx() == UserManager.getInstance().getBasicInfo().getIdx()
                && CollectionUtils2.isNotEmpty(cacheInfo.getActivityChestLis())
                && isNewUserGuideShown() == false) {
            
            // 应用基础优先缓存数据
            cacheInfo.useCacheData();
            
            // Copies the cached progress, prices, discount expiry and style into TowerInfo, so the
            // buy buttons and adapter can draw before any response arrives.
            towerInfo.currentChestNum = cacheInfo.getCurrentChestNum();
            towerInfo.currentIsElite = cacheInfo.isElite();
            towerInfo.currentIsRoyal = cacheInfo.isRoyal();
            towerInfo.eliteCount = cacheInfo.getEliteCount();
            towerInfo.royalCount = cacheInfo.getRoyalCount();
            towerInfo.discount = cacheInfo.getDiscount();
            towerInfo.scorePointAmount = cacheInfo.getScorePointAmount();
            towerInfo.currentCompletePosition = cacheInfo.getNewCompletePosition();
            towerInfo.eliteDisCount = cacheInfo.eliteDisCount;
            towerInfo.royalDisCount = cacheInfo.royalDisCount;
            towerInfo.discountExpireTime = cacheInfo.discountExpireTime;
            towerInfo.isOldStyle = cacheInfo.isOldStyle;

            this.chestItems.clear();
            this.chestItems.addAll(cacheInfo.getActivityChestLis());

            // The cached list is known to be non-empty here, so reading its last element cannot
            // fail. For example, progress 40 against a last threshold of 100 shows the point-buy
            // bar (only if scorePointAmount > 0) and adds 100 dp of bottom padding so the bar does
            // not cover rows.
            boolean isOpenBuy = towerInfo.currentChestNum < chestItems.get(chestItems.size() - 1).getActivity_();
            pointBuyLayout.setVisibility(isOpenBuy && towerInfo.scorePointAmount > 0 ? View.VISIBLE : View.GONE);
            chestList.setPadding(0, 0, 0, isOpenBuy ? ScreenUtils.dpToPxApp(100) : 0);
            // A tier the user already owns hides its buy frame. Otherwise updateBuyButton chooses
            // between the discounted and the plain price layout.
            if (towerInfo.currentIsElite) {
                eliteBuyFrame.setVisibility(View.GONE);
            } else {
                eliteBuyFrame.setVisibility(View.VISIBLE);
                updateBuyButton(true, eliteOldBuyLayout, eliteOldDiamondText, eliteBuyContainer, eliteBuyIcon, eliteBuyText);
            }

            if (towerInfo.currentIsRoyal) {
                royalBuyLayout.setVisibility(View.GONE);
            } else {
                royalBuyLayout.setVisibility(View.VISIBLE);
                updateBuyButton(false, royalOldBuyLayout, royalOldDiamondText, royalBuyContainer, royalBuyIcon, royalBuyText);
            }

            chestAdapter.updateTowerInfo(towerInfo);
            adjustTitleLayout(towerInfo.isOldStyle);

            // Posted so that it runs after the current pass, once the list has taken the adapter
            // and the padding set above.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    int firstReceivePosition = cacheInfo.getFirstReceivePosition();
                    int height = ScreenUtils.dpToPxApp(100);
                    if (firstReceivePosition >= 0) {
                        // A non-negative first receive position scrolls up by that many rows from
                        // the bottom start. For example, 3 at 300 px per row gives scrollBy(0,
                        // -900). A negative value instead centers the completed position.
                        chestList.scrollBy(0, firstReceivePosition * height * -1);
                    } else {
                        scrollToChestIndex(ActivityChestFragment.this.towerInfo.currentCompletePosition);
                    }

                    updateCollectBadge();

                    // The same setLoading(true) call as the no-cache branch is made here, only
                    // after the cached view has been drawn.
                    getPresenter().setLoading(true);
                }
            });

        } else {
            // 需要远程数据交互的处理
            getPresenter().setLoading(true);
        }

        // 事件上报
        EventReporter.trackEventType3(100041);

        ViewUtils.resetFastClick();

        // Arabic titles are set to 16 sp; other locales keep the size from the layout.
        if (LocaleUtils.isArabic()) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    /**
     * Centers the row for progress index completePos in the visible area above the bottom padding.
     * For example, with 10 items and completePos 2 the adapter position is 7; with 1,000 px of
     * usable height and 300 px rows, the offset (1000-300)/2 = 350 puts that row mid-screen. A
     * negative index or an empty list instead scrolls down by size × row height, which reaches the
     * bottom end.
     */
    public final void scrollToChestIndex(int completePos) {
        // Stops any fling or smooth scroll first, so an in-flight scroll does not override the new
        // position.
        chestList.stopScroll();

        int h = ScreenUtils.dpToPxApp(100);
        if (completePos >= 0 && chestItems.size() != 0) {
            // 列表倒序展示，换算成 RecyclerView 中的位置
            int acl = chestItems.size() - completePos - 1;
            int recyclerHeight = chestList.getMeasuredHeight() - chestList.getPaddingBottom();
            if (recyclerHeight <= 0) {
                // 获取控件高度失败，按屏幕高度估算
                recyclerHeight = ScreenUtils.getScreenHeight(chestList.getContext()) - ScreenUtils.dpToPxApp(44) - chestList.getPaddingBottom();
            }
            // 高度仍无法确定时不做居中
            if (recyclerHeight == 0) {
                // With no usable height the row is pinned to the top edge (offset 0). A negative
                // estimate is not caught here and goes on to the centering branch.
                layoutManager.scrollToPositionWithOffset(acl, 0);
            } else {
                // 将该项居中显示
                int lastOffset = (recyclerHeight - h) / 2;
                layoutManager.scrollToPositionWithOffset(acl, lastOffset);
            }
        } else {
            chestList.scrollBy(0, chestItems.size() * h);
        }
    }

    /**
     * Left empty; treasure visibility responses have no effect on this screen.
     */
    @Override
    public void updateTreasureVisibility(HallProtobuf.ActivityTreasureConfigResponse response) {
    }


    /**
     * Left empty; progress reaches this screen through onActivityInfoLoaded instead.
     */
    @Override
    public void updateProgress(boolean currentIsElite, boolean currentIsRoyal, int completePosition, int newCompletePosition) {
    }

    /**
     * Called after a chest is claimed. It stops any running upgrade sequence, redraws every row
     * from the shared list, and recomputes the collect-all button and the badge event. The
     * chestItem argument is not read here.
     */
    @Override
    public void showChestItem(ChestItemInfo chestItem) {
        if (autoScrolling) {
            resetScrollState();
        }
        chestAdapter.notifyDataSetChanged();
        updateCollectBadge();
        notifyChestRed();
    }

    /**
     * Maps the server error to one of three toast texts: invalid record, already received, or
     * generic failure. It then reports the enum name and numeric code under an event key that
     * includes the user index. setLoading(false) is called in every case, including a null
     * errorCode.
     */
    @Override
    public void showTreasureError(HallProtobuf.TreasureErrorCode errorCode) {
        if (errorCode != null) {
            // 活动记录无效
            if (errorCode == HallProtobuf.TreasureErrorCode.INVALID_ACTIVITY_RECORD) {
                ToastUtil.showLong(ResourceUtils.getString(R.string.event_activity_receive_error));
            } else if (errorCode == HallProtobuf.TreasureErrorCode.REWARD_ALREADY_RECEIVE) {
                ToastUtil.showLong(ResourceUtils.getString(R.string.event_had_receive_error));
            } else {
                ToastUtil.showLong(ResourceUtils.getString(R.string.fail_to_collect_rewards));
            }

            String errorName = errorCode.toString();
            Map<String, String> param = new HashMap<>();
            // Guards the name so the report map never holds a null value.
            param.put("errorName", errorName == null ? "" : errorName);
            param.put("errorCode", String.valueOf(errorCode.getNumber()));
            EventReporter.reportEvent("activityChestError_" + UserManager.getInstance().getBasicInfo().getIdx(), param);
        }
        getPresenter().setLoading(false);
    }

    /**
     * On success, shows the same toast string as onPurchaseFailed(true) and calls
     * setLoading(true). On failure, it only calls setLoading(false), with no toast.
     */
    public void onPurchaseResult(boolean success) {
        if (success) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_49));
            getPresenter().setLoading(true);
        } else {
            getPresenter().setLoading(false);
        }
    }

    /**
     * Whether or not a toast is shown, the presenter always gets setLoading(false).
     */
    public void onPurchaseFailed(boolean needRefresh) {
        if (needRefresh) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_49));
        }
        getPresenter().setLoading(false);
    }

    // 活动数据返回后刷新页面
    @Override
    public void onActivityInfoLoaded(int receiveIndex, int completePosition, int newCompletePosition, HallProtobuf.QueryActivityInfoResponse response, List<ChestItemInfo> info, boolean isRefresh) {
        // Rebuilds the screen from a server response: countdown, TowerInfo, style, buy buttons,
        // list contents and the bottom bar. It then compares receiveIndex with completePosition.
        // When receiveIndex >= completePosition there is no new progress, and the list jumps to
        // the first claimable row. When receiveIndex is smaller, the upgrade animation runs from
        // receiveIndex up to completePosition. Scrolling happens only when isRefresh is set and
        // the guide is not pending; otherwise the guide may be shown.
        updateEndTime(response.getDeadline());

        towerInfo.scorePointAmount = response.getScorePointAmount();
        towerInfo.discount = response.getDiscount();
        // currentChestNum takes newCompletePosition and is compared against each chest's
        // getActivity_ threshold. currentCompletePosition takes completePosition and is used as a
        // row index for scrolling.
        towerInfo.currentChestNum = newCompletePosition;
        towerInfo.currentIsElite = response.getIsElite();
        towerInfo.currentCompletePosition = completePosition;
        towerInfo.eliteCount = response.getEliteCount();
        towerInfo.eliteDisCount = response.getEliteDiscount();
        towerInfo.currentIsRoyal = response.getIsRoyal();
        towerInfo.royalCount = response.getRoyalCount();
        towerInfo.royalDisCount = response.getRoyalDiscount();
        towerInfo.discountExpireTime = response.getDiscountExpireTime();

        // An empty royal list marks the two-column old style. Setting receiveIndex to
        // completePosition makes the later receiveIndex >= completePosition test true, so
        // old-style data never starts the upgrade animation.
        if (CollectionUtils2.isEmpty(response.getActivityChestRoyalList())) {
            // 旧样式：没有皇家宝箱
            towerInfo.isOldStyle = true;
            // 旧样式直接定位到已完成位置
            receiveIndex = completePosition;
        } else {
            towerInfo.isOldStyle = false;
        }
        adjustTitleLayout(towerInfo.isOldStyle);


        if (towerInfo.currentIsElite) {
            eliteBuyFrame.setVisibility(View.GONE);
        } else {
            eliteBuyFrame.setVisibility(View.VISIBLE);
            updateBuyButton(true, eliteOldBuyLayout, eliteOldDiamondText, eliteBuyContainer, eliteBuyIcon, eliteBuyText);
        }

        if (towerInfo.currentIsRoyal) {
            royalBuyLayout.setVisibility(View.GONE);
        } else {
            royalBuyLayout.setVisibility(View.VISIBLE);
            updateBuyButton(false, royalOldBuyLayout, royalOldDiamondText, royalBuyContainer, royalBuyIcon, royalBuyText);
        }

        // 宝箱数量变化时刷新列表并滚到底部
        if (CollectionUtils2.isNotEmpty(chestItems)
                && chestItems.size() != CollectionUtils2.size(info)) {

            // This branch runs only when rows were already shown and their count changed. The
            // adapter is notified, the list jumps to the last position (the bottom start), and
            // scrollY restarts at 0 to match. When the list was empty before, or the count is
            // unchanged, the else branch replaces the contents without a notify call here.
            chestItems.clear();
            chestItems.addAll(info);
            chestAdapter.notifyDataSetChanged();
            chestList.scrollToPosition(chestItems.size() - 1);
            scrollY = 0;
        } else {
            chestItems.clear();
            chestItems.addAll(info);
        }

        // 还有未达成的宝箱时显示底部购买积分按钮
        boolean hasChestLeft = CollectionUtils2.isNotEmpty(chestItems)
                && towerInfo.currentChestNum < chestItems.get(chestItems.size() - 1).getActivity_();
        // Same remaining-chest test as in initViews, but guarded for an empty list. An empty info
        // list hides the bar and removes the padding.
        pointBuyLayout.setVisibility(hasChestLeft && towerInfo.scorePointAmount > 0 ? View.VISIBLE : View.GONE);
        chestList.setPadding(0, 0, 0, hasChestLeft ? ScreenUtils.dpToPxApp(100) : 0);


        // Read once here. It blocks the scroll and animation path below and selects showGuide on
        // the other path.
        boolean isNeedGuide = isNewUserGuideShown();

        // This refresh branch ends in its own return, so showGuide is reached only when isRefresh
        // is false or the guide is pending.
        if (isRefresh && isNeedGuide == false) {
            // 没有新的进度时，定位到第一个可领取的宝箱
            if (receiveIndex >= completePosition) {
                // Finds the lowest list index whose threshold is met and which still has something
                // to collect; the result stays -1 when there is none.
                int dialogIndex = -1;
                for (int i = 0; i < info.size(); i++) {
                    ChestItemInfo chestItem = info.get(i);
                    if (towerInfo.currentChestNum >= chestItem.getActivity_()
                            && chestItem.hasCollect()) {
                        dialogIndex = i;
                        break;
                    }
                }

                chestAdapter.updateTowerInfo(towerInfo);

                if (dialogIndex >= 0) {
                    int h = ScreenUtils.dpToPxApp(100);
                    // Moves relative to the current offset. With 300 px rows, dialogIndex 2 and
                    // scrollY -150, the call is -600 + 150 = -450, which lands two rows above the
                    // bottom start.
                    int addValue = -1 * dialogIndex * h - scrollY;
                    chestList.scrollBy(0, addValue);
                } else {
                    scrollToChestIndex(towerInfo.currentCompletePosition);
                }
            } else {
                // 有新的进度时，从起始位置开始播放升级动画
                if (autoScrolling == false) {
                    // The autoScrolling guard stops a refresh that arrives mid-sequence from
                    // starting a second one. setChestData gives the adapter the starting index
                    // before the animation begins, and any negative receiveIndex is passed on as
                    // -1.
                    chestAdapter.setChestData(towerInfo, receiveIndex);
                    if (receiveIndex < 0) {
                        playUpgradeAnim(-1, completePosition);
                    } else {
                        playUpgradeAnim(receiveIndex, completePosition);
                    }
                }
            }
            updateCollectBadge();
            notifyChestRed();
            return;
        }
        // Non-refresh or guide path: it only pushes the new TowerInfo to the adapter, with no
        // scrolling or animation.
        chestAdapter.updateTowerInfo(towerInfo);
        updateCollectBadge();
        notifyChestRed();
        if (isNeedGuide) {
            showGuide();
        }
    }

    /**
     * Animates the list from row startIndex up to completePosition, 100 dp per row, and tags the
     * list with 1 so the scroll listener calls receiveNextChest once it settles. The start row's
     * center comes from its bound view holder; if none is bound, the bottom row is assumed. If
     * that center lies above the middle plus 10 dp, only the row difference is scrolled. Otherwise
     * the distance that brings the start row to the middle is added as well.
     */
    public final void smoothScrollToChest(int startIndex, int completePosition) {
        chestList.stopScroll();

        int startIndexViewY = -1;
        // 查找起始位置对应的 ViewHolder
        RecyclerView.ViewHolder itemHolder = ActivityChestAdapter.findHolderByTag(chestList, startIndex);
        
        int recyclerTotalHeight = chestList.getMeasuredHeight() - chestList.getPaddingBottom();
        int half = recyclerTotalHeight / 2;
        int imageH = ScreenUtils.dpToPxApp(100);
        if (itemHolder != null) {
            // Center y of the start row within the list, used to measure how far it is from the
            // middle.
            startIndexViewY = itemHolder.itemView.getTop() + imageH / 2;
        } else {
            startIndexViewY = recyclerTotalHeight - imageH / 2;
        }

        // 起始项已在列表中线附近以上，直接按行数滚动
        if (startIndexViewY < half + ScreenUtils.dpToPxApp(10)) {
            chestList.setTag(1);
            // For example, startIndex 2 and completePosition 5 is 3 rows; at 300 px per row that
            // gives -900, scrolling up toward the higher chests.
            int valueY = (completePosition - startIndex) * ScreenUtils.dpToPxApp(100) * -1;
            chestList.smoothScrollBy(0, valueY);
        } else {
            chestList.setTag(1);
            // A negative startIndex counts as 0 here. For example, height 1,200 (half 600), start
            // center 1,050 and 3 rows of 300 give valueY 900 and lastValueDistance -450, so the
            // scroll is -(−450+900) = -450 px.
            int valueY = (completePosition - (startIndex < 0 ? 0 : startIndex)) * ScreenUtils.dpToPxApp(100);
            int lastValueDistance = half - startIndexViewY;
            chestList.smoothScrollBy(0, (lastValueDistance + valueY) * -1);
        }
    }

    /**
     * Starts the upgrade sequence. It shows upgradeAnimLayout, arms an 8 s timeout that calls
     * resetScrollState, jumps to receiveIndex, and then queues ScrollToChestTask so that task runs
     * after the jump. All of these steps share delayHandler, so resetScrollState cancels the
     * timeout and any pending step together.
     */
    public final void playUpgradeAnim(int receiveIndex, int serverChestState) {
        upgradeAnimLayout.setVisibility(View.VISIBLE);
        // 超时后强制结束升级动画
        delayHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                resetScrollState();
            }
        }, 8000);
        
        // 先定位到起始位置
        scrollToChestIndex(receiveIndex);

        // serverChestState becomes the target row that smoothScrollToChest later scrolls to.
        delayHandler.post(new ScrollToChestTask(this, receiveIndex, serverChestState));
    }

    /**
     * Ends the sequence from any point. It clears autoScrolling and every pending delayHandler
     * task, refreshes the adapter with the current TowerInfo when the adapter exists, stops the
     * rows' middle upgrade animations and hides the overlay. Calling it again with nothing running
     * only repeats the same resets.
     */
    public void resetScrollState() {
        autoScrolling = false;
        delayHandler.removeCallbacksAndMessages(null);
        if (chestAdapter != null) {
            chestAdapter.updateTowerInfo(towerInfo);
        }
        ActivityChestAdapter.stopMiddleUpgradeAnimations(chestList);
        ViewUtils.hide(upgradeAnimLayout);
    }

    /**
     * Shows the remaining time and re-arms a one-minute tick that lowers towerInfo.endTime by 60
     * and calls this method again. For example, 3,600 becomes 3,540 after the first tick. When the
     * next step would go below 0, the tick calls setLoading(false) instead and stops. A negative
     * endTime clears the text and icon and schedules nothing.
     */
    public void updateEndTime(long endTime) {
        towerInfo.endTime = endTime;
        if (upgradeDialog != null && upgradeDialog.isShowing()) {
            upgradeDialog.setRemainingTime(endTime);
        }
        if (endTime < 0) {
            // 没有剩余时间
            endTimePreText.setText("");
            endTimeText.setText("");
            timeIcon.setVisibility(View.GONE);
        } else {
            // Removes the literal placeholder from the localized string so only the prefix text
            // remains; the formatted duration goes into endTimeText.
            endTimePreText.setText(ResourceUtils.getString(R.string.G_1410_131).replace("Xd Xh Xm", ""));
            endTimeText.setText(ServerTimeUtils.formatDurationDhm(endTime));
            timeIcon.setVisibility(View.VISIBLE);

            // Removes the previous tick first, so each call leaves one pending timer, whether the
            // call comes from the presenter or from the tick itself.
            endTimeHandler.removeCallbacksAndMessages(null);
            endTimeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (towerInfo.endTime - 60 < 0) {
                        // 倒计时结束，重新拉取活动数据
                        getPresenter().setLoading(false);
                    } else {
                        updateEndTime(towerInfo.endTime - 60);
                    }
                }
            }, 1000 * 60);
        }
    }

    /**
     * Called when a tagged automatic scroll settles. It plays the middle upgrade on the row just
     * after currentCompletePosition. If the sequence was cancelled, or that row has no bound view
     * holder, it resets the whole sequence instead. Exceptions are printed and do not propagate.
     */
    public final void receiveNextChest() {
        try {
            int itemIndex = towerInfo.currentCompletePosition + 1;
            ActivityChestAdapter.ChestItemViewHolder holder = ActivityChestAdapter.findHolderByTag(chestList, itemIndex);

            if (autoScrolling == false || holder == null) {
                // 动画状态需要重置到最初
                resetScrollState();
                return;
            }
            holder.playMiddleUpgrade();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the floating tip next to the tapped view. It returns without showing when the list is
     * moving, when the same reward is tapped again while the tip is visible (that tap hides it),
     * or when there is neither a card-pack extra nor any chest detail. A card-pack extra uses the
     * collect panel; otherwise the coin, fragment and pack panels are toggled. The tip hides
     * itself after 5 s.
     */
    public void showRewardPreview(View view, HallProtobuf.ActiveRewardDetail rewardDetail) {
        // 当前页面正处于滑动时，无法进行弹窗显示
        if (chestList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        // Compares by reference with ==, so only the same detail object, not an equal one, toggles
        // the tip off.
        if (itemRewardTipLayout.getTag() != null
                && itemRewardTipLayout.getTag() == rewardDetail
                && ViewUtils.isVisible(itemRewardTipLayout)) {
            // 再次点击同一奖励时隐藏提示
            ViewUtils.hide(itemRewardTipLayout);
            return;
        }

        List<HallProtobuf.ChestRewardDetail> chestRewardDetails = rewardDetail.getChestRewardDetailList();
        HallProtobuf.ExtraReward gift = ChestItemInfo.getCardPackReward(rewardDetail);
        if (gift == null && CollectionUtils2.isEmpty(chestRewardDetails)) {
            return;
        }

        PackConfig packInfo = null;
        boolean needCoin = false;
        boolean needFragment = false;
        // Card-pack extra path: hides the three chest panels and draws the pack icon plus one
        // secondary image chosen by the reward type.
        if (gift != null) {
            itemRewardTipLayout.findViewById(R.id.fl_preview_package).setVisibility(View.GONE);
            itemRewardTipLayout.findViewById(R.id.fl_preview_coin).setVisibility(View.GONE);
            itemRewardTipLayout.findViewById(R.id.fl_preview_fragment).setVisibility(View.GONE);

            itemRewardTipLayout.findViewById(R.id.fl_preview_collect).setVisibility(View.VISIBLE);
            ImageView ivIcon = itemRewardTipLayout.findViewById(R.id.iv_collect_icon);
            ImageView ivCoin = itemRewardTipLayout.findViewById(R.id.iv_regard_icon);
            ivCoin.setVisibility(View.GONE);
            LudoSVGAView svgaView = itemRewardTipLayout.findViewById(R.id.iv_svga_icon);
            svgaView.setVisibility(View.GONE);

            HeadFrameView ivHeadIcon = itemRewardTipLayout.findViewById(R.id.head_icon);
            ivHeadIcon.setVisibility(View.GONE);

            // A resource id of 0 means no drawable is known for this pack type, so the icon is
            // hidden.
            int iconId = CollectionPackKt.packetDrawableRes(gift.getRewardType(), ivIcon.getContext());
            if (iconId != 0) {
                ivIcon.setVisibility(View.VISIBLE);
                ivIcon.setImageResource(iconId);
            } else {
                ivIcon.setVisibility(View.GONE);
            }

            // Each type shows exactly one of the coin image, the head frame or the SVGA view; a
            // type matching no branch leaves all three hidden.
            if (rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Coin) {
                ivCoin.setVisibility(View.VISIBLE);
                ivCoin.setImageResource(R.drawable.coin);
            } else if (rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Jewel) {
                ivCoin.setVisibility(View.VISIBLE);
                ivCoin.setImageResource(R.drawable.diamonds);
            } else if(rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait) {
                ivHeadIcon.setVisibility(View.VISIBLE);
                FrameData map = FrameConfig.getFrame(rewardDetail.getRewardType());
                ivHeadIcon.setIsLock(false);
                ivHeadIcon.setFrameData(map);
                ivHeadIcon.setTimeVisible(false);
                ivHeadIcon.setShowFrameBg(false);
            } else if(rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Exp) {
                ivCoin.setVisibility(View.VISIBLE);
                ivCoin.setImageResource(R.drawable.exp_ic);
            } else if (rewardDetail.getType().getNumber() >= 10 && rewardDetail.getType().getNumber() <= 13) {
                // 动态载入内容
                ivCoin.setVisibility(View.VISIBLE);

                // Enum values numbered 10 to 13 inclusive try sources in order: the detail's own
                // URL, then a local drawable named skin_fragment_ plus the reward type, then the
                // cached skin's fragment URL.
                String imageUrl = rewardDetail.getFragmentImageUrl();
                if (!TextUtils.isEmpty(imageUrl)) {
                    ImageLoader.loadViewDrawable(ivCoin, imageUrl).into(ivCoin);
                } else {

                    SkinInfo skinInfo = SkinFrameCache.findSkinById(rewardDetail.getRewardType());
                    // 优先使用本地图片
                    int localImageRes = ivCoin.getContext().getResources().getIdentifier("skin_fragment_" + rewardDetail.getRewardType(),
                            "drawable", ivCoin.getContext().getPackageName());

                    if (localImageRes != 0) {
                        ivCoin.setImageResource(localImageRes);
                    } else if (!TextUtils.isEmpty(skinInfo.getFragmentImageUrl())) {
                        ImageLoader.loadContextDrawable(ivCoin.getContext(), skinInfo.getFragmentImageUrl()).into(ivCoin);
                    }
                }
            } else if (!TextUtils.isEmpty(rewardDetail.getFragmentImageUrl())) {
                // 使用远程图片
                String imageUrl = rewardDetail.getFragmentImageUrl();
                // A .svga suffix is played as an animation in svgaView; any other URL is loaded as
                // a still image into ivCoin.
                if (imageUrl.endsWith(".svga")) {
                    svgaView.setVisibility(View.VISIBLE);
                    svgaView.play(imageUrl);
                } else {
                    ivCoin.setVisibility(View.VISIBLE);
                    ImageLoader.loadContextDrawable(ivCoin.getContext(), imageUrl).into(ivCoin);
                }

            }
        } else {

            // Chest-detail path: scans the details and records which panels to show.
            itemRewardTipLayout.findViewById(R.id.fl_preview_collect).setVisibility(View.GONE);
            for (HallProtobuf.ChestRewardDetail rewardItem : chestRewardDetails) {
                // Coin and diamond share one icon view, so when both appear, the later detail in
                // the list decides the icon.
                if (rewardItem.getType() == HallProtobuf.ActiveItemType.Active_Gold_Coin) {
                    ((ImageView) itemRewardTipLayout.findViewById(R.id.iv_preview_coin_or_diamond)).setImageResource(R.drawable.coin);
                    needCoin = true;
                } else if (rewardItem.getType() == HallProtobuf.ActiveItemType.Active_Diamond) {
                    ((ImageView) itemRewardTipLayout.findViewById(R.id.iv_preview_coin_or_diamond)).setImageResource(R.drawable.diamonds);
                    needCoin = true;
                } else if (rewardItem.getType() == HallProtobuf.ActiveItemType.Active_Skin) {
                    needFragment = true;
                } else if (rewardItem.getType() == HallProtobuf.ActiveItemType.Active_Card_Pack
                        && CollectionPackKt.isSeasonActiveForSource(1)) {
                    // Keeps only the highest-quality pack. Because >= skips equal quality, a tie
                    // keeps the first one seen. Ids with no config are skipped, and packs count
                    // only while isSeasonActiveForSource(1) returns true.
                    PackConfig packConfig = CollectionGlobalConfig.INSTANCE.getPacketConfig(rewardItem.getId());
                    if (packConfig == null) {
                        continue;
                    }
                    if (packInfo != null) {
                        if (packInfo.getPackQuality() >= packConfig.getPackQuality()) {
                            // 保留品质最大的一个卡包
                            continue;
                        }
                    }
                    packInfo = packConfig;
                }
            }
            // When no panel applies, the method returns before positioning, so no tip and no hide
            // timer are set.
            if (needCoin || needFragment || packInfo != null) {

                if (needCoin) {
                    itemRewardTipLayout.findViewById(R.id.fl_preview_coin).setVisibility(View.VISIBLE);
                } else {
                    itemRewardTipLayout.findViewById(R.id.fl_preview_coin).setVisibility(View.GONE);
                }
                if (needFragment) {
                    itemRewardTipLayout.findViewById(R.id.fl_preview_fragment).setVisibility(View.VISIBLE);
                    ImageView ivLevel = itemRewardTipLayout.findViewById(R.id.iv_preview_fragment);
                    // Qualities 1 to 3 pick the matching image; any other value leaves whatever
                    // image the view already had.
                    if (rewardDetail.getQuality() == 3) {
                        ivLevel.setImageResource(R.drawable.gift_preview_skin_fragment_level_3);
                    }
                    if (rewardDetail.getQuality() == 2) {
                        ivLevel.setImageResource(R.drawable.gift_preview_skin_fragment_level_2);
                    }
                    if (rewardDetail.getQuality() == 1) {
                        ivLevel.setImageResource(R.drawable.gift_preview_skin_fragment_level_1);
                    }
                } else {
                    itemRewardTipLayout.findViewById(R.id.fl_preview_fragment).setVisibility(View.GONE);
                }

                FrameLayout packView = itemRewardTipLayout.findViewById(R.id.fl_preview_package);
                if (packInfo != null) {
                    int id = CollectionPackKt.packetDrawableRes(packInfo.getPackId(), itemRewardTipLayout.getContext());
                    if (id != 0) {
                        packView.setVisibility(View.VISIBLE);
                        ((ImageView) packView.findViewById(R.id.iv_preview_package))
                                .setImageResource(id);
                    } else {
                        packView.setVisibility(View.GONE);
                    }
                } else {
                    packView.setVisibility(View.GONE);
                }

            } else {
                return;
            }
        }

        // Takes the tapped view's position relative to the list's on-screen origin, then places
        // the tip 25 dp to its left. For Arabic, x is mirrored within a 360 dp width; for example,
        // a view at 50 dp becomes 360 - 50 - 61 = 249 dp.
        int[] padLocation = new int[2];
        chestList.getLocationOnScreen(padLocation);

        int[] itemLocation = new int[2];
        view.getLocationOnScreen(itemLocation);
        int viewTop = itemLocation[1] - padLocation[1];
        int viewLeft = itemLocation[0] - padLocation[0];
        if (LocaleUtils.isArabic()) {
            viewLeft = ScreenUtils.dpToPxApp(360) - viewLeft - ScreenUtils.dpToPxApp(61);
        }
        ViewUtils.setViewX(itemRewardTipLayout, viewLeft - ScreenUtils.dpToPxApp(25));

        // Measures the tip now so its height is known when the posted placement below runs. The
        // background is reset to the upward style each time.
        ViewUtils.measure(itemRewardTipLayout);
        itemRewardTipLayout.findViewById(R.id.ll_item_reward_tip).setBackgroundResource(R.drawable.activity_chest_item_pop_bg);

        // The tip sits above the view, overlapping it by 18 dp. If its top would fall under 65 dp
        // from the list top, it flips to the downward background and sits 40 dp below the view's
        // top. For example, viewTop 200 px, tip 250 px and space 54 give 4, which is under 195 px
        // at 3x, so it flips.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                int space = ScreenUtils.dpToPxApp(18);
                int last = viewTop - itemRewardTipLayout.getMeasuredHeight() + space;

                if (last < ScreenUtils.dpToPxApp(65)) {
                    itemRewardTipLayout.findViewById(R.id.ll_item_reward_tip).setBackgroundResource(R.drawable.activity_chest_item_pop_down_bg);
                    ViewUtils.setViewY(itemRewardTipLayout, viewTop + ScreenUtils.dpToPxApp(40));
                } else {
                    ViewUtils.setViewY(itemRewardTipLayout, last);
                }
                ViewUtils.show(itemRewardTipLayout);
                // The tag is set only after the tip is shown; the toggle check at the top of the
                // method reads it.
                itemRewardTipLayout.setTag(rewardDetail);
            }
        });

        // Restarts the hide timer on every show, so the tip stays visible 5 s after the latest
        // tap.
        popupHandler.removeCallbacksAndMessages(null);
        popupHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewUtils.hide(itemRewardTipLayout);
            }
        }, 5000);
    }

    /**
     * Old style shows the free and elite titles at x 30 and 235 dp and hides royal. New style
     * shows all three, with free at 10 and elite at 139 dp; royal keeps its layout position.
     */
    public void adjustTitleLayout(boolean isOldTask) {
        if (isOldTask) {
            ViewUtils.show(freeTitleText);
            ViewUtils.show(eliteTitleLayout);
            ViewUtils.hide(royalTitleLayout);

            ViewUtils.setViewX(freeTitleText, ScreenUtils.dpToPxApp(30));
            ViewUtils.setViewX(eliteTitleLayout, ScreenUtils.dpToPxApp(235));
        } else {
            ViewUtils.show(freeTitleText);
            ViewUtils.show(eliteTitleLayout);
            ViewUtils.show(royalTitleLayout);
            
            ViewUtils.setViewX(freeTitleText, ScreenUtils.dpToPxApp(10));
            ViewUtils.setViewX(eliteTitleLayout, ScreenUtils.dpToPxApp(139));

        }
    }

    /**
     * Reads a per-user preference that defaults to true. It therefore returns true until the last
     * step of showGuide stores false, meaning true stands for a guide not yet completed.
     */
    public boolean isNewUserGuideShown() {
        return (boolean) Sputils.getValue("ac_new_user_guide_" + UserManager.getInstance().getBasicInfo().getIdx(), true);
    }

    /**
     * Runs a tap-through guide on the ff_guide overlay, with the view's tag as the step. Null
     * means not started; "1" and "2" each move the finger and change the text on tap; the tap
     * after "3" hides the overlay and stores false for this user. The tag check at the top stops
     * repeat calls from restarting the guide midway.
     */
    public final void showGuide() {
        FrameLayout guideLayout = (FrameLayout) findViewById(R.id.ff_guide);
        if (guideLayout.getTag() != null) {
            return;
        }
        ImageView ivGuide = guideLayout.findViewById(R.id.iv_finger);
        CustomTextView textView = guideLayout.findViewById(R.id.ctv_content);
        textView.setLayoutDirection(LocaleUtils.isArabic() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

        guideLayout.setTag("1");
        guideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getTag() == null) {
                    return;
                }
                FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) ivGuide.getLayoutParams();

                String tag = (String) v.getTag();
                if ("1".equals(tag)) {
                    v.setTag("2");

                    if (LocaleUtils.isArabic()) {
                        ll.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        // The finger's x depends on the layout style, because the old style has no
                        // royal column.
                        ll.setMargins(ScreenUtils.dpToPxApp(towerInfo.isOldStyle ? 90 : 190), 0, 0, ScreenUtils.dpToPxApp(300));
                    } else {
                        ll.gravity = Gravity.BOTTOM | Gravity.LEFT;
                        ll.setMargins(ScreenUtils.dpToPxApp(towerInfo.isOldStyle ? 280 : 200), 0, 0, ScreenUtils.dpToPxApp(300));
                    }

                    textView.setText(ResourceUtils.getString(R.string.G_1380_027));
                    ivGuide.requestLayout();
                } else if ("2".equals(tag)) {
                    v.setTag("3");
                    if (LocaleUtils.isArabic()) {
                        ll.gravity = Gravity.TOP | Gravity.LEFT;
                        ll.setMargins(ScreenUtils.dpToPxApp(250), ScreenUtils.dpToPxApp(30), 0, 0);
                    } else {
                        ll.gravity = Gravity.TOP | Gravity.LEFT;
                        ll.setMargins(ScreenUtils.dpToPxApp(250), ScreenUtils.dpToPxApp(30), 0, 0);
                    }

                    textView.setText(ResourceUtils.getString(R.string.G_1380_028));
                    ivGuide.requestLayout();
                } else {
                    guideLayout.setVisibility(View.GONE);
                    // 记录已完成引导，之后不再弹出
                    Sputils.putEncodedApply("ac_new_user_guide_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
                }
            }
        });
        // Places the finger for the first step: bottom-right in Arabic, bottom-left at 70 dp
        // otherwise, 292 dp up in both cases.
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) ivGuide.getLayoutParams();
        if (LocaleUtils.isArabic()) {
            // 阿拉伯语下手指位于右下角
            ll.gravity = Gravity.BOTTOM | Gravity.RIGHT;
            ll.setMargins(ScreenUtils.dpToPxApp(0), 0, 0, ScreenUtils.dpToPxApp(292));
        } else {
            ll.gravity = Gravity.BOTTOM | Gravity.LEFT;
            ll.setMargins(ScreenUtils.dpToPxApp(70), 0, 0, ScreenUtils.dpToPxApp(292));
        }
        textView.setText(ResourceUtils.getString(R.string.G_1380_026));
        ivGuide.requestLayout();
        guideLayout.setVisibility(View.VISIBLE);
    }

    /**
     * When the discounted price differs from the real one, shows the old-price panel with the real
     * price, draws the discounted price at 12 sp with a 9×12 dp icon, and sets the row's y to 11
     * dp. Equal prices hide that panel and show the real price at 13 sp with a 13×16 dp icon at 6
     * dp. For example, eliteCount 300 and eliteDisCount 200 show 300 in the panel and " 200 " on
     * the button.
     */
    public void updateBuyButton(boolean isElite, RelativeLayout buyLayout, CustomTextView textDiamonds,
                                 LinearLayout buyContainer, ImageView ivCoin, StrokeTextView textView) {

        int realPrice = isElite ? towerInfo.eliteCount : towerInfo.royalCount;
        int disPrice = isElite ? towerInfo.eliteDisCount : towerInfo.royalDisCount;

        if (realPrice != disPrice) {
            textDiamonds.setText(String.valueOf(realPrice));
            buyLayout.setVisibility(View.VISIBLE);

            textView.setTextSize(12);
            textView.setText(" " + disPrice + " ");
            ivCoin.getLayoutParams().width = ScreenUtils.dpToPxApp(9);
            ivCoin.getLayoutParams().height = ScreenUtils.dpToPxApp(12);

            ViewUtils.setViewY(buyContainer, ScreenUtils.dpToPxApp(11));
        } else {
            buyLayout.setVisibility(View.GONE);

            textView.setTextSize(13);
            textView.setText(" " + realPrice + " ");
            ivCoin.getLayoutParams().width = ScreenUtils.dpToPxApp(13);
            ivCoin.getLayoutParams().height = ScreenUtils.dpToPxApp(16);

            ViewUtils.setViewY(buyContainer, ScreenUtils.dpToPxApp(6));
        }
    }

    @Override
    public int setView() {
        return R.layout.fragment_activity_chest_task;
    }

    @Override
    public ChestView createPresenter() {
        return new ActivityTreasurePresenter();
    }

    /**
     * Copies the binding's views into fields. It must run before any other method touches them,
     * which initViews ensures by calling it first. It also registers this fragment as the click
     * listener for the seven buttons that onClick handles.
     */
    private void bindViews() {

        FragmentActivityChestTaskBinding binding = FragmentActivityChestTaskBinding.bind(mRootView);

        mainLayout = binding.rlMain;
        chestList = binding.rcvChest;
        upgradeAnimLayout = binding.flPlayingUpgradeAnim;

        endTimePreText = binding.ctvEndTimePre;
        endTimeText = binding.ctvEndTime;
        timeIcon = binding.ivTimeIcon;

        pointBuyLayout = binding.flBottomPointBuy;
        receiveAllLayout = binding.flBottomReceiveAll;

        itemRewardTipLayout = binding.flItemRewardTip;
        eliteBuyFrame = binding.flEliteBuy;

        royalBuyLayout = binding.flRoyalBuy;
        eliteOldBuyLayout = binding.rlEliteOldBuy;
        eliteOldDiamondText = binding.ctvEliteOldDiamond;
        eliteBuyContainer = binding.llEliteBuy;
        eliteBuyIcon = binding.ivEliteBuyIcon;
        eliteBuyText = binding.stvEliteBuy;

        royalOldBuyLayout = binding.rlRoyalOldBuy;
        royalOldDiamondText = binding.ctvRoyalOldDiamond;
        royalBuyContainer = binding.llRoyalBuy;
        royalBuyIcon = binding.ivRoyalBuyIcon;
        royalBuyText = binding.stvRoyalBuy;

        freeTitleText = binding.stvFreeTitle;
        eliteTitleLayout = binding.flEliteTitle;
        royalTitleLayout = binding.flRoyalTitle;
        titleText = binding.tvTitle;

        binding.ivClose.setOnClickListener(this);
        binding.ivRules.setOnClickListener(this);
        binding.btReceiveAll.setOnClickListener(this);
        binding.ivBottomBuy.setOnClickListener(this);
        binding.flEliteBtnBuy.setOnClickListener(this);
        binding.flRoyalBtnBuy.setOnClickListener(this);
        binding.tvVipMoney.setOnClickListener(this);
    }

    /**
     * Opens the rules page in a WebDialog2 at height 450; FeatureFlags.featureA chooses which of
     * the two hosts is loaded.
     */
    public void showRules() {
        SoundManager.playClick();

        WebDialog2 rules = new WebDialog2(getActivityContext());
        rules.setWidth(LocaleUtils.getCurrentLanguageIndex());
        rules.setHeight(450);
        rules.setPageTitle(ResourceUtils.getString(R.string.rules));
        rules.setUrl(FeatureFlags.featureA
                ? "https://fat-activity.example/front/nestedpage/arrivalMatchRule.html"
                : "https://activity.example/front/nestedpage/arrivalMatchRule.html");
        rules.show();
    }

    /**
     * Routes a tap on one chest's reward cell. The tier is elite if that flag is set, else royal,
     * else free. Below the threshold it only previews: pack or silver, gold and diamond chest
     * rewards open the floating tip, while head portrait, tire card, room gift and the two
     * discount types open ActiveRewardDialog; other types do nothing. At or above the threshold,
     * an unclaimed reward of the chosen tier is claimed through the presenter, at most once per
     * second, and claimed ones fall back to the same previews.
     */
    public void onRewardClick(View view, ChestItemInfo chestItem, boolean currentIsElite, boolean currentIsRoyal) {
        if (towerInfo.currentChestNum < chestItem.getActivity_()) {
            if (currentIsElite) {
                if (chestItem.hasEliteCardPackReward()
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_SilverChest
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_GoldChest
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest) {

                    showRewardPreview(view, chestItem.getEliteRewardDetail());
                    return;
                }
                if (chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.TIRE_CARD
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Room_Gift
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_PrettyDiscount
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_NextTreasureDiscount) {
                    showRewardDialog(view, chestItem.getEliteRewardDetail());
                    return;
                }
            } else if (currentIsRoyal) {
                if (chestItem.hasRoyalCardPackReward()
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_SilverChest
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_GoldChest
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest) {
                    showRewardPreview(view, chestItem.getRoyalRewardDetail());
                    return;
                }
                if (chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.TIRE_CARD
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Room_Gift
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_PrettyDiscount
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_NextTreasureDiscount) {
                    showRewardDialog(view, chestItem.getRoyalRewardDetail());
                    return;
                }
            } else {
                if (chestItem.hasFreeCardPackReward()
                        || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_SilverChest
                        || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_GoldChest
                        || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest) {
                    showRewardPreview(view, chestItem.getRewardDetail());
                    return;
                }
                if (chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait
                        || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.TIRE_CARD
                        || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Room_Gift
                        || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_PrettyDiscount
                        || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_NextTreasureDiscount) {
                    showRewardDialog(view, chestItem.getRewardDetail());
                    return;
                }
            }
        } else {
            // 已达到进度：未领取的直接领取，否则展示奖励预览
            if (currentIsElite && chestItem.isElite() && !chestItem.isEliteIsReceived()) {
                // 精英宝箱领取，判断是否已经领取
                if (!ViewUtils.isFastClick(1000)) {
                    // The two flags tell the presenter which tier to claim: (true, false) for
                    // elite, (false, true) for royal, (false, false) for free.
                    getPresenter().showChestReward(chestItem, true, false);
                }
                return;
            }
            if (currentIsElite) {
                if (chestItem.hasEliteCardPackReward()
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_SilverChest
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_GoldChest
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest) {

                    showRewardPreview(view, chestItem.getEliteRewardDetail());
                    return;
                }
                if (chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.TIRE_CARD
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Room_Gift
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_PrettyDiscount
                        || chestItem.getEliteRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_NextTreasureDiscount) {
                    showRewardDialog(view, chestItem.getEliteRewardDetail());
                    return;
                }
            } else if (currentIsRoyal) {
                if (chestItem.isRoyal() && !chestItem.isRoyalIsReceived()) {
                    if (!ViewUtils.isFastClick(1000)) {
                        getPresenter().showChestReward(chestItem, false, true);
                    }
                    return;
                }

                if (chestItem.hasRoyalCardPackReward()
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_SilverChest
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_GoldChest
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest) {
                    showRewardPreview(view, chestItem.getRoyalRewardDetail());
                    return;
                }
                if (chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.TIRE_CARD
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Room_Gift
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_PrettyDiscount
                        || chestItem.getRoyalRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_NextTreasureDiscount) {
                    showRewardDialog(view, chestItem.getRoyalRewardDetail());
                    return;
                }
            } else {
                // The free tier checks received first, so an unclaimed free reward is always
                // claimed, not previewed.
                if (chestItem.isReceived()) {
                    if (chestItem.hasFreeCardPackReward()
                            || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_SilverChest
                            || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_GoldChest
                            || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest) {
                        showRewardPreview(view, chestItem.getRewardDetail());
                        return;
                    }
                    if (chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait
                            || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.TIRE_CARD
                            || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Room_Gift
                            || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_PrettyDiscount
                            || chestItem.getRewardDetail().getType() == HallProtobuf.ActiveRewardType.Active_NextTreasureDiscount) {
                        showRewardDialog(view, chestItem.getRewardDetail());
                        return;
                    }
                } else {
                    if (!ViewUtils.isFastClick(1000)) {
                        getPresenter().showChestReward(chestItem, false, false);
                    }
                }
            }
        }
    }

    /**
     * Skipped while the list is moving, the same as the tip, so a tap made during a scroll opens
     * nothing.
     */
    public void showRewardDialog(View view, HallProtobuf.ActiveRewardDetail rewardDetail) {
        // 当前页面正处于滑动时，无法进行弹窗显示
        if (chestList.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }

        ActiveRewardDialog showReward = new ActiveRewardDialog(view.getContext(), rewardDetail);
        showReward.show();
    }

    /**
     * Counts the claimable tiers across all reached chests, with each chest adding up to three.
     * For example, two reached chests that each have free and elite pending give 4. The
     * collect-all button appears only when the total is greater than 1.
     */
    public void updateCollectBadge() {
        int total = 0;
        for (ChestItemInfo chestItem : chestItems) {
            if (towerInfo.currentChestNum >= chestItem.getActivity_()) {
                if (chestItem.hasFreeCollect()) {
                    total++;
                }
                if (chestItem.hasEliteCollect()) {
                    total++;
                }
                if (chestItem.hasRoyalCollect()) {
                    total++;
                }
            }
        }

        if (total > 1) {
            receiveAllLayout.setVisibility(View.VISIBLE);
        } else {
            receiveAllLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Posts an ActivityChestRed on MessageBus with id 114. It carries whether any reached chest
     * has something to collect, the current progress and the last chest's threshold; nothing is
     * posted for an empty list.
     */
    public void notifyChestRed() {
        boolean hasReward = false;
        for (ChestItemInfo chestItem : chestItems) {
            if (towerInfo.currentChestNum >= chestItem.getActivity_()
                    && chestItem.hasCollect()) {
                hasReward = true;
                break;
            }
        }

        if (chestItems.size() > 0) {
            ActivityChestRed taskRed = new ActivityChestRed(hasReward,
                    (int) towerInfo.currentChestNum,
                    chestItems.get(chestItems.size() - 1).getActivity_());
            MessageBus.post(114, taskRed);
        }
    }

    /**
     * Dispatches by view id. Every branch except close and rules is throttled with isFastClick,
     * and the royal branch also requires at least 1 diamond.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            SoundManager.playClick();
            finish();
        } else if (view.getId() == R.id.iv_rules) {
            showRules();
        } else if (view.getId() == R.id.bt_receive_all) {
            // Collect-all uses a 1.5 s throttle, longer than the 1 s used by the buy buttons.
            if (ViewUtils.isFastClick(1500)) {
                return;
            }
            SoundManager.playClick();
            if (!NetworkMonitor.isNetworkConnected(view.getContext())) {
                ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                return;
            }
            // When the session is not logged in, it starts a socket reconnect and shows a toast
            // instead of sending the claim.
            if (!ServiceRegistry.getInstance().getPreferences().isPastLogin()) {
                SocketManager.reconnect();
                ToastUtil.showShortWithContext(view.getContext(), ResourceUtils.getString(R.string.G_1370_156));
                return;
            }
            // Builds the batch claim. Free ids are added for every reached chest with a free
            // reward pending; elite and royal ids are added only when that tier is owned.
            // extGiftCount counts the added rewards that isTreasureReward accepts. For example, 3
            // reached chests all with free pending, plus an owned elite tier with 2 pending, give
            // 5 ids.
            List<Long> aviableRewards = new ArrayList<>();
            int extGiftCount = 0;
            for (ChestItemInfo chestItem : chestItems) {
                if (towerInfo.currentChestNum >= chestItem.getActivity_()) {
                    if (chestItem.hasFreeCollect()) {
                        aviableRewards.add(chestItem.getChestId_());
                        if (ChestItemInfo.isTreasureReward(chestItem.getRewardDetail())) {
                            extGiftCount++;
                        }
                    }
                    if (towerInfo.currentIsElite) {
                        if (chestItem.hasEliteCollect()) {
                            aviableRewards.add(chestItem.getEliteChestId_());
                            if (ChestItemInfo.isTreasureReward(chestItem.getEliteRewardDetail())) {
                                extGiftCount++;
                            }
                        }
                    }
                    if (towerInfo.currentIsRoyal) {
                        if (chestItem.hasRoyalCollect()) {
                            aviableRewards.add(chestItem.getRoyalChestId_());
                            if (ChestItemInfo.isTreasureReward(chestItem.getRoyalRewardDetail())) {
                                extGiftCount++;
                            }
                        }
                    }
                }
            }

            if (CollectionUtils2.isNotEmpty(aviableRewards)) {
                // The first chest's activity record id is sent for the whole batch.
                getPresenter().showChestList(chestItems.get(0).getActivityRecordId_(), aviableRewards, extGiftCount);
            }
        } else if (view.getId() == R.id.iv_bottom_buy || view.getId() == R.id.tv_vip_money) {
            if (ViewUtils.isFastClick(1000)) {
                return;
            }

            // Any running upgrade sequence is stopped before the buy-points dialog opens over the
            // list.
            if (autoScrolling) {
                resetScrollState();
            }

            SoundManager.playClick();
            if (CollectionUtils2.isNotEmpty(chestItems)) {
                new BuyPointDialog(getActivityContext(), towerInfo.scorePointAmount,
                        (int) towerInfo.currentChestNum, chestItems, towerInfo.currentIsElite, towerInfo.currentIsRoyal).show();
            }
        } else if (view.getId() == R.id.fl_elite_btn_buy) {
            if (ViewUtils.isFastClick(1000)) {
                return;
            }
            SoundManager.playClick();
            showBuyDialog(true);
        } else if (view.getId() == R.id.fl_royal_btn_buy) {
            if (ViewUtils.isFastClick(1000)) {
                return;
            }
            // The diamond balance is checked only for royal; the elite branch opens its dialog
            // without this check.
            if (UserManager.getInstance().getGameInfo().getDiamond() < 1) {
                ToastUtil.showLong(ResourceUtils.getString(R.string.G_1490_0014));
                return;
            }
            SoundManager.playClick();
            showBuyDialog(false);
        }
    }

    /**
     * Builds the upgrade dialog for one tier from TowerInfo's price, discount, progress and end
     * time, and keeps it in upgradeDialog so the countdown can update it. An empty list opens
     * nothing.
     */
    public void showBuyDialog(boolean isElite) {
        if (CollectionUtils2.isEmpty(chestItems)) {
            return;
        }
        if (isElite) {
            upgradeDialog = new UpgradeChestDialog(getActivityContext(),
                    true, towerInfo.eliteCount, towerInfo.eliteDisCount, (int) towerInfo.currentChestNum, chestItems, towerInfo.endTime, towerInfo.discount, towerInfo.discountExpireTime);
        } else {
            upgradeDialog = new UpgradeChestDialog(getActivityContext(),
                    false, towerInfo.royalCount, towerInfo.royalDisCount, (int) towerInfo.currentChestNum, chestItems, towerInfo.endTime, towerInfo.discount, towerInfo.discountExpireTime);
        }
        upgradeDialog.setTag("UpgradeChestDialog");
        upgradeDialog.setBindFragment(this);
        upgradeDialog.show();
    }

    /**
     * When screen adaptation is enabled, re-attaches the same adapter on the list's next frame so
     * every row is rebound under the new configuration. The try/catch keeps a failure here from
     * propagating.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!ScreenAdapter.isAdaptEnabled()) {
            return;
        }
        if (chestList != null) {
            chestList.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        chestList.setAdapter(null);
                        chestList.setAdapter(chestAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Tears down before calling super. It detaches the scroll listener, stops row animations,
     * clears all four handlers so no posted task touches released views, and releases four SVGA
     * cache keys. Any exception is printed, so super.onDestroyView still runs.
     */
    @Override
    public void onDestroyView() {
        try {
            if (scrollListener != null && chestList != null) {
                chestList.removeOnScrollListener(scrollListener);
            }
            if (chestList != null) {
                ActivityChestAdapter.stopHolderAnimations(chestList);
                chestList.clearAnimation();
                chestList.removeCallbacks(null);
            }
            mainHandler.removeCallbacksAndMessages(null);
            delayHandler.removeCallbacksAndMessages(null);
            popupHandler.removeCallbacksAndMessages(null);
            endTimeHandler.removeCallbacksAndMessages(null);
            // 释放 SVGA 缓存
            SvgaCachePool.getInstance().recycleKey("chest_star.svga");
            SvgaCachePool.getInstance().recycleKey("royal_chest_star.svga");
            SvgaCachePool.getInstance().recycleKey("reward_yellow_receive.svga");
            SvgaCachePool.getInstance().recycleKey("reward_green_receive.svga");
            
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    /**
     * On message what 33 while getBindFlag is true, closes the screen through mainHandler, so
     * finish runs after the current event dispatch returns.
     */
    @Override
    public void onEventMainThread(Message2 message) {
        super.onEventMainThread(message);
        
        if (message.what == 33 && getBindFlag()) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    /**
     * First step of the upgrade sequence; as a nested class it reads the fragment's private fields
     * through its stored reference. It hides the overlay and the middle upgrade on the first row
     * to be upgraded, then after 800 ms queues DelayedScrollTask with the same index and target.
     */
    private static class ScrollToChestTask implements Runnable {
        private final ActivityChestFragment fragment;
        private final int index;
        private final int target;

        ScrollToChestTask(ActivityChestFragment fragment, int index, int target) {
            this.fragment = fragment;
            this.index = index;
            this.target = target;
        }

        @Override
        public void run() {
            try {
                // autoScrolling becomes true only here, not in playUpgradeAnim. Until this runs,
                // receiveNextChest and the guard in onActivityInfoLoaded still see false.
                fragment.autoScrolling = true;
                ViewUtils.hide(fragment.upgradeAnimLayout);
                ActivityChestAdapter.ChestItemViewHolder viewHolder =
                        ActivityChestAdapter.findHolderByTag(fragment.chestList, index + 1);
                if (viewHolder != null) {
                    viewHolder.hideMiddleUpgrade();
                }
                // Posted on delayHandler so resetScrollState, whether from the timeout or a user
                // drag, can cancel it before the scroll starts.
                fragment.delayHandler.postDelayed(new DelayedScrollTask(this), 800);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Second step of the sequence. When the list exists, it starts smoothScrollToChest from the
     * stored index to the target, whose tagged scroll hands control to receiveNextChest through
     * the scroll listener.
     */
    private static class DelayedScrollTask implements Runnable {
        private final ScrollToChestTask task;

        DelayedScrollTask(ScrollToChestTask task) {
            this.task = task;
        }

        @Override
        public void run() {
            ScrollToChestTask scrollTask = task;
            ActivityChestFragment f = scrollTask.fragment;
            if (f.chestList != null) {
                f.smoothScrollToChest(scrollTask.index, scrollTask.target);
            }
        }
    }

}
