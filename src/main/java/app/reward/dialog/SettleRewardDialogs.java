/*
 * Turns a settlement's reward list into one grid dialog and queues it in DialogQueue under id 6
 * for auto settlement or 7 otherwise. Card-pack rewards are flattened into their open results and
 * regrouped by pack id, so each pack id becomes one synthetic reward whose count is its result
 * count. When the dialog is dismissed, the collected card-pack results are shown, and the queue
 * entry is completed only after that display invokes SettleRewardCallback. With no results, or no
 * login info, the entry is completed directly.
 */
package app.reward.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.DialogQueue;
import com.norrira.games.rank.RankFragment;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.ScreenUtils;
import app.util2.DialogHelper;

import event.MessageBus;

import tracking.CollectionPackKt;
import tracking.CollectionUtils2;

import rank.adapter.RewardAdapter;

import app.game.ServiceRegistry;

import app.session.UserManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 结算奖励弹窗
 */
public class SettleRewardDialogs {
    
    /**
     * 显示结算奖励弹窗
     */
    public static void showSettleReward(Activity activity, long roomId, List<HallProtobuf.SettleReward> settleRewardsList, boolean autoSettle) {
        // Nothing is shown for a null or empty list or a missing activity.
        if (settleRewardsList == null || settleRewardsList.isEmpty() || activity == null) {
            return;
        }
        
        List<HallProtobuf.CardPackOpenResult> cardPackResults = new ArrayList<>();
        List<HallProtobuf.SettleReward> otherRewards = new ArrayList<>();
        Map<Long, List<HallProtobuf.CardPackOpenResult>> cardPackByType = new HashMap<>();
        
        // 分类奖励
        for (HallProtobuf.SettleReward settleReward : settleRewardsList) {
            if (settleReward.getType() == HallProtobuf.ItemType.CardPack) {
                List<HallProtobuf.CardPackOpenResult> cardPackResult = settleReward.getCardPackResultList();
                for (HallProtobuf.CardPackOpenResult cardPack : cardPackResult) {
                    // Card packs without open results are dropped from both the display list and
                    // the grouping.
                    if (CollectionPackKt.hasProtoOpenResults(cardPack)) {
                        cardPackResults.add(cardPack);
                        // Results are grouped by pack id. Example: packs 5, 5 and 9 give two
                        // entries, pack 5 with two results and pack 9 with one.
                        long cardType = cardPack.getPackId();
                        if (cardPackByType.containsKey(cardType)) {
                            List<HallProtobuf.CardPackOpenResult> list = cardPackByType.get(cardType);
                            list.add(cardPack);
                        } else {
                            List<HallProtobuf.CardPackOpenResult> list = new ArrayList<>();
                            list.add(cardPack);
                            cardPackByType.put(cardType, list);
                        }
                    }
                }
            } else {
                otherRewards.add(settleReward);
            }
        }
        
        // 生成奖励列表
        for (Map.Entry<Long, List<HallProtobuf.CardPackOpenResult>> entry : cardPackByType.entrySet()) {
            HallProtobuf.SettleReward.Builder builder = HallProtobuf.SettleReward.newBuilder();
            builder.setType(HallProtobuf.ItemType.CardPack);
            builder.setNum(entry.getValue().size());
            builder.addAllCardPackResult(entry.getValue());
            otherRewards.add(builder.build());
        }
        
        // This is reached only when no non-card reward exists and every card pack lacked results.
        if (otherRewards.isEmpty()) {
            return;
        }
        
        ManagedDialog dialog = new ManagedDialog(activity, R.style.MyDialogStyle);
        View contentView = activity.getLayoutInflater().inflate(R.layout.dialog_settle_reward, new FrameLayout(activity), false);
        dialog.setContentView(contentView);
        
        Fragment bindFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        // With no visible fragment the method returns before registering or queueing, so the
        // dialog is never shown.
        if (bindFragment == null) {
            return;
        }

        // 检查顶层fragment是否为RankFragment，调整dialog层级
        Fragment targetFrag = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (targetFrag instanceof RankFragment) {
            dialog.setBindFragment(bindFragment, targetFrag);
        } else {
            dialog.setBindFragment(bindFragment);
        }
        DialogHelper.register(dialog);
        
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_settle_list);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(ScreenUtils.dpToPxApp(70), ScreenUtils.dpToPxApp(50),
                ScreenUtils.dpToPxApp(70), ScreenUtils.dpToPxApp(60));
        
        GridLayoutManager gridLayoutManager;
        // Column count follows the reward count up to 4, with side margins shrinking from 70dp to
        // 30dp to 10dp. Example: 5 rewards use 4 columns over two rows.
        if (otherRewards.size() == 1) {
            recyclerView.setLayoutParams(layoutParams);
            gridLayoutManager = new GridLayoutManager(activity, 1);
        } else if (otherRewards.size() == 2) {
            recyclerView.setLayoutParams(layoutParams);
            gridLayoutManager = new GridLayoutManager(activity, 2);
        } else if (otherRewards.size() == 3) {
            layoutParams.setMargins(ScreenUtils.dpToPxApp(30), ScreenUtils.dpToPxApp(50),
                    ScreenUtils.dpToPxApp(30), ScreenUtils.dpToPxApp(60));
            recyclerView.setLayoutParams(layoutParams);
            gridLayoutManager = new GridLayoutManager(activity, 3);
        } else {
            layoutParams.setMargins(ScreenUtils.dpToPxApp(10), ScreenUtils.dpToPxApp(50),
                    ScreenUtils.dpToPxApp(10), ScreenUtils.dpToPxApp(60));
            recyclerView.setLayoutParams(layoutParams);
            gridLayoutManager = new GridLayoutManager(activity, 4);
        }
        
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(new RewardAdapter(activity, otherRewards));
        
        // The click dismisses first, which triggers the dismiss listener below, and then posts
        // message 56.
        contentView.findViewById(R.id.btn_collect).setOnClickListener(v -> {
            dialog.dismiss();
            MessageBus.post(56);
        });
        
        dialog.setOnDismissListener(dialog1 -> {
            // Without login info the card-pack display is skipped and the queue entry is completed
            // straight away.
            if (UserManager.getInstance().getLoginInfo() == null) {
                DialogQueue.getInstance().completeById(autoSettle ? 6 : 7);
                return;
            }
            // The queue entry stays open while card-pack results show, and SettleRewardCallback
            // completes it later with the same id.
            if (CollectionUtils2.isNotEmpty(cardPackResults)) {
                ServiceRegistry.getInstance().getPreferences().showCardPackResults(cardPackResults, false, new SettleRewardCallback(autoSettle));
            } else {
                DialogQueue.getInstance().completeById(autoSettle ? 6 : 7);
            }
        });
        
        // Flags the dialog to be shown only once other dialogs have all been dismissed.
        dialog.setShowWhenOthersAllDismiss(true);
        if (autoSettle) {
            DialogQueue.getInstance().attachDialog(dialog, 6, false);
        } else {
            DialogQueue.getInstance().attachDialog(dialog, 7, false);
        }
    }
    
    /**
     * 结算奖励回调
     */
    private static class SettleRewardCallback implements Function0<Unit> {
        private final boolean autoSettle;
        
        public SettleRewardCallback(boolean autoSettle) {
            this.autoSettle = autoSettle;
        }
        
        @Override
        public Unit invoke() {
            DialogQueue.getInstance().completeById(autoSettle ? 6 : 7);
            return null;
        }
    }
}
