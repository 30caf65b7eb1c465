/*
 * Shows a grid store that first draws a cached snapshot and then replaces it with data from
 * presenter callbacks. loadStoreCache, called from initViews, draws the cached coin, limit and
 * item list, then asks the presenter for fresh store and lottery data. showStoreInfo and
 * showLotteryData both rewrite the shared storeItems list that the adapter reads, and
 * buildLotteryItems appends a divider and one lottery row to its end. Taps on store items and
 * lottery rewards open a preview dialog chosen by reward type. A handler reloads the store on a
 * fixed delay until onDestroyView cancels it.
 */
package com.norrira.games.shop.store;

import tracker.ActivityTracker;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.example.shop.databinding.FragmentNormeTorBinding;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.DrawLotteryInfo;
import com.norrira.games.shop.bean.LotteryData;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.bean.NormeTorModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import event.MessageBus;

import tracking.CollectionUtils2;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.shop.dialog.LotteryResultDialog;
import app.shop.dialog.LuckyGiftSelectDialog;

import app.normetor.RoyalCardDialog;
import app.normetor.RoyalOrnamentDialog;
import app.normetor.RoyalRoomThemeDialog;
import app.normetor.NormeTorAdapter;
import app.normetor.NormeTorBuyDialog;
import app.normetor.NormeTorCarGiftDialog;
import app.normetor.NormeTorDataPresenter;
import app.normetor.NormeTorExpDialog;
import app.normetor.NormeTorItemDialog;
import app.normetor.NormeTorPresenter;
import app.normetor.NormeTorRecordDialog;
import app.normetor.NormeTorView;
import app.normetor.SkinDetailDialog;

import app.game.ServiceRegistry;
import app.state.DataCache;
import ui.FeatureFlags;

/**
 * Royal store screen. createPresenter always returns a NormeTorPresenter, which the casts in
 * initViews and showLotteryPopup rely on.
 */
public class NormeTorFragment extends BaseMvpFragment<NormeTorDataPresenter> implements NormeTorView, View.OnClickListener {

    /**
     * The adapter is given this list itself, so every rewrite has to be followed by
     * notifyDataSetChanged. The span lookup indexes it by adapter position, so its contents must
     * match what the adapter was last told.
     */
    public List<NormeTorModel> storeItems = new ArrayList<>();

    public FragmentNormeTorBinding binding;
    public RecyclerView storeRecycler;
    public FrameLayout titleLayout;
    public View bannerBg;
    public CustomTextView coinText;
    public NormeTorAdapter storeAdapter;
    /**
     * Drives the periodic reload; its queue is cleared before each reschedule and again in
     * onDestroyView.
     */
    public MainHandler refreshHandler = new MainHandler();
    /**
     * Balance from the latest showStoreInfo; it is copied into the lottery entry row and passed to
     * the record and buy dialogs.
     */
    public long wealthCoin;
    /**
     * Passed only to the record dialog, together with wealthCoin.
     */
    public long wealthCoinLimit;
    public LotteryData lotteryData;
    /**
     * Created lazily by showLotteryPopup and reused afterwards; showLotteryData refreshes its
     * items only while it is showing.
     */
    public LuckyGiftSelectDialog lotteryDialog;


    @Override
    public int setView() {
        return R.layout.fragment_royal_store;
    }

    /**
     * Fills the view fields from the inflated root; initViews and adjustNotch both read these
     * fields, so they stay null until this runs. The close, record and rule views all route
     * through onClick to handleClick.
     */
    private void bindViews() {
        binding = FragmentNormeTorBinding.bind(mRootView);
        titleLayout = binding.rlTitle;
        storeRecycler = binding.rcvStore;
        coinText = binding.ctvCoin;
        bannerBg = binding.viewBannerBg;
        binding.ivClose.setOnClickListener(this);
        binding.ivRecord.setOnClickListener(this);
        binding.flRule.setOnClickListener(this);
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the platform status bar height resource by name; an identifier of 0 means it
        // was not found, and the layout is then left unchanged.
        int identifier = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = identifier > 0 ? getResources().getDimensionPixelSize(identifier) : 0;
        if (height > 0) {
            ViewGroup.LayoutParams titleParams = titleLayout.getLayoutParams();
            // Example: at density 2 with a 48 px status bar, the title becomes 106 + 48 = 154 px,
            // and the 48 px top padding keeps its content below the status bar.
            titleParams.height = ScreenUtils.dpToPxApp(53.0F) + height;
            titleLayout.setPadding(0, height, 0, 0);

            ViewGroup.LayoutParams bannerParams = bannerBg.getLayoutParams();
            // The banner background also grows by the status bar height, matching the extra height
            // given to the title.
            bannerParams.height = ScreenUtils.dpToPxApp(166.0F) + height;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        super.initViews();
        storeAdapter = new NormeTorAdapter(storeItems, (NormeTorPresenter) getPresenter());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 cells share a row three across; everything else spans the full width
                if (storeItems.get(position).viewType == 1)
                    return 1;
                return 3;
            }
        });

        storeRecycler.setLayoutManager(layoutManager);
        storeRecycler.setAdapter(storeAdapter);
        scheduleAutoRefresh();
        // Runs after the adapter is attached because showStoreInfo calls notifyDataSetChanged on
        // storeAdapter.
        loadStoreCache();
    }

    @Override
    public void showLotteryData(LotteryData data) {
        this.lotteryData = data;
        // Rows are rebuilt only when store items already exist; otherwise the data is just kept,
        // and showStoreInfo appends the lottery rows when items arrive.
        if (CollectionUtils2.isNotEmpty(storeItems)) {
            Iterator<NormeTorModel> iterator = storeItems.iterator();
            while (iterator.hasNext()) {
                NormeTorModel next = iterator.next();
                // Drops the rows an earlier buildLotteryItems added (the subType 10 divider and
                // the type 4, 5 or 6 entry), so repeated calls never stack duplicate lottery rows.
                // Removal goes through the iterator so the loop does not fail with a concurrent
                // modification error.
                if (next.subType == 10 || next.viewType == 4
                        || next.viewType == 5
                        || next.viewType == 6) {
                    iterator.remove();
                }
            }
            buildLotteryItems();
            storeAdapter.notifyDataSetChanged();
        }
        // Keeps an open selection dialog in step with new details; a closed one gets fresh items
        // when showLotteryPopup reopens it.
        if (lotteryData != null && lotteryDialog != null && lotteryDialog.isShowing())
            lotteryDialog.setLotteryItems(lotteryData.getLotteryDetails(), lotteryData.getLotteryId());
    }

    @Override
    public void showDrawResult(List<DrawLotteryInfo> result) {
        storeAdapter.dispatchLotteryData(result, storeRecycler);
    }

    @Override
    public void showStoreInfo(long coin, long limit, List<NormeTorModel> items) {
        // The list is cleared even when items is null or empty, so an empty response blanks the
        // grid; lottery rows are appended only when items exist.
        storeItems.clear();
        if (CollectionUtils2.isNotEmpty(items)) {
            storeItems.addAll(items);
            buildLotteryItems();
        }
        storeAdapter.notifyDataSetChanged();
        coinText.setText(String.valueOf(coin));
        wealthCoin = coin;
        wealthCoinLimit = limit;
    }

    public final void buildLotteryItems() {
        // With no lottery data, or a lottery stat of 0, nothing is appended.
        if (lotteryData == null || lotteryData.getLotteryStat() == 0) return;
        NormeTorModel divider = new NormeTorModel();
        divider.viewType = 2;
        divider.subType = 10;
        storeItems.add(divider);

        NormeTorModel entry = new NormeTorModel();
        // Example: stat 1 with non-empty details gives type 4, and stat 2 with a next time and
        // details gives type 5. Stat 1 with empty details, stat 2 without a next time, or any
        // other nonzero stat falls through to type 6 with no lottery data attached.
        if (lotteryData.getLotteryStat() == 1 && CollectionUtils2.isNotEmpty(lotteryData.getLotteryDetails())) {
            entry.lotteryData = lotteryData;
            entry.wealthCoin = wealthCoin;
            entry.viewType = 4;
        } else if (lotteryData.getLotteryStat() == 2
                && !TextUtils.isEmpty(lotteryData.getNextTime()) && CollectionUtils2.isNotEmpty(lotteryData.getLotteryDetails())) {
            entry.lotteryData = lotteryData;
            entry.wealthCoin = wealthCoin;
            entry.viewType = 5;
        } else {
            entry.viewType = 6;
        }
        // Both rows go at the end of the list, after all store items.
        storeItems.add(entry);
    }

    @Override
    public NormeTorDataPresenter createPresenter() {
        return new NormeTorPresenter();
    }

    public void loadStoreCache() {
        long coin = 0;
        long limit = 0;
        // Cached as "<coin>_<limit>"
        String str = (String) DataCache.getInstance().get("royal_store_coin_num");
        if (str != null) {
            // Example: "1200_5000" gives coin 1200 and limit 5000; a string without "_" leaves
            // both at 0. A non-numeric part makes parseLong throw NumberFormatException.
            String[] parts = str.split("_");
            if (parts.length > 1) {
                coin = Long.parseLong(parts[0]);
                limit = Long.parseLong(parts[1]);
            }
        }
        // A missing cache entry gives null, which showStoreInfo turns into an empty grid with coin
        // and limit still shown.
        List<NormeTorModel> cachedData = (List<NormeTorModel>) DataCache.getInstance().get("royal_store_data_info");
        showStoreInfo(coin, limit, cachedData);
        // Both requests go out after the cached view is drawn; their results replace it through
        // showStoreInfo and showLotteryData.
        getPresenter().loadNormeTorInfo();
        getPresenter().loadLotteryInfo();
    }

    /**
     * Reward type codes here form their own mapping, separate from onStoreItemClick: for example,
     * type 2 opens a card dialog here but an exp dialog there.
     */
    public void showLotteryReward(LotteryData.ItemLotteryDetail detail) {
        if (detail.getRewardType() == 1) {
            // The final flag is true only when ct is 0.
            new SkinDetailDialog(ActivityTracker.getInstance().getTopActivity(),
                    detail.getPreviewItem(), true, (detail.getCt() == 0)).show();
        } else if (detail.getRewardType() == 4 || detail.getRewardType() == 100 || detail.getRewardType() == 110 || detail.getRewardType() == 120 || detail.getRewardType() == 130) {
            NormeTorExpDialog dialog = new NormeTorExpDialog(ActivityTracker.getInstance().getTopActivity(), detail.getPreviewItem(), true);

            // Only types 110, 120 and 130 change the decor layout; types 4 and 100 keep the
            // dialog's default.
            if (detail.getRewardType() == 110) {
                dialog.adjustDecorLayout(ScreenUtils.dpToPxApp(70.0F), ScreenUtils.dpToPxApp(10.0F), ScreenUtils.dpToPxApp(8.0F));
            } else if (detail.getRewardType() == 120) {
                dialog.adjustDecorLayout(ScreenUtils.dpToPxApp(70.0F), ScreenUtils.dpToPxApp(5.0F), ScreenUtils.dpToPxApp(8.0F));
            } else if (detail.getRewardType() == 130) {
                dialog.adjustDecorLayout(ScreenUtils.dpToPxApp(70.0F), 0, ScreenUtils.dpToPxApp(10.0F));
            }
            dialog.show();
        } else if (detail.getRewardType() == 8 || detail.getRewardType() == 6) {
            new NormeTorCarGiftDialog(ActivityTracker.getInstance().getTopActivity(), detail.getPreviewItem(), true).show();
        } else if (detail.getRewardType() == 5) {
            new RoyalRoomThemeDialog(ActivityTracker.getInstance().getTopActivity(), detail.getPreviewItem(), true).show();
        } else if (detail.getRewardType() == 3) {
            new RoyalOrnamentDialog(ActivityTracker.getInstance().getTopActivity(), detail.getPreviewItem(), true).show();
        } else if (detail.getRewardType() == 2 || detail.getRewardType() == 7) {
            new RoyalCardDialog(ActivityTracker.getInstance().getTopActivity(), detail.getPreviewItem(), true).show();
        } else {
            // Any unlisted reward type shows a toast instead of a dialog.
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_143));
        }
    }

    public void handleClick(View v) {
        // Rapid repeat taps are dropped before any branch runs, including the close button.
        if (ViewUtils.isFastClick()) return;
        if (v.getId() == R.id.iv_close) {
            SoundManager.playClick();
            finish();
        } else if (v.getId() == R.id.iv_record) {
            SoundManager.playClick();
            new NormeTorRecordDialog(ActivityTracker.getInstance().getTopActivity(),
                    wealthCoin, wealthCoinLimit).show();
        } else if (v.getId() == R.id.fl_rule) {
            SoundManager.playClick();
            WebDialog2 webDialog = new WebDialog2(getActivityContext());
            webDialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
            webDialog.setHeight(450);
            webDialog.setPageTitle(ResourceUtils.getString(R.string.rules));
            // The app version is appended as a query parameter; the feature flag picks between two
            // hosts for the rule page.
            String url = String.valueOf(ServiceRegistry.getInstance().getPreferences().getAppVersion());
            webDialog.setUrl(FeatureFlags.featureC ?
                    ("https://activity.store.example/front/nestedpage/royalWealthShopRule.html?version=" + url) :
                    ("https://fat-activity.store.example/front/nestedpage/royalWealthShopRule.html?version=" + url));
            webDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    public void onStoreItemClick(NormeTorItem item) {
        // Example: a buy count of 0 on an item not owned ignores the tap, while a count of 0 on an
        // owned item still opens its preview.
        if (item.getMonthBuyCount() < 1 && !item.isOwn()) return;

        if (item.getRewardType() == 1) {
            new SkinDetailDialog(ActivityTracker.getInstance().getTopActivity(), item).show();
        } else if (item.getRewardType() == 2 || item.getRewardType() == 5
                || item.getRewardType() == 11 || item.getRewardType() == 12 || item.getRewardType() == 24) {
            new NormeTorExpDialog(ActivityTracker.getInstance().getTopActivity(), item).show();
        } else if (item.getRewardType() == 3 || item.getRewardType() == 6) {
            new NormeTorCarGiftDialog(ActivityTracker.getInstance().getTopActivity(), item).show();
        } else if (item.getRewardType() == 4) {
            new RoyalRoomThemeDialog(ActivityTracker.getInstance().getTopActivity(), item).show();
        } else if (item.getRewardType() == 7) {
            // A sold-out type 7 item does nothing and shows no message.
            if (!item.isSoldOut())
                new NormeTorItemDialog(ActivityTracker.getInstance().getTopActivity(), item).show();
        } else if (item.getRewardType() == 8) {
            // Type 8 needs game info with at least one detail; otherwise a network error toast is
            // shown and no dialog opens.
            if (item.getGameInfo() == null || CollectionUtils2.isEmpty(item.getGameInfo().getDetails())) {
                ToastUtil.showShortRes(R.string.network_error);
                return;
            }
            new NormeTorBuyDialog(ActivityTracker.getInstance().getTopActivity(), wealthCoin, item).show();
        } else if (item.getRewardType() == 9 || item.getRewardType() == 10) {
            new RoyalCardDialog(ActivityTracker.getInstance().getTopActivity(), item).show();
        } else {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_143));
        }
    }

    /**
     * Redraws from the current list at once, then requests fresh data, which arrives through
     * showStoreInfo.
     */
    public void onItemUpdated(NormeTorItem item) {
        storeAdapter.notifyDataSetChanged();
        getPresenter().loadNormeTorInfo();
    }

    @Override
    public void showServerBusy() {
        finish();
    }

    public void onRequestError(int errCode) {
        // This one code posts a message bus event and closes the screen; every other code starts
        // another store load.
        if (errCode == 90007) {
            MessageBus.post(156);
            finish();
        } else {
            getPresenter().loadNormeTorInfo();
        }
    }

    public void showLotteryDialog(List<DrawLotteryInfo> results) {
        LotteryResultDialog dialog = new LotteryResultDialog(ActivityTracker.getInstance().getTopActivity(), results);
        // Gives the result dialog a reference back to this fragment.
        dialog.setBindFragment(this);
        dialog.show();
    }

    public void showLotteryPopup() {
        // Taps before the first showLotteryData are ignored.
        if (lotteryData == null) return;
        if (lotteryDialog == null) {
            lotteryDialog = new LuckyGiftSelectDialog(ActivityTracker.getInstance().getTopActivity());
        }
        lotteryDialog.setLotteryItems(lotteryData.getLotteryDetails(), lotteryData.getLotteryId());
        // The listener is set again on every show, including when the cached dialog is reused.
        lotteryDialog.setListener((NormeTorPresenter) getPresenter());
        lotteryDialog.show();
    }

    public void stopRecyclerScroll() {
        // Guarded because this may be called before bindViews has set the recycler.
        if (storeRecycler != null) {
            storeRecycler.stopScroll();
        }
    }


    // Reloads the store every 10 minutes while the view is alive
    private void scheduleAutoRefresh() {
        // Clears any pending callback so repeated calls leave only one reload queued.
        refreshHandler.removeCallbacksAndMessages(null);
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPresenter().loadNormeTorInfo();
                // Rescheduling from inside the runnable forms the loop; onDestroyView breaks it by
                // clearing the queue.
                scheduleAutoRefresh();
            }
        }, 600000L);
    }

    @Override
    public void onDestroyView() {
        // Stops the loop so no reload reaches the presenter after the view is gone.
        if (refreshHandler != null) {
            refreshHandler.removeCallbacksAndMessages(null);
        }
        if (storeAdapter != null) {
            // Stops the adapter's timers on the visible rows while the recycler still exists,
            // before the base class tears the view down.
            storeAdapter.stopVisibleTimers(storeRecycler);
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts a message bus event after the base pause handling; onResume posts its counterpart
        // after resuming.
        MessageBus.post(157);
    }

    @Override
    public void onResume() {
        super.onResume();
        MessageBus.post(158);
    }
}
