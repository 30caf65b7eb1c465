/*
 * Lists level-up rewards in a full-screen dialog: unclaimed entries come first in ascending level
 * order, claimed ones after them, and the first unclaimed entry above the user's level is
 * highlighted. show() draws the cached list at once and then fetches fresh data. The fetched list
 * is sorted and arranged on the io thread, then put into the adapter's list and written to the
 * "upgrade_reward" cache. Message 74 is posted so the lobby entry updates its visibility. Request
 * disposables are collected and cleared on dismiss. With showExpTips set, a tips row appears with
 * a button that opens experience tips.
 */
package app.rewards.levelup;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.service.entity.LevelRewardData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.state.DataCache;

import app.util2.ScreenUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
import level.reward.LevelRewardAdapter;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.SoundManager;

import event.MessageBus;

import app.core.SessionHub;

import app.session.UserManager;

public class UpgradeRewardDialog extends BaseDialog {

    public Context dialogContext;
    public RecyclerView recyclerView;
    /**
     * The adapter receives this list once in init, so updateRewardList changes its contents in
     * place instead of replacing it.
     */
    public List<LevelRewardData> rewardList = new ArrayList<>();
    public LevelRewardAdapter rewardAdapter;
    /**
     * Read inside init, so it must be set before init runs, as the two-argument constructor does.
     */
    public boolean showExpTips = false;

    public final CompositeDisposable disposables = new CompositeDisposable();

    public UpgradeRewardDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        dialogContext = context;
        init();
    }


    public UpgradeRewardDialog(Context context, boolean showExpTips) {
        super(context, R.style.FullScreenDialogStyle);
        dialogContext = context;
        this.showExpTips = showExpTips;
        init();
    }

    public void init() {
        setContentView(R.layout.dialog_upgrade_reward);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
            }
        });

        recyclerView = findViewById(R.id.rcy_list);
        if (showExpTips) {
            ViewUtils.show(findViewById(R.id.ll_level_exp_tips));
            ViewUtils.setBottomMargin(recyclerView, ScreenUtils.dpToPxApp(72.0F));
            findViewById(R.id.iv_exp_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 避免快速多次点击
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    SoundManager.playClick();
                    // The tips open first; the dismissal is posted to the view's queue so it runs
                    // after this click handler returns.
                    openExpTips();
                    // 延迟关闭对话框
                    v.post(() -> dismiss());
                }
            });
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(dialogContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the showExpTips flag and the list that updateRewardList later refills.
        rewardAdapter = new LevelRewardAdapter(showExpTips, R.layout.item_leve_upgrade_reward, rewardList);
        recyclerView.setAdapter(rewardAdapter);
    }

    public final void loadCachedRewards() {
        // Cached data is drawn first so the dialog is not blank while the request is in flight.
        List<LevelRewardData> cachedList = (List<LevelRewardData>) DataCache.getInstance().get("upgrade_reward");
        if (CollectionUtils2.isNotEmpty(cachedList)) {
            Collections.sort(cachedList, new Comparator<LevelRewardData>() {
                @Override
                public int compare(LevelRewardData o1, LevelRewardData o2) {
                    if (o1.getLevel() > o2.getLevel()) {
                        return 1;
                    } else if (o1.getLevel() < o2.getLevel()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            // needSort is false because the whole list was just sorted, so claimed entries keep
            // their ascending order when moved.
            arrangeRewards(cachedList, false);
            updateRewardList(cachedList);
        }
        // The fetch always runs, so with an empty cache the list stays empty until the server
        // answers.
        fetchRewards();
    }

    public static void arrangeRewardsByDefault(List<LevelRewardData> data) {
        // needSort is true here because the caller's list may be unsorted; claimed entries are
        // then sorted by level, and unclaimed ones keep their incoming order.
        arrangeRewards(data, true);
    }

    /**
     * Works in place and returns nothing, so callers must pass a modifiable list; the call order
     * matters, because highlighting reads the list after it has been arranged.
     */
    public static void arrangeRewards(List<LevelRewardData> data, boolean needSort) {
        if (CollectionUtils2.isEmpty(data)) {
            return;
        }

        // 分离已领取/未领取奖励
        List<LevelRewardData> receivedRewards = new ArrayList<>();
        // Removing through the iterator lets items be taken out mid-loop without a
        // ConcurrentModificationException.
        Iterator<LevelRewardData> iterator = data.iterator();
        while (iterator.hasNext()) {
            LevelRewardData item = iterator.next();
            if (item.isIsReceived()) {
                receivedRewards.add(item);
                iterator.remove();
            }
        }

        // 将已领取的添加到末尾
        if (CollectionUtils2.isNotEmpty(receivedRewards)) {

            if (needSort) {
                Collections.sort(receivedRewards, new Comparator<LevelRewardData>() {
                    @Override
                    public int compare(LevelRewardData o1, LevelRewardData o2) {
                        if (o1.getLevel() > o2.getLevel()) {
                            return 1;
                        } else if (o1.getLevel() < o2.getLevel()) {
                            return -1;
                        } else {
                            return 0;
                        }
                    }
                });
            }

            // Example: [2 received, 4, 6 received, 8] becomes [4, 8, 2, 6].
            data.addAll(receivedRewards);
        }

        int level = UserManager.getInstance().getGameInfo().getLevel();

        // 处理高亮标记（仅未领取项参与）
        int dataSize = data.size();
        boolean hasBr = false;

        for (int i = 0; i < dataSize; i++) {
            LevelRewardData subdata = data.get(i);
            // At most one entry is highlighted: the first unclaimed one above the user's level.
            // Example at level 5 with [4, 8, 10, 2 received]: 4 is off because 5 >= 4, 8 is on and
            // sets hasBr, 10 is off because hasBr is set, and 2 is off as received.
            if (hasBr || level >= subdata.getLevel() || subdata.isIsReceived()) {
                subdata.setLocalIsHighlight(false);
                continue;
            }

            subdata.setLocalIsHighlight(true);
            hasBr = true;
        }
    }

    public void updateRewardList(List<LevelRewardData> data) {
        // Refills the adapter's own list and then redraws everything.
        rewardList.clear();
        rewardList.addAll(data);
        rewardAdapter.notifyDataSetChanged();
    }

    public void fetchRewards() {
        // When no user is logged in, nothing is requested and the cached list stays on screen.
        if (!UserManager.getInstance().isLoggedIn()) return;
        String token = UserManager.getInstance().getLoginInfo().getToken();
        String time = ServerTimeUtils.currentServerTimeString();
        String signature = CodeUtil.sign(token, time);
        // Sorting and arranging happen in doOnNext on the io thread, before the switch to main, so
        // the main thread only swaps in the finished list.
        ApiClient.createPrimaryApi(Address.class)
                .levelRewardModels(token, time, signature, 2)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ApiResult<List<LevelRewardData>>>() {
                    @Override
                    public void accept(ApiResult<List<LevelRewardData>> result) throws Exception {
                        // The ascending sort must come before arrangeRewards, or the highlight
                        // could land on a level other than the next one.
                        if (result != null && CollectionUtils2.isNotEmpty(result.getData())) {
                            Collections.sort(result.getData(), new Comparator<LevelRewardData>() {
                                @Override
                                public int compare(LevelRewardData o1, LevelRewardData o2) {
                                    if (o1.getLevel() > o2.getLevel()) {
                                        return 1;
                                    } else if (o1.getLevel() < o2.getLevel()) {
                                        return -1;
                                    } else {
                                        return 0;
                                    }
                                }
                            });
                            arrangeRewards(result.getData(), false);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<LevelRewardData>>>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // Collected so that dismiss cancels a pending request; clear, unlike
                        // dispose, keeps the composite usable for the next show.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ApiResult<List<LevelRewardData>> result) {
                        // A null or empty result leaves the list and cache untouched and still
                        // posts false, which hides the lobby entry.
                        boolean hasReward = false;
                        int level = UserManager.getInstance().getGameInfo().getLevel();
                        if (result != null && CollectionUtils2.isNotEmpty(result.getData())) {
                            for (LevelRewardData data : result.getData()) {
                                if (!data.isIsReceived() && level >= data.getLevel()) {
                                    hasReward = true;
                                    break;
                                }
                            }

                            updateRewardList(result.getData());

                            // 缓存数据
                            DataCache.getInstance().put("upgrade_reward", result.getData());
                        }

                        // 发送消息到主线程更新UI
                        MessageBus.post(74, hasReward ? Boolean.TRUE : Boolean.FALSE);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public final void openExpTips() {
        SessionHub.getInstance().getNotifyController().showExpTips();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only pending requests are cancelled; the list contents stay for the next show.
        disposables.clear();
    }

    @Override
    public void show() {
        super.show();
        // The cached list is drawn and a fetch started on every show, and event 100030 is recorded
        // each time.
        loadCachedRewards();
        EventReporter.trackEventType3(100030);
    }
}
