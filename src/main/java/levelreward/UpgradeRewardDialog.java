/*
 * Shows a full-screen list of level rewards. It fills the list first from the "upgrade_reward"
 * entry in DataCache, then from a signed network request whose result replaces the list and
 * refreshes the cache. Every list shown is sorted by level and passed through arrangeRewardList,
 * which moves claimed rewards to the end and flags the next reward above the player's level for
 * highlighting. After each successful fetch a Boolean is posted on MessageBus as id 74. It is true
 * when some unclaimed reward is at or below the player's level. Loading starts in show, and
 * dismissing disposes the pending request.
 */
package levelreward;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.service.entity.LevelRewardData;

import io.reactivex.Observable;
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
import app.util2.ViewUtils;
import app.util2.ServerTimeUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import level.reward.LevelRewardAdapter;

import app.session.UserManager;

import app.core.SessionHub;

@SuppressWarnings("WeakerAccess")
public class UpgradeRewardDialog extends ManagedDialog {

    /**
     * The list given to the adapter in init. updateRewards refills this same instance instead of
     * assigning a new one, so the list the adapter was built with stays the one holding the data.
     */
    public List<LevelRewardData> rewardList = new ArrayList<>();
    public Context context;
    public RecyclerView recyclerView;
    public LevelRewardAdapter adapter;
    /**
     * Must be set before init runs, because init reads it to decide on the tips row and to build
     * the adapter. Only the two-argument constructor sets it.
     */
    public boolean showExpTips = false;
    /**
     * Collects the subscription of each fetchRewards call so that onDismiss can dispose all of
     * them at once.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Field initializers have already run here, so rewardList exists when init hands it to the
     * adapter, and showExpTips stays false.
     */
    public UpgradeRewardDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        this.context = context;
        init();
    }

    /**
     * showExpTips is assigned before init so the tips row and the adapter are built with it.
     */
    public UpgradeRewardDialog(Context context, boolean showExpTips) {
        super(context, R.style.FullScreenDialogStyle);
        this.context = context;
        this.showExpTips = showExpTips;
        init();
    }

    /**
     * Same as arrangeRewardList with sorting on, for callers whose list is not already ordered by
     * level.
     */
    public static void arrangeRewardListSorted(List<LevelRewardData> list) {
        arrangeRewardList(list, true);
    }

    /**
     * Reorders the list in place. Unclaimed rewards keep their relative order at the front and
     * claimed ones follow, then the local highlight flag is set on at most one entry. An empty
     * list returns at once without changes.
     */
    public static void arrangeRewardList(List<LevelRewardData> list, boolean sort) {
        if (CollectionUtils2.isEmpty(list)) {
            return;
        }
        // 已领取的奖励移到列表末尾
        List<LevelRewardData> rewardReceivedList = new ArrayList<>();
        // Iterator.remove drops entries while scanning without a ConcurrentModificationException.
        for (Iterator<LevelRewardData> iRewards = list.iterator(); iRewards.hasNext(); ) {
            LevelRewardData rewardData = iRewards.next();
            if (rewardData.isIsReceived()) {
                rewardReceivedList.add(rewardData);
                iRewards.remove();
            }
        }
        if (CollectionUtils2.isNotEmpty(rewardReceivedList)) {
            // With sort false the claimed entries keep their input order. Callers in this class
            // pass false because they have already sorted the whole list by level, so the
            // extracted sublist is already ascending.
            if (sort) {
                // Ascending by level. Equal levels compare as 0 and keep their order, since
                // Collections.sort is stable.
                Collections.sort(rewardReceivedList, new Comparator<LevelRewardData>() {
                    @Override
                    public int compare(LevelRewardData lhs, LevelRewardData rhs) {
                        if (lhs.getLevel() > rhs.getLevel()) {
                            return 1;
                        }
                        else if (lhs.getLevel() < rhs.getLevel()) {
                            return -1;
                        }
                        else {
                            return 0;
                        }
                    }
                });
            }
            list.addAll(rewardReceivedList);
        }

        // Flags the first unclaimed reward whose level is above the player's and clears the flag
        // on every other entry. Example: at player level 5 with arranged levels [4, 6, 7, 3
        // claimed, 8 claimed], 4 fails 5 < 4, 6 passes and is flagged at index 1, and 7, 3 and 8
        // are cleared. Claimed entries are never flagged, and if the player is at or above every
        // unclaimed level nothing is flagged.
        int foundHighlightIndex = -1;
        int level = UserManager.getInstance().getGameInfo().getLevel();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            LevelRewardData levelRewardData = list.get(i);
            if (foundHighlightIndex < 0 && level < levelRewardData.getLevel() && !levelRewardData.isIsReceived()) {
                levelRewardData.setLocalIsHighlight(true);
                foundHighlightIndex = i;
            }
            else {
                levelRewardData.setLocalIsHighlight(false);
            }
        }
    }

    /**
     * Runs from both constructors, so the views and the adapter exist before show is called. It
     * wires the close button and, only when showExpTips is set, the tips row and its question
     * button.
     */
    public void init() {
        setContentView(R.layout.dialog_upgrade_reward);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                UpgradeRewardDialog.this.dismiss();
            }
        });
        recyclerView = (RecyclerView) findViewById(R.id.rcy_list);
        if (showExpTips) {
            View viewExpTips = findViewById(R.id.ll_level_exp_tips);
            ViewUtils.show(viewExpTips);
            // The list gets 72dp of bottom padding only in the case where the tips row is made
            // visible.
            ViewUtils.setBottomPadding(recyclerView, ScreenUtils.dpToPxApp(72.0F));
            findViewById(R.id.iv_exp_question).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Taps that ViewUtils.isFastClick reports as too quick are ignored, so the
                    // reload and dismiss run once.
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    SoundManager.playClick();
                    reloadLevelRewards();
                    // Dismissal is posted to the view's message queue, so it runs after this click
                    // handler, including the reloadLevelRewards call, has returned.
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            UpgradeRewardDialog.this.dismiss();
                        }
                    });
                }//end onClick
            });
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new LevelRewardAdapter(showExpTips, R.layout.item_leve_upgrade_reward, rewardList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the cached list right away if it has entries, then always requests a fresh one, whose
     * result replaces it. The cached list is sorted and arranged in place, so the cache entry
     * itself is reordered.
     */
    public final void loadCachedRewards() {
        List<LevelRewardData> cachedList = (List<LevelRewardData>) DataCache.getInstance().get("upgrade_reward");
        if (CollectionUtils2.isNotEmpty(cachedList)) {
            Collections.sort(cachedList, new Comparator<LevelRewardData>() {
                @Override
                public int compare(LevelRewardData lhs, LevelRewardData rhs) {
                    if (lhs.getLevel() > rhs.getLevel()) {
                        return 1;
                    }
                    else if (lhs.getLevel() < rhs.getLevel()) {
                        return -1;
                    }
                    else {
                        return 0;
                    }
                }
            });
            // sort is false because the whole list was just sorted by level above.
            arrangeRewardList(cachedList, false);
            updateRewards(cachedList);
        }
        fetchRewards();
    }

    /**
     * Returns without posting message 74 when the user is not logged in. The request is signed
     * from the login token and the current server time. Sorting and arranging run in doOnNext,
     * which sits before observeOn and so runs on the io scheduler. That leaves the main-thread
     * onNext only to scan, display and cache.
     */
    public void fetchRewards() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        final String token = UserManager.getInstance().getLoginInfo().getToken();
        String timestamp = ServerTimeUtils.currentServerTimeString();
        String sign = CodeUtil.sign(token, timestamp);
        final Observable<ApiResult<List<LevelRewardData>>> observable = ApiClient.createPrimaryApi(Address.class).levelRewardModels(
                token,
                timestamp,
                sign,
                2);
        observable
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<ApiResult<List<LevelRewardData>>>() {
                    @Override
                    public void accept(ApiResult<List<LevelRewardData>> listApiResult) throws Exception {
                        // The received list is reordered in place, so this same object later
                        // reaches the adapter and the cache.
                        if (listApiResult != null) {
                            if (CollectionUtils2.isNotEmpty(listApiResult.getData())) {
                                Collections.sort(listApiResult.getData(), new Comparator<LevelRewardData>() {
                                    @Override
                                    public int compare(LevelRewardData lhs, LevelRewardData rhs) {
                                        if (lhs.getLevel() > rhs.getLevel()) {
                                            return 1;
                                        }
                                        else if (lhs.getLevel() < rhs.getLevel()) {
                                            return -1;
                                        }
                                        else {
                                            return 0;
                                        }
                                    }
                                });
                                arrangeRewardList(listApiResult.getData(), false);
                            }
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiResult<List<LevelRewardData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ApiResult<List<LevelRewardData>> listApiResult) {
                        // hasAvailable becomes true at the first unclaimed reward whose level is
                        // at or below the player's. At level 5, for example, an unclaimed level-5
                        // reward counts and an unclaimed level-6 one does not. A null result or
                        // empty data still posts false.
                        boolean hasAvailable = false;
                        int level = UserManager.getInstance().getGameInfo().getLevel();
                        if (listApiResult != null) {
                            if (CollectionUtils2.isNotEmpty(listApiResult.getData())) {
                                for (LevelRewardData levelRewardData : listApiResult.getData()) {
                                    if (!levelRewardData.isIsReceived()) {
                                        if (level >= levelRewardData.getLevel()) {
                                            hasAvailable = true;
                                            break;
                                        }
                                    }
                                }

                                updateRewards(listApiResult.getData());
                                // Only a non-empty list is cached, so an empty reply leaves the
                                // earlier cache entry and the shown rows as they were.
                                DataCache.getInstance().put("upgrade_reward", listApiResult.getData());
                            }
                        }

                        MessageBus.post(74, hasAvailable ? Boolean.TRUE : Boolean.FALSE);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Copies the entries into rewardList and redraws the whole list. The callers here reach it
     * only from the main thread, which the adapter requires.
     */
    public void updateRewards(List<LevelRewardData> rewardsList) {
        rewardList.clear();
        rewardList.addAll(rewardsList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Only forwards to the notify controller. It is called from the tips question button just
     * before the dialog dismisses itself.
     */
    public final void reloadLevelRewards() {
        SessionHub.getInstance().getNotifyController().showExpTips();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disposes pending fetches so a late response cannot update the adapter of a dismissed
        // dialog. Unlike dispose, clear leaves the container usable if the dialog is shown again.
        disposables.clear();
    }

    @Override
    public void show() {
        // Loading starts only after the dialog is on screen, and each show loads the rewards
        // again.
        super.show();
        loadCachedRewards();
        EventReporter.trackEventType3(100030);
    }
}
