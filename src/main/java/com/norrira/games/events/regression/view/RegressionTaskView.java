/*
 * Shows returning-player tasks as a horizontal snapping list, with a final gift box and a progress
 * bar counting finished days out of seven. Building the view inflates the layout, wires the gift
 * clicks and scroll scaling, then fetches the task list at once. A successful response is
 * preprocessed, cached, and bound through updateTaskInfo and bindTaskInfo. bindTaskInfo splits the
 * last task off as finalTask and gives the rest to the adapter. collectReward posts a claim,
 * updates rewards locally, shows reward dialogs, then refreshes progress and reloads the list. The
 * released and needsRefresh flags are shared by the network callbacks and the gift click handlers.
 */
package com.norrira.games.events.regression.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.RegressionCollectSuccess;
import com.norrira.games.events.entity.RegressionTaskListInfo;
import com.norrira.games.events.entity.RegressionTaskListInfo.PlayerReturnTaskListBean;
import com.norrira.games.events.entity.RegressionTaskListInfo.PlayerReturnTaskListBean.PlayerReturnRewardBean;
import com.norrira.games.events.regression.RegressionHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.state.DataCache;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.LocaleUtils;
import app.util2.JsonUtils;
import tracking.ApiClient;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.RegressionEntrance;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import tracking.SkinFrameCache;

import app.regression.ui.RegressionTaskAdapter;

import app.regression.dialog.RegressionTaskDialog;

import app.session.UserManager;

import app.game.ServiceRegistry;

import event.MessageBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Custom RelativeLayout that hosts the task carousel and gift box; every constructor funnels into
 * initView, so any instance starts a network fetch as soon as it is created.
 */
public class RegressionTaskView extends RelativeLayout {

    public RecyclerView recyclerView;
    public RegressionTaskAdapter taskAdapter;
    /**
     * Holds every server task except the last one; it is cleared and refilled in place, never
     * reassigned, so the instance handed to the adapter in initView stays the one being updated.
     */
    public List<PlayerReturnTaskListBean> taskList = new ArrayList<>();

    public View progressView;
    public StrokeTextView progressText;//任务进度
    public ImageView giftImage;
    public LudoSVGAView giftSvga;
    public StrokeTextView openStatusText;//奖励领取状态
    /**
     * Last task of the server list, shown as the gift box; it stays null until the first
     * successful bind, and setFinalProgressInfo and openRewardDialog both read it.
     */
    public PlayerReturnTaskListBean finalTask;
    /**
     * Set only by release(); both network callbacks return early when it is true, so late
     * responses never touch a released view.
     */
    public boolean released;//视图是否已释放
    public LinearSnapHelper snapHelper;
    /**
     * Set to true when the server reports a failure while RegressionHomeFragment is visible;
     * nothing in this class sets it back to false, so from then on gift clicks only show the error
     * toast.
     */
    public boolean needsRefresh = false;

    public RegressionTaskView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RegressionTaskView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RegressionTaskView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflation must come first because every findViewById below looks inside the inflated layout.
     * The adapter, layout manager and snap helper are attached before loadTaskList runs, so the
     * response callback finds them ready.
     */
    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.view_regression_task, this);
        giftImage = view.findViewById(R.id.view_gift);
        giftSvga = view.findViewById(R.id.svga_gift);
        // The static image and the SVGA animation share one click behaviour because
        // setFinalProgressInfo shows only one of them at a time, depending on finalTask's status.
        giftImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (needsRefresh) {
                    ToastUtil.showLong(ResourceUtils.getString(com.example.common.R.string.regression_error_1006));
                } else {
                    openRewardDialog(view);
                }
            }
        });
        giftSvga.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (needsRefresh) {
                    ToastUtil.showLong(ResourceUtils.getString(com.example.common.R.string.regression_error_1006));
                } else {
                    openRewardDialog(view);
                }
            }
        });
        openStatusText = findViewById(R.id.stv_open_status);
        progressView = findViewById(R.id.view_progress);
        progressText = findViewById(R.id.stv_progress);
        recyclerView = findViewById(R.id.rcv_task);
        // The adapter receives taskList itself; bindTaskInfo later mutates that same list and
        // calls refresh.
        taskAdapter = new RegressionTaskAdapter(taskList, recyclerView);
        recyclerView.setAdapter(taskAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        LocaleUtils.isArabic();
        recyclerView.setLayoutManager(layoutManager);
        // The snap helper settles one item at the snap point; bindTaskInfo later asks it which
        // child is snapped to decide whether scrolling is needed.
        snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // onScrolled keeps rescaling items during movement; this pass repeats the scaling
                // once the list has come to rest after snapping.
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    taskAdapter.applyScaleAnimation(recyclerView);
                }
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                taskAdapter.applyScaleAnimation(recyclerView);
            }
        });
        // The first fetch passes canPlayAnim true, so the first bind may scroll to the recommended
        // day.
        loadTaskList(true);
    }

    /**
     * Entry used after a fetch; it always passes canUnlockAnim as false to the adapter.
     */
    public void updateTaskInfo(RegressionTaskListInfo taskListInfo, boolean canPlayAnim) {
        bindTaskInfo(taskListInfo, false, canPlayAnim);
    }

    /**
     * Requires a non-empty task list, because get(size - 1) throws otherwise; loadTaskList checks
     * this before calling. Example: 8 server tasks give finalTask at index 7 and taskList holding
     * indexes 0 to 6.
     */
    public void bindTaskInfo(RegressionTaskListInfo taskListInfo, boolean canUnlockAnim, boolean canPlayAnim) {
        finalTask = taskListInfo.getPlayerReturnTaskList().get(taskListInfo.getPlayerReturnTaskList().size() - 1);
        //移除最后一个
        taskList.clear();
        taskList.addAll(taskListInfo.getPlayerReturnTaskList().subList(0, taskListInfo.getPlayerReturnTaskList().size() - 1));
        taskAdapter.setCurrentDay(taskListInfo.getCurrentDays());
        taskAdapter.updatePendingUnlock(canUnlockAnim);
        taskAdapter.refresh();
        // Runs after finalTask is assigned, because setFinalProgressInfo decides the gift box
        // state from it.
        setFinalProgressInfo(taskList);

        if (canPlayAnim) {
            // The target is the recommended day clamped to the list. Example: recommendDay 9 with
            // 7 tasks gives min(8, 6) = 6, and recommendDay 0 gives -1, which is skipped. It
            // scrolls only when no snapped child has an Integer tag, or when that tag differs from
            // the target.
            if (taskListInfo.getCurrentDays() > 0 && taskList.size() > 0) {
                View currentView = snapHelper.findSnapView(recyclerView.getLayoutManager());
                int position = Math.min(taskListInfo.getRecommendDay() - 1, taskList.size() - 1);
                if (position >= 0) {
                    if (currentView == null || currentView.getTag() == null || !(currentView.getTag() instanceof Integer)) {
                        recyclerView.scrollToPosition(position);
                    } else if ((int) currentView.getTag() != position) {
                        recyclerView.scrollToPosition(position);
                    }
                }
            }
        }
    }


    public void loadTaskList(boolean canPlayAnim) {
        // Requests the task list with the user's idx and the app version name. onFailure is empty,
        // so a network error leaves the current contents shown.
        ApiClient.createPrimaryApi(Address.class).getPlayerReturnTaskList(UserManager.getInstance().getBasicInfo().getIdx(), ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new Callback<RegressionTaskListInfo>() {
            @Override
            public void onResponse(Call<RegressionTaskListInfo> call, Response<RegressionTaskListInfo> response) {
                // A null or unsuccessful response is ignored, as is any response that arrives
                // after release().
                if (response == null || !response.isSuccessful() || released) {
                    return;
                }
                RegressionTaskListInfo taskListInfo = response.body();
                if (taskListInfo != null && !CollectionUtils2.isEmpty(taskListInfo.getPlayerReturnTaskList())) {
                    // Both preprocessing passes run inside one try; an exception is printed and
                    // swallowed, and binding still goes ahead with whatever fields were already
                    // set.
                    try {
                        for (PlayerReturnTaskListBean taskListBean : taskListInfo.getPlayerReturnTaskList()) {
                            List<PlayerReturnTaskListBean.PlayerReturnDayBean> dayBeanList = taskListBean.getPlayerReturnTaskList();
                            if (CollectionUtils2.isNotEmpty(dayBeanList)) {
                                for (PlayerReturnTaskListBean.PlayerReturnDayBean dayBean : dayBeanList) {
                                    // The language config is parsed into beans only when it starts
                                    // with "[{", that is, when it looks like a JSON array of
                                    // objects; any other text is left unparsed.
                                    if (!TextUtils.isEmpty(dayBean.getLanguageConfig()) && dayBean.getLanguageConfig().startsWith("[{")) {
                                        dayBean.setLanguageConfigBeanList(JsonUtils.parseList(dayBean.getLanguageConfig(), PlayerReturnTaskListBean.PlayerReturnDayBean.LanguageConfigListBean.class));
                                    }
                                }
                            }
                        }
                        //setFragmentImageUrl_temp
                        for (PlayerReturnTaskListBean taskListBean : taskListInfo.getPlayerReturnTaskList()) {
                            List<PlayerReturnTaskListBean.PlayerReturnRewardBean> rewardBeanList = taskListBean.getPlayerReturnReward();
                            if (CollectionUtils2.isNotEmpty(rewardBeanList)) {
                                for (PlayerReturnTaskListBean.PlayerReturnRewardBean playerReturnRewardBean : rewardBeanList) {
                                    // Only rewards with no image and a reward type from 10 to 13
                                    // inclusive get a fallback image, taken from the skin found by
                                    // the reward's type value; the fallback is skipped if no skin
                                    // or fragment URL is found.
                                    if (TextUtils.isEmpty(playerReturnRewardBean.getRewardImage()) && playerReturnRewardBean.getRewardType() <= 13 && playerReturnRewardBean.getRewardType() >= 10) {
                                        //根据奖励ID查找皮肤碎片图片
                                        SkinInfo skinInfo = SkinFrameCache.findSkinById(playerReturnRewardBean.getRewardTypeValue());
                                        if (skinInfo != null && !TextUtils.isEmpty(skinInfo.getFragmentImageUrl())) {
                                            playerReturnRewardBean.setFragmentImageUrl_temp(skinInfo.getFragmentImageUrl());
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The processed info is cached before binding, so any reader of this key sees
                    // the parsed language beans and fallback images.
                    DataCache.getInstance().put("regression_task_list_info", taskListInfo);
                    updateTaskInfo(taskListInfo, canPlayAnim);
                } else {
                    //服务端异常
                    Fragment activity = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                    if (activity instanceof RegressionHomeFragment) {
                        ((RegressionHomeFragment) activity).lockTasks();
                        needsRefresh = true;
                        RegressionEntrance.resetEntrance();
                    }
                    // The event name carries the user's idx as a suffix, and the map records where
                    // the failure came from.
                    Map regressionFailMap = new HashMap();
                    regressionFailMap.put("info", "getTaskListInfoNull");
                    EventReporter.reportEvent("RegressionFail_" + UserManager.getInstance().getBasicInfo().getIdx(), regressionFailMap);
                }
            }

            @Override
            public void onFailure(Call<RegressionTaskListInfo> call, Throwable t) {
            }
        });
    }

    /**
     * Requires a non-empty reward list, because the day is read from its first element; the task's
     * temp_value is sent with the claim.
     */
    public void collectReward(PlayerReturnTaskListBean taskBean) {
        ApiClient.createPrimaryApi(Address.class)
                .onRegressionReceive(UserManager.getInstance().getBasicInfo().getIdx(), taskBean.getPlayerReturnReward().get(0).getDays(), taskBean.getTemp_value(), ServiceRegistry.getInstance().getPreferences().getVersionName())
                .enqueue(new Callback<RegressionCollectSuccess>() {
                    @Override
                    public void onResponse(Call<RegressionCollectSuccess> call, Response<RegressionCollectSuccess> response) {
                        if (response == null || !response.isSuccessful() || released) {
                            return;
                        }
                        // With a null body nothing happens at all: no progress refresh and no
                        // reload.
                        if (response.body() != null) {
                            if (response.body().isSuccess()) {
                                MessageBus.post(56);
                                // Rewards are marked with status 2 locally and the adapter is
                                // refreshed, so the list shows the change before the reload below
                                // returns.
                                for (PlayerReturnRewardBean rewardBean : taskBean.getPlayerReturnReward()) {
                                    rewardBean.setReceiveStatus(2);
                                }
                                taskAdapter.refresh();
                                List<RewardModelsBean> rewardModelsBeans = new ArrayList<>();
                                for (PlayerReturnRewardBean rewardBean : taskBean.getPlayerReturnReward()) {
                                    // Type 3 rewards go straight to the settle dialog, with their
                                    // valid days, or -1 when that value is not positive, and are
                                    // never added to the reward list.
                                    if (rewardBean.getRewardType() == 3) {
                                        ServiceRegistry.getInstance().getGateway()
                                                .showSettleDialogNoListener(rewardBean.getRewardTypeValue(), rewardBean.getValidDay() > 0 ? rewardBean.getValidDay() : (-1));
                                    } else {
                                        RewardModelsBean rewardModelsBean = new RewardModelsBean();
                                        rewardModelsBean.setRewardId(rewardBean.getRewardTypeValue());
                                        // Reward types are remapped for the dialog: 4 becomes 13
                                        // with skinRegard true unless skinStatus is 1, 0 becomes
                                        // -1, and any other type is kept along with its image URL,
                                        // which only that branch sets.
                                        if (rewardBean.getRewardType() == 4) { // 换皮肤 --特殊处理
                                            rewardModelsBean.setRewardType(13);
                                            if (rewardBean.getSkinStatus() == 1) {
                                                rewardModelsBean.setSkinRegard(false);
                                            } else {
                                                rewardModelsBean.setSkinRegard(true);
                                            }
                                        } else if (rewardBean.getRewardType() == 0) {
                                            rewardModelsBean.setRewardType(-1);
                                        } else {
                                            rewardModelsBean.setRewardType(rewardBean.getRewardType());
                                            rewardModelsBean.setRewardImgUrl(rewardBean.getRewardImage());
                                        }
                                        rewardModelsBean.setRewardCount(rewardBean.getRewardCount());
                                        // Example: with temp_value 5 and rewards whose type values
                                        // are 5 and 8, only the first is shown; with temp_value 0
                                        // every non-type-3 reward is shown.
                                        if (taskBean.getTemp_value() > 0) { //temp_value 大于 0 时只保留与其对应的奖励
                                            if (taskBean.getTemp_value() == rewardBean.getRewardTypeValue()) {
                                                rewardModelsBeans.add(rewardModelsBean);
                                            }
                                        } else {
                                            rewardModelsBeans.add(rewardModelsBean);
                                        }
                                    }
                                }
                                if (CollectionUtils2.isNotEmpty(rewardModelsBeans)) {
                                    RewardDialogs.showRewards(rewardModelsBeans, ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                                }
                                // Returned coins are posted on the bus only when positive; zero or
                                // negative values post nothing.
                                long creasePriceGold = response.body().getReturnCoins();
                                if (creasePriceGold > 0) {
                                    MessageBus.post(120, creasePriceGold);
                                }
                            } else {
                                // The error status is always shown; status 1006 also locks the
                                // tasks and sets needsRefresh, but only when
                                // RegressionHomeFragment is visible.
                                RegressionEntrance.showRegressionError(response.body().getStatus());
                                if (response.body().getStatus() == 1006) {
                                    //服务端异常
                                    Fragment activity = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                    if (activity instanceof RegressionHomeFragment) {
                                        ((RegressionHomeFragment) activity).lockTasks();
                                        needsRefresh = true;
                                        RegressionEntrance.resetEntrance();
                                    }
                                }
                                Map regressionFailMap = new HashMap();
                                regressionFailMap.put("errorCode", String.valueOf(response.body().getStatus()));
                                regressionFailMap.put("info", "collect");
                                EventReporter.reportEvent("RegressionFail_" + UserManager.getInstance().getBasicInfo().getIdx(), regressionFailMap);
                            }
                            // Runs after both success and failure. Progress counts task-level
                            // receiveStatus, which this callback does not change, so the reload
                            // fetches the server's values; it passes canPlayAnim false, so there
                            // is no auto-scroll.
                            setFinalProgressInfo(taskList);
                            loadTaskList(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<RegressionCollectSuccess> call, Throwable t) {

                    }
                });
    }

    /**
     * The flag is set first, so any callback still pending returns early. Only holders currently
     * attached to the RecyclerView have their collect animation cleared.
     */
    public void release() {
        released = true;
        giftSvga.clearAnimation();
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
            if (viewHolder != null && viewHolder instanceof RegressionTaskAdapter.RegressionTaskHolder) {
                ((RegressionTaskAdapter.RegressionTaskHolder) viewHolder).clearCollectAnimation();
            }
        }
    }

    /**
     * Opens the final-reward dialog only when finalTask exists, has rewards and its status is not
     * 2; the click sound plays only in that case.
     */
    public void openRewardDialog(View view) {
        if (finalTask != null && CollectionUtils2.isNotEmpty(finalTask.getPlayerReturnReward()) && finalTask.getReceiveStatus() != 2) {
            SoundManager.playClick();
            RegressionTaskDialog regressionRewardBoxDialog = new RegressionTaskDialog(view.getContext(), finalTask);
            regressionRewardBoxDialog.show();
        }
    }

    /**
     * Counts tasks whose receiveStatus is non-zero, capped at 7. Example: 3 finished days give a
     * bar 3/7 of 209dp, about 89.6dp, never narrower than 15dp; 0 finished days hide the bar.
     */
    public void setFinalProgressInfo(List<PlayerReturnTaskListBean> playerReturnTaskListBeanList) {
        int finishDays = 0;
        if (CollectionUtils2.isNotEmpty(playerReturnTaskListBeanList)) {
            for (PlayerReturnTaskListBean taskListBean : playerReturnTaskListBeanList) {
                if (taskListBean.getReceiveStatus() != 0) {
                    ++finishDays;
                }
            }
        }
        finishDays = Math.min(finishDays, 7);
        // The denominator is always 7, whatever the size of the list.
        progressText.setText(" " + finishDays + " /  7 ");

        int progressMax = ScreenUtils.dpToPxApp(209f);
        int progressMin = ScreenUtils.dpToPxApp(15f);
        if (finishDays == 0 || CollectionUtils2.size(playerReturnTaskListBeanList) == 0) {
            progressView.setVisibility(INVISIBLE);
        } else {
            progressView.setVisibility(VISIBLE);
            progressView.getLayoutParams().width = Math.max(progressMin, (int) ((finishDays * 1F / (7 * 1F)) * progressMax));
        }

        // Before any bind, the gift shows as a plain, untinted static image.
        if (finalTask == null) {
            openStatusText.setVisibility(INVISIBLE);
            giftImage.setVisibility(VISIBLE);
            // Setting color 0 applies a fully transparent tint, undoing the dimming set in the
            // collected state.
            giftImage.setColorFilter(0);
            giftSvga.setVisibility(GONE);
            return;
        }
        // Status 1 swaps the static image for the playing SVGA animation, which then receives the
        // clicks.
        if (finalTask.getReceiveStatus() == 1) { //可领取
            openStatusText.setVisibility(VISIBLE);
            openStatusText.setText(ResourceUtils.getString(R.string.regression_collect));
            giftImage.setVisibility(INVISIBLE);
            giftSvga.setVisibility(VISIBLE);
            giftSvga.play("regression_gift_open.svga");
        } else if (finalTask.getReceiveStatus() == 2) { //已领取
            openStatusText.setVisibility(VISIBLE);
            openStatusText.setText(ResourceUtils.getString(R.string.regression_collected));
            giftImage.setVisibility(VISIBLE);
            // Status 2 dims the static image with a translucent black filter; openRewardDialog
            // refuses to open for this status.
            giftImage.setColorFilter(Color.parseColor("#4d000000"));
            giftSvga.setVisibility(GONE);
        } else {
            openStatusText.setVisibility(INVISIBLE);
            giftImage.setVisibility(VISIBLE);
            giftImage.setColorFilter(0);
            giftSvga.setVisibility(GONE);
        }
    }
}
