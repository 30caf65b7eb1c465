/*
 * Shows the royal holiday gifts in a three-column grid and claims them through the SolneNia
 * presenter. initViews fills the grid at once from DataCache, and initData asks the presenter for
 * a fresh list, which returns through showGiftList. A gift tap either claims through
 * receiveGiftReward or opens a preview. onGiftReceived turns the claim result into
 * RewardModelsBean entries for the reward dialog, marks the gift received in the grid and the
 * cache, and requests another refresh. A claim sets pendingRefresh, so onDestroyView posts bus
 * message 156. Error 80002 posts that same message and closes the fragment.
 */
package com.norrira.games.shop.royal;

import tracker.ActivityTracker;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.example.shop.databinding.FragmentRoyalGiftBinding;
import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse;
import com.norrira.collectionbook.proto.PackOpenResult;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.entity.SolneNiaItem;
import com.norrira.games.common.entity.SolneNiaReceive;
import com.norrira.games.common.entity.SolneNiaResult;
import com.norrira.games.shop.bean.RoyalGiftPreviewDialog;

import java.util.ArrayList;
import java.util.List;

import app.solnenia.gift.SolneNiaPresenter;
import app.solnenia.gift.SolneNiaPresenterImpl;
import app.solnenia.gift.SolneNiaView;

import app.state.DataCache;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ScreenAdapter;

import event.MessageBus;

import app.game.ServiceRegistry;

import app.shop.royal.RoyalGiftAdapter;

import ui.FeatureFlags;

public class RoyalGiftFragment extends BaseMvpFragment<SolneNiaPresenter> implements SolneNiaView, View.OnClickListener {

    public RecyclerView giftRecycler;
    public RoyalGiftAdapter giftAdapter;
    public List<SolneNiaItem> giftList = new ArrayList<>();
    public RelativeLayout mainLayout;
    public ImageView topDecImage, topBgImage;
    /**
     * Set at the end of every onGiftReceived call and read only in onDestroyView.
     */
    public boolean pendingRefresh = false;
    public FragmentRoyalGiftBinding binding;

    @Override
    public int setView() {
        return R.layout.fragment_royal_gift;
    }

    private void initBinding() {
        binding = FragmentRoyalGiftBinding.bind(mRootView);
        giftRecycler = binding.rcvGift;
        mainLayout = binding.rlMain;
        topDecImage = binding.ivTopDecIc;
        topBgImage = binding.ivTopBg;
        binding.ivGiftClose.setOnClickListener(this);
        binding.ivRule.setOnClickListener(this);
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();

        // Looks up the platform's status_bar_height dimension. An id of 0 means it was not found,
        // and the padding is then left unchanged.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            int statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            mainLayout.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    @Override
    public void initData() {
        super.initData();

        // The result returns through showGiftList and replaces whatever initViews filled in from
        // the cache.
        getPresenter().getGiftInfoList();
    }

    @Override
    public void initViews() {
        super.initViews();

        initBinding();
        // init data
        List datas = (List)DataCache.getInstance().get("royal_gift_list_info");
        if (CollectionUtils2.isNotEmpty(datas)) {
            giftList.addAll(datas);
        }
        loadTopImage((String)DataCache.getInstance().get("royal_gift_top_data"));


        // 使用3列的网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        giftRecycler.setLayoutManager(layoutManager);

        // 初始化适配器
        giftAdapter = new RoyalGiftAdapter(giftList);
        giftRecycler.setAdapter(giftAdapter);
        adjustTopImageSize();
    }

    @Override
    public void onGiftReceived(SolneNiaItem item, SolneNiaResult result) {

        // 领取成功后展示奖励
        if (item != null) {
            // Server reward types map as 1 to 2, 2 to 13, 3 to -2 and 4 to 99. Any other type with
            // a non-empty URL maps to 0, so type 7 becomes -3 only when its URL is empty. Other
            // types without a URL are dropped. The reward id fills both the id and the type value.
            List<RewardModelsBean> rewardModels = new ArrayList<>();
            if (CollectionUtils2.isNotEmpty(result.getRewards())) {
                for (SolneNiaReceive reward : result.getRewards()) {
                    RewardModelsBean rewardModel = new RewardModelsBean();
                    rewardModel.setRewardId(reward.getRewardId());
                    rewardModel.setRewardImgUrl(reward.getRewardUrl());
                    rewardModel.setRewardCount(reward.getCount());
                    rewardModel.setRewardTypeValue(reward.getRewardId());
                    if (reward.getRewardType() == 1) {
                        rewardModel.setRewardType(2);

                        rewardModels.add(rewardModel);

                    } else if (reward.getRewardType() == 2) {
                        rewardModel.setRewardType(13);

                        rewardModels.add(rewardModel);

                    } else if (reward.getRewardType() == 3) {
                        rewardModel.setRewardType(-2);

                        rewardModels.add(rewardModel);

                    } else if (reward.getRewardType() == 4) {
                        rewardModel.setRewardType(99);

                        rewardModels.add(rewardModel);

                    } else if (!TextUtils.isEmpty(reward.getRewardUrl())) {
                        rewardModel.setRewardType(0);

                        rewardModels.add(rewardModel);
                    } else if (reward.getRewardType() == 7) {
                        rewardModel.setRewardType(-3);

                        rewardModels.add(rewardModel);
                    }
                }
            }
            GrantAndOpenCardPackResponse packResults = result.getPackResults();
            // Card packs count only when the status is 0 and the list is non-empty. Each pack
            // becomes its own type-1000 entry that carries the open result.
            if (packResults != null && packResults.getStatus() == 0 && CollectionUtils2.isNotEmpty(packResults.getPackResults())) {
                for (int i = 0; i < packResults.getPackResults().size(); i++) {

                    PackOpenResult packOpenResult = packResults.getPackResults().get(i);
                    RewardModelsBean rewardModel = new RewardModelsBean();
                    rewardModel.setRewardType(1000);
                    rewardModel.setPackOpenResult(packOpenResult);

                    rewardModels.add(rewardModel);
                }
            }

            // The dialog opens only when at least one entry was built, and it attaches to the
            // fragment that preferences report as visible.
            if (CollectionUtils2.isNotEmpty(rewardModels)) {
                RewardDialogs.showRewards(rewardModels, ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
            }
            item.setReceived(true);
            // Cached entries with the same holiday id are also marked received, so a reopened
            // fragment that starts from the cache shows the gift as claimed.
            List<SolneNiaItem> gifts = (List<SolneNiaItem>)DataCache.getInstance().get("royal_gift_list_info");
            if (CollectionUtils2.isNotEmpty(gifts)) {

                for (SolneNiaItem item1 : gifts) {
                    if (item1.getHolidayId() == item.getHolidayId()) {
                        item1.setReceived(true);
                    }
                }
            }
            giftAdapter.notifyDataSetChanged();
            MessageBus.post(151, Boolean.TRUE);
        }
        // The refresh and the pendingRefresh flag happen even when item is null.
        getPresenter().getGiftInfoList();
        pendingRefresh = true;
    }

    @Override
    public SolneNiaPresenter createPresenter() {
        return new SolneNiaPresenterImpl();
    }

    public void onGiftClicked(SolneNiaItem gift) {
        // 点击礼物，领取奖励或预览
        if (!gift.isReceived()) {
            // Server time is reduced from milliseconds to seconds before comparing. With start
            // 1000 and end 2000, time 1500 claims, while times 500, 1000 and 2000 open the preview
            // because both bounds are strict. Time 2001 does nothing. A gift already received also
            // does nothing.
            long currentTs = ServerTimeUtils.currentServerTimeMillis() / 1000;
            if (currentTs > gift.getStartTime() && currentTs < gift.getEndTime()) {
                getPresenter().receiveGiftReward(gift);
            } else if (currentTs <= gift.getEndTime()) {
                RoyalGiftPreviewDialog previewDialog = new RoyalGiftPreviewDialog(ActivityTracker.getInstance().getCurrentActivity(), gift);
                previewDialog.show();
            }
        }
    }

    @Override
    public void onReceiveError(int errorCode) {

        // Code 80002 posts message 156 and closes. Any other code just reloads the list.
        if (errorCode == 80002) {
            MessageBus.post(156);
            finish();
        } else {
            getPresenter().getGiftInfoList();
        }
    }


    public void handleClick(View view) {
        // Rapid repeat taps are dropped before the click sound plays.
        if (ViewUtils.isFastClick()) {
            return;
        }
        SoundManager.playClick();

        if (view.getId() == R.id.iv_gift_close) {
            finish();
        } else if (view.getId() == R.id.iv_rule) {
            WebDialog2 webDialog2 = new WebDialog2(getActivityContext());
            webDialog2.setWidth(LocaleUtils.getCurrentLanguageIndex());
            webDialog2.setHeight(450);
            webDialog2.setPageTitle(ResourceUtils.getString(R.string.rules));
            String clientVersion = ServiceRegistry.getInstance().getPreferences().getVersionName();
            // The base address of the rule page switches on FeatureFlags.featureC, and the client
            // version name is appended as the version query value.
            webDialog2.setUrl((FeatureFlags.featureC ? "https://activity.portal.example/front/nestedpage/royalPrivilegedHolidaysRule.html?version=" : "https://fat-activity.portal.example/front/nestedpage/royalPrivilegedHolidaysRule.html?version=") + clientVersion);
            webDialog2.show();
        }
    }

    public final void adjustTopImageSize() {
        if (topBgImage != null) {
            int screenWidth = ScreenUtils.getScreenWidth(AppContextHolder.getContext());
            if (screenWidth > 0) {
                topBgImage.getLayoutParams().width = screenWidth;
                // With a screen width of 1080, the background becomes 1080 by 768 (1080 × 0.712 =
                // 768.96, truncated). The decoration becomes 839 wide (1080 × 0.777 = 839.16) and
                // 883 high (839 × 1.0536 = 883.97). topDecImage must be non-null whenever
                // topBgImage is.
                topBgImage.getLayoutParams().height = (int)(screenWidth * 0.712f);
                topDecImage.getLayoutParams().width = (int)(screenWidth * 0.777f);
                topDecImage.getLayoutParams().height = (int)(topDecImage.getLayoutParams().width * 1.0536f);
            }
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(view);
    }

    @Override
    public void showGiftList(List<SolneNiaItem> gifts, String topImage) {
        giftAdapter.replaceItems(gifts);
        // The top image loads from the server's URL, or the bundled drawable is used when that URL
        // is empty.
        loadTopImage(topImage);

        CollectionUtils2.isEmpty(gifts);
    }

    public final void loadTopImage(String url) {

        // The bundled decoration has an Arabic variant chosen by locale. The same drawable serves
        // as the placeholder while a remote URL loads.
        if (TextUtils.isEmpty(url)) {
            topDecImage.setImageResource(LocaleUtils.isArabic() ? R.drawable.royal_gift_top_dec_ar_ic : R.drawable.royal_gift_top_dec_ic);
        } else {
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), url)
                    .placeholder(LocaleUtils.isArabic() ? R.drawable.royal_gift_top_dec_ar_ic : R.drawable.royal_gift_top_dec_ic)
                    .into(topDecImage);
        }

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Sizes are recomputed only when ScreenAdapter reports that the screen was adapted to a
        // change.
        if (ScreenAdapter.adaptScreenIfChanged(ActivityTracker.getInstance().getCurrentActivity(), true)) {
            adjustTopImageSize();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Message 156 is posted on the main thread after the view is gone, and only if a claim
        // callback ran during this view's lifetime.
        if (pendingRefresh) {
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    MessageBus.post(156);
                }
            });
        }
    }
}
