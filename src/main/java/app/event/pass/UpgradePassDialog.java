/*
 * Full-screen dialog that offers the battle pass for purchase and sums the rewards across the
 * pass's levels into two horizontal lists. During construction it shows the diamond count,
 * aggregates the level reward list through computeRewards, and binds each resulting list to a
 * recycler whose tiles are drawn by bindRewardItem. The buy button sends a purchase request
 * through Address on an IO thread and handles the result on the main thread; on success it closes
 * and refreshes the visible PassTaskFragment. The pending request's Disposable is kept, so a
 * second purchase cannot start while one is live, and dismissing the dialog cancels it.
 */
package app.event.pass;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.entity.NetResult;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.PassPrimaryInfo;
import com.norrira.games.events.entity.PassRewardBean;
import com.norrira.games.events.pass.PassTaskFragment;
import com.norrira.games.user.data.FrameData;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.DialogHelper;
import app.util2.NetworkMonitor;
import app.util2.FormatUtils;

import tracking.ImageLoader;
import tracking.ErrorCodeHandler;
import tracking.SoundManager;
import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;

public class UpgradePassDialog extends ManagedDialog {

    /**
     * Diamond balance shown in the header; it is also passed to the not-enough-diamonds prompt.
     */
    public int diamondCount;
    public RecyclerView unlockRecycler;
    public RecyclerView lockedRecycler;
    /**
     * Filled by computeRewards from the lockedMap totals, which cover every level but the last,
     * and shown in the fl_unlock row.
     */
    public List<PassRewardBean> unlockedRewards = new ArrayList<>();
    /**
     * Filled by computeRewards from the unlockedMap totals, which count only levels up to
     * currentLevel, and shown in the fl_locked row.
     */
    public List<PassRewardBean> lockedRewards = new ArrayList<>();
    public int currentLevel;
    public List<PassPrimaryInfo.BattlePassLevelRewardListBean> levelRewardList;

    /**
     * Subscription of the purchase request in flight; buyPass returns early while it is live, and
     * dismiss disposes it.
     */
    public Disposable buyDisposable = null;


    /**
     * levelRewardList must be non-null, since initViews and computeRewards read its size during
     * construction.
     */
    public UpgradePassDialog(Context context, int diamond, int currentLevel, List<PassPrimaryInfo.BattlePassLevelRewardListBean> levelRewardList) {
        super(context, R.style.FullScreenDialogStyle);
        this.currentLevel = currentLevel;
        this.levelRewardList = levelRewardList;
        this.diamondCount = diamond;

        initViews();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Disposing after dismissal keeps a late purchase result from reaching onNext, so it
        // cannot dismiss again or refresh the fragment.
        if (buyDisposable != null && !buyDisposable.isDisposed()) {
            buyDisposable.dispose();
            buyDisposable = null;
        }
    }

    /**
     * Picks at most one reward per level and sums its count into totals keyed by reward type. It
     * then turns the totals into the two ordered display lists. Each call appends to
     * unlockedRewards and lockedRewards, so it is run once, from initViews.
     */
    private void computeRewards() {

        Map<String, PassRewardBean> unlockedMap = new HashMap<>();
        Map<String, PassRewardBean> lockedMap = new HashMap<>();
        List<String> unlockedKeys = new ArrayList<>();
        List<String> lockedKeys = new ArrayList<>();

        // An empty level list skips the loop and leaves both display lists empty.
        int size = levelRewardList.size();
        for (int i = 0; i < size; i++) {
            // the last level is left out
            if (i == size - 1) {
                break;
            }
            PassPrimaryInfo.BattlePassLevelRewardListBean rewardInfo = levelRewardList.get(i);
            PassRewardBean reward = null;
            int rewardListSize = CollectionUtils2.size(rewardInfo.getRewards());
            // A level's second reward group is used when its type is 1 and its list is non-empty.
            // Otherwise the first group is used, but only if its type is 1. Only the first reward
            // of the chosen group counts, and a level that matches neither adds nothing.
            if (rewardListSize > 0) {
                if (rewardListSize > 1 && rewardInfo.getRewards().get(1).getType() == 1 && CollectionUtils2.isNotEmpty(rewardInfo.getRewards().get(1).getReward())) {
                    reward = rewardInfo.getRewards().get(1).getReward().get(0);
                } else if (rewardInfo.getRewards().get(0).getType() == 1 && CollectionUtils2.isNotEmpty(rewardInfo.getRewards().get(0).getReward())) {
                    reward = rewardInfo.getRewards().get(0).getReward().get(0);
                }
            }

            if (reward != null) {
                // reward types 1, 2 and 5 are merged by type alone, others also by their type value
                String key = reward.getRewardType() + ",";
                if (reward.getRewardType() != 1 && reward.getRewardType() != 2 &&
                        reward.getRewardType() != 5) {
                    key += reward.getRewardTypeValue();
                }
                // Only levels up to currentLevel feed unlockedMap. It stores the level's own
                // reward object and overwrites or adds to its localTempRewardCount.
                if (rewardInfo.getLevel() <= this.currentLevel) {
                    if (unlockedMap.containsKey(key)) {
                        PassRewardBean targetReward = unlockedMap.get(key);
                        if (targetReward != null) {
                            // Each level adds rewardCount times the level's rewardsCount: 50 with
                            // rewardsCount 2 adds 100, and a later level of 30 with rewardsCount 1
                            // brings the total to 130.
                            targetReward.setLocalTempRewardCount(targetReward.getLocalTempRewardCount() + (reward.getRewardCount() * rewardInfo.getRewardsCount()));
                        }
                    } else {
                        reward.setLocalTempRewardCount(reward.getRewardCount() * rewardInfo.getRewardsCount());
                        unlockedMap.put(key, reward);
                        unlockedKeys.add(key);
                    }
                }
                // Every scanned level feeds lockedMap, whatever its level number. It holds new
                // PassRewardBean objects filled by copyObject, so its totals are kept on objects
                // separate from the ones in unlockedMap.
                if (lockedMap.containsKey(key)) {
                    PassRewardBean targetReward = lockedMap.get(key);
                    if (targetReward != null) {
                        targetReward.setLocalTempRewardCount(targetReward.getLocalTempRewardCount() + (reward.getRewardCount() * rewardInfo.getRewardsCount()));
                    }
                } else {
                    PassRewardBean newReward = new PassRewardBean();
                    reward.copyObject(newReward);
                    newReward.setLocalTempRewardCount(newReward.getRewardCount() * rewardInfo.getRewardsCount());
                    lockedMap.put(key, newReward);
                    lockedKeys.add(key);
                }
            }
        }

        // lockedMap totals go into unlockedRewards in first-seen order, except that the type 1
        // entry moves to the front and the type 2 entry sits right after it. The keys let each of
        // these types appear at most once. Keys seen as "3,7", then "1,", then "2," end up as [1,
        // 2, 3,7].
        if (lockedKeys.size() > 0) {
            for (int j = 0; j < lockedKeys.size(); j++) {
                PassRewardBean reward = lockedMap.get(lockedKeys.get(j));
                if (reward == null) {
                    continue;
                }
                if (reward.getRewardType() == 1) {
                    unlockedRewards.add(0, reward);
                } else if (reward.getRewardType() == 2) {
                    if (unlockedRewards.size() > 0 && unlockedRewards.get(0).getRewardType() == 1) {
                        unlockedRewards.add(1, reward);
                    } else {
                        unlockedRewards.add(0, reward);
                    }
                } else {
                    unlockedRewards.add(reward);
                }
            }
        }

        // unlockedMap totals are ordered the same way into lockedRewards.
        if (unlockedKeys.size() > 0) {
            for (int j = 0; j < unlockedKeys.size(); j++) {
                PassRewardBean reward = unlockedMap.get(unlockedKeys.get(j));
                if (reward == null) {
                    continue;
                }
                if (reward.getRewardType() == 1) {
                    lockedRewards.add(0, reward);
                } else if (reward.getRewardType() == 2) {
                    if (lockedRewards.size() > 0 && lockedRewards.get(0).getRewardType() == 1) {
                        lockedRewards.add(1, reward);
                    } else {
                        lockedRewards.add(0, reward);
                    }
                } else {
                    lockedRewards.add(reward);
                }
            }
        }
    }

    private void initViews() {
        DialogHelper.applyStyle(this);

        setContentView(R.layout.dialog_upgrade_pass);

        ((StrokeTextView) findViewById(R.id.tv_vip_money)).setText(String.valueOf(diamondCount));

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
            }
        });

        // The checks run in order: an already bought pass only closes the dialog, a missing
        // network shows a toast, and a tap within 1500 ms of the last one is dropped. Only after
        // all three is the purchase sent.
        findViewById(R.id.fl_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();

                Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();

                if (currentFragment instanceof PassTaskFragment && ((PassTaskFragment) currentFragment).isPassBought()) {
                    dismiss();
                    return;
                }
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                if (ViewUtils.isFastClick(1500)) {
                    return;
                }
                buyPass();
            }
        });

        FrameLayout flUnlock = (FrameLayout) findViewById(R.id.fl_unlock);
        FrameLayout flLocked = (FrameLayout) findViewById(R.id.fl_locked);

        if (this.currentLevel == levelRewardList.size()) {
            ViewUtils.hide(flUnlock);
        }
        // computeRewards must run before the list sizes are checked below; each row's final
        // visibility is then set from the size of its list.
        computeRewards();
        if (unlockedRewards.size() > 0) {
            ViewUtils.show(flUnlock);
            unlockRecycler = (RecyclerView) findViewById(R.id.rv_regard_unlock);
            // Each row scrolls horizontally, and both adapters share one item layout and
            // bindRewardItem.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            unlockRecycler.setLayoutManager(layoutManager);

            // The adapter is given the list itself, so the order computeRewards built is the
            // display order.
            unlockRecycler.setAdapter(new BaseQuickAdapter<PassRewardBean, BaseViewHolder>(R.layout.item_pass_upgrede_reward, unlockedRewards) {
                @Override
                public void convert(BaseViewHolder helper, PassRewardBean item) {
                    bindRewardItem(helper, item);
                }
            });

        } else {
            ViewUtils.hide(flUnlock);
        }

        if (lockedRewards.size() > 0) {
            ViewUtils.show(flLocked);
            lockedRecycler = (RecyclerView) findViewById(R.id.rv_regard_locked);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            lockedRecycler.setLayoutManager(layoutManager);

            lockedRecycler.setAdapter(new BaseQuickAdapter<PassRewardBean, BaseViewHolder>(R.layout.item_pass_upgrede_reward, lockedRewards) {
                @Override
                public void convert(BaseViewHolder helper, PassRewardBean item) {
                    bindRewardItem(helper, item);
                }
            });

        } else {
            ViewUtils.hide(flLocked);
        }
    }

    /**
     * Draws one reward tile: the aggregated count as formatted text plus an icon chosen by reward
     * type. Types 1, 2 and 5 use bundled drawables, and type 3 shows a frame view. Types 10 to 13
     * prefer the fragment image URL over the reward image URL, and other types use the reward
     * image URL. When the URL is missing, the network icon stays invisible.
     */
    public final void bindRewardItem(BaseViewHolder helper, PassRewardBean item) {
        StrokeTextView stvRewardNum = (StrokeTextView) helper.getView(R.id.stv_num);
        stvRewardNum.setText(FormatUtils.formatCount(item.getLocalTempRewardCount()));

        View convertView = helper.itemView;

        ImageView localIcon = (ImageView) convertView.findViewById(R.id.iv_local_icon);
        ImageView netIcon = (ImageView) convertView.findViewById(R.id.iv_net_icon);
        HeadFrameView frameView = convertView.findViewById(R.id.chest_iv_frame_elite);
        // Hidden first because tiles are recycled and an earlier type 3 item may have shown it;
        // only the type 3 branch shows it again.
        ViewUtils.hide(frameView);

        if (item.getRewardType() == 1) {
            ViewUtils.show(localIcon);
            ViewUtils.setInvisible(netIcon);
            localIcon.setImageResource(R.drawable.coin1_no_space);
        } else if (item.getRewardType() == 2) {
            ViewUtils.show(localIcon);
            ViewUtils.setInvisible(netIcon);
            localIcon.setImageResource(R.drawable.diamonds1_no_space);
        } else if (item.getRewardType() == 3) {
            ViewUtils.setInvisible(localIcon);
            ViewUtils.setInvisible(netIcon);
            ViewUtils.show(frameView);
            // Looked up by rewardTypeValue, the same value that keeps different type 3 rewards
            // under separate keys in computeRewards.
            FrameData data = FrameConfig.getFrame(item.getRewardTypeValue());
            frameView.setIsLock(false);
            frameView.setFrameData(data);
            frameView.setTimeVisible(false);
            frameView.setShowFrameBg(false);
        } else if (item.getRewardType() == 5) {
            ViewUtils.show(localIcon);
            ViewUtils.setInvisible(netIcon);
            localIcon.setImageResource(R.drawable.exp_ic);
        } else if (item.getRewardType() > 9 && item.getRewardType() < 14) {
            ViewUtils.show(netIcon);
            ViewUtils.setInvisible(localIcon);
            if (!TextUtils.isEmpty(item.getRewardFragmentImageUrl())) {
                ImageLoader.loadContextDrawable(netIcon.getContext(), item.getRewardFragmentImageUrl()).into(netIcon);
            } else if (!TextUtils.isEmpty(item.getRewardImgUrl())) {
                ImageLoader.loadContextDrawable(netIcon.getContext(), item.getRewardImgUrl()).into(netIcon);
            } else {
                ViewUtils.setInvisible(netIcon);
            }
        } else {
            ViewUtils.show(netIcon);
            ViewUtils.setInvisible(localIcon);
            if (!TextUtils.isEmpty(item.getRewardImgUrl())) {
                ImageLoader.loadContextDrawable(netIcon.getContext(), item.getRewardImgUrl()).into(netIcon);
            } else {
                ViewUtils.setInvisible(netIcon);
            }
        }
    }

    /**
     * Sends one purchase request with the user's token; while an earlier request's Disposable is
     * still live, the call does nothing.
     */
    public void buyPass() {
        if (buyDisposable != null && !buyDisposable.isDisposed()) {
            return;
        }
        // A new Address is built for each purchase. The request is subscribed on the IO scheduler
        // and observed on the main thread, so the handlers below can touch views.
        Address address = ApiClient.createPrimaryApi(Address.class);
        address.battlePassBuyPass(ServiceRegistry.getInstance().getUserSession().getUserToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NetResult<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored as soon as the subscription starts, so both a second tap and
                        // dismiss see the request in flight.
                        buyDisposable = d;
                    }

                    @Override
                    public void onNext(NetResult<Boolean> result) {
                        // A null result is ignored and shows no message.
                        if (result == null) {
                            return;
                        }

                        if (result.isSuccess()) {
                            // The overridden dismiss also disposes and clears buyDisposable, but
                            // the rest of this handler still runs, so the visible PassTaskFragment
                            // is refreshed afterwards.
                            if (isShowing())
                                dismiss();
                            Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (currentFragment instanceof PassTaskFragment) {
                                ((PassTaskFragment) currentFragment).refreshPassInfo();
                            }
                        } else {
                            // Code 606 shows the pass-invalid message and stops. Code 100302
                            // refreshes the visible PassTaskFragment but keeps the dialog open.
                            // Code 609 shows the not-enough-diamonds prompt with the current
                            // diamond count, and any other code goes to ErrorCodeHandler.
                            if (result.getResultCode() == 606) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.pass_task_is_invalid));
                                return;
                            }
                            if (result.getResultCode() == 100302) {
                                Fragment currentFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (currentFragment instanceof PassTaskFragment) {
                                    ((PassTaskFragment) currentFragment).refreshPassInfo();
                                }
                            } else if (result.getResultCode() == 609) {
                                ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.not_enough_diamonds), 2, diamondCount);
                            } else {
                                ErrorCodeHandler.handleErrorCode(result.getResultCode());
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user sees no message and the dialog stays
                        // open.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void show() {
        super.show();
    }
}
