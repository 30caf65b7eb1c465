/*
 * Shows a dialog where the player chooses how many activity points to buy, previews the chest
 * rewards those points would unlock, and sends the purchase to the server. The chosen count lives
 * in currentCount. It comes from the plus, minus, min and max buttons and from the text field, and
 * all of them go through updateCount, which sets button states and the cost (count times
 * unitPrice) and calls refreshRewards. refreshRewards walks chestItems, merges the rewards of
 * every tier crossed between activityBase and activityBase plus the count through collectRewards
 * and addReward, orders them into displayItems and notifies the grid adapter, whose cells
 * bindRewardView draws. The buy button asks for confirmation and then calls requestUpgrade, whose
 * response is reported to the visible ActivityChestFragment.
 */
package app.chest.buypoint;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortavo.client.share.module.collection.CollectionGlobalConfig;
import com.norrira.collectionbook.proto.PackConfig;
import com.norrira.game.base.view.StokeEdittextView;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.R;
import com.norrira.games.events.entity.BuyPointRewardItem;
import com.norrira.games.events.entity.ChestItemInfo;
import com.norrira.games.events.events.activitychest.ActivityChestFragment;
import com.norrira.games.user.data.FrameData;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import event.MessageBus;

import tracking.CollectionPackKt;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.SoftInputPaddingAdjuster;
import tracking.SoundManager;
import tracking.ToastUtil;

/**
 * Floating dialog that touching outside does not close; all views and listeners are built in the
 * constructor through initViews23.
 */
public class BuyPointDialog extends ManagedDialog {
    /**
     * True when the locale is not Arabic; initViews23 uses it only to set the count field's text
     * direction.
     */
    public boolean isRtl;
    /**
     * Rows of the reward grid. The adapter is built on this same list object, so refreshRewards
     * must clear and refill it rather than assign a new list.
     */
    public List<BuyPointRewardItem> displayItems = new ArrayList<>();
    /**
     * Price of one point; the cost shown and the total sent are currentCount times this value.
     */
    public int unitPrice;

    public SoftInputPaddingAdjuster keyboardHelper;

    public StokeEdittextView countEdit;
    public CustomTextView minSubButton;
    public CustomTextView maxSubButton;

    public RecyclerView rewardsView;
    public LinearLayout buyButton;
    public StrokeTextView costText;
    public ImageView subButton;
    public ImageView addButton;
    public LinearLayout emptyView;

    /**
     * Main-thread handler used to debounce the keyboard-height callback; dismiss clears it.
     */
    public Handler handler = new MainHandler();

    /**
     * Points needed to go from activityBase to the last chest tier; below 1 means nothing is left
     * to buy, and updateCount then disables all four count buttons.
     */
    public int maxCount;
    /**
     * Points needed to reach the first tier above activityBase; it is the starting count and the
     * target of the min button. It stays 0 when no tier lies above the base.
     */
    public int nextThreshold;

    /**
     * Activity already held; tiers at or below it count as reached and are never listed.
     */
    public int activityBase;

    /**
     * Selected count, set to 0 while the text field is empty.
     */
    public int currentCount;

    public List<ChestItemInfo> chestItems;
    public boolean includeElite;
    public boolean includeRoyal;

    public long activityRecordId;

    /**
     * Id of the pending upgrade request, 0 until one is sent; used to remove it before a new send
     * and on dismiss.
     */
    public int requestId;

    /**
     * Merge table for refreshRewards: rewardMap sums counts per key, and rewardKeys keeps the keys
     * in the order they were first met.
     */
    public HashMap<String, BuyPointRewardItem> rewardMap = new HashMap<>();
    public List<String> rewardKeys = new ArrayList<>();

    /**
     * chestItems must be non-empty: the record id comes from its first element and initViews23
     * reads its last one.
     */
    public BuyPointDialog(Context context, int unitPrice, int activityBase,
                          List<ChestItemInfo> chestItems, boolean includeElite, boolean includeRoyal) {
        super(context, R.style.MyDialogStyle_Floating);
        this.unitPrice = unitPrice;
        this.activityBase = activityBase;
        this.chestItems = chestItems;
        this.includeElite = includeElite;
        this.includeRoyal = includeRoyal;
        activityRecordId = chestItems.get(0).getActivityRecordId_();
        initViews23(context);
        // Resets the state that isFastClick checks, so the first tap on buy is judged fresh.
        ViewUtils.resetFastClick();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (requestId != 0) {
            SocketManager.removeRequest(requestId);
        }
        keyboardHelper.detach();
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * Rebuilds displayItems for the current count. Example: with activityBase 10, tiers at 15, 20
     * and 30, and currentCount 10, the reach is 20. Tiers 15 and 20 are collected, and the loop
     * stops at 30. Tiers at or below 10 are skipped because they are already reached.
     */
    private void refreshRewards() {
        rewardMap.clear();
        rewardKeys.clear();
        displayItems.clear();
        for (int i = 0; i < chestItems.size(); i++) {
            ChestItemInfo itemInfo = chestItems.get(i);
            // Breaks at the first tier out of reach, which assumes chestItems is in ascending
            // activity order.
            if (activityBase + currentCount < itemInfo.getActivity_()) {
                break;
            }
            if (activityBase < itemInfo.getActivity_()) {
                //add奖励
                if (null != itemInfo.getRewardDetail()) {
                    collectRewards(itemInfo.getRewardDetail(), rewardMap, rewardKeys);
                }
                // Elite and royal rewards of a tier count only when the dialog was opened with the
                // matching flag.
                if (includeElite && null != itemInfo.getEliteRewardDetail()) {
                    collectRewards(itemInfo.getEliteRewardDetail(), rewardMap, rewardKeys);
                }
                if (includeRoyal && null != itemInfo.getRoyalRewardDetail()) {
                    collectRewards(itemInfo.getRoyalRewardDetail(), rewardMap, rewardKeys);
                }
            }
        }

        // Non-pack rewards are ordered coin first, jewel second, and other types in first-seen
        // order. Coin and jewel keys have no sub-type, so each appears at most once. If the jewel
        // is seen before the coin, the later coin insert at index 0 still pushes the jewel to
        // index 1.
        if (rewardKeys.size() > 0) {
            List<BuyPointRewardItem> packItems = new ArrayList<>();
            for (int i = 0; i < rewardKeys.size(); i++) {
                BuyPointRewardItem item = rewardMap.get(rewardKeys.get(i));
                if (item != null) {
                    if (item.packId <= 0) {
                        if (item.rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Coin) {
                            displayItems.add(0, item);
                        } else if (item.rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Jewel) {
                            if (displayItems.size() > 0 && displayItems.get(0).rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Coin) {
                                displayItems.add(1, item);
                            } else {
                                displayItems.add(0, item);
                            }
                        } else {
                            displayItems.add(item);
                        }
                    } else {
                        packItems.add(item);
                    }
                }
            }
            // Pack rewards go last, with the highest packQuality first; Collections.sort is
            // stable, so equal qualities keep their first-seen order.
            if (!packItems.isEmpty()) {
                Collections.sort(packItems, (o1, o2) -> {
                    if (o1.packQuality > o2.packQuality) {
                        return -1;
                    } else if (o1.packQuality < o2.packQuality) {
                        return 1;
                    }
                    return 0;
                });
                displayItems.addAll(packItems);
            }
        }

        // The adapter holds displayItems itself, so a notify is enough to redraw the grid.
        rewardsView.getAdapter().notifyDataSetChanged();

        // The empty hint is shown only when no reward is in reach, for example while the count is
        // 0.
        emptyView.setVisibility(!CollectionUtils2.isEmpty(displayItems) ? View.GONE : View.VISIBLE);
    }

    /**
     * Adds one reward detail under up to three keys. Coin, jewel and exp are keyed by the type
     * number alone, so their amounts from every tier add up; other types append getRewardType, so
     * each distinct item keeps its own cell. A card pack or treasure packet found in the detail is
     * added again as a pack entry keyed by the card-pack type and its quality. That way, packs of
     * equal quality merge into one cell, and a pack is added only when a drawable exists for it.
     */
    public final void collectRewards(HallProtobuf.ActiveRewardDetail rewardDetail, HashMap<String, BuyPointRewardItem> rewardMap, List<String> rewardKeys) {
        String key = rewardDetail.getType().getNumber() + ",";
        addReward(rewardMap, rewardKeys, rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Coin || rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Jewel || rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Exp ? key : (key + rewardDetail.getRewardType()), rewardDetail, 0, 0, rewardDetail.getCount());
        HallProtobuf.ExtraReward cardPackReward = ChestItemInfo.getCardPackReward(rewardDetail);
        if (cardPackReward != null) {
            int iconRes = CollectionPackKt.packetDrawableRes(cardPackReward.getRewardType(), rewardsView.getContext());
            if (iconRes != 0) {
                PackConfig config = CollectionGlobalConfig.INSTANCE.getPacketConfig(cardPackReward.getRewardType());
                if (config != null) {
                    key = HallProtobuf.ActiveItemType.Active_Card_Pack + "," + config.getPackQuality();
                    // The count comes from the pack reward itself; the packId stored is the pack
                    // reward's type and the quality comes from its config.
                    addReward(rewardMap, rewardKeys, key, rewardDetail, cardPackReward.getRewardType(), config.getPackQuality(), cardPackReward.getCount());
                }
            }
        }
        PackConfig treasurePacketReward = ChestItemInfo.getTreasurePacketReward(rewardDetail);
        if (treasurePacketReward != null) {
            int iconRes = CollectionPackKt.packetDrawableRes(treasurePacketReward.getPackId(), rewardsView.getContext());
            if (iconRes != 0) {
                key = HallProtobuf.ActiveItemType.Active_Card_Pack + "," + treasurePacketReward.getPackQuality();
                // Here the count is the detail's own count, unlike the card-pack branch above.
                addReward(rewardMap, rewardKeys, key, rewardDetail, treasurePacketReward.getPackId(), treasurePacketReward.getPackQuality(), rewardDetail.getCount());
            }
        }
    }

    /**
     * Adds count to an existing entry for key, or creates an entry and appends the key to
     * rewardKeys. The stored rewardDetail, packId and quality are therefore those of the first
     * contribution, and later ones only raise lockedRewardCount.
     */
    public final void addReward(HashMap<String, BuyPointRewardItem> rewardMap, List<String> rewardKeys, String key, HallProtobuf.ActiveRewardDetail rewardDetail, long packId, int packQuality, int count) {
        if (rewardMap.containsKey(key)) {
            BuyPointRewardItem item = rewardMap.get(key);
            if (null != item) {
                item.lockedRewardCount += count;
            }
        } else {
            BuyPointRewardItem item = new BuyPointRewardItem(rewardDetail, packId, packQuality);
            item.lockedRewardCount = count;
            rewardMap.put(key, item);
            rewardKeys.add(key);
        }
    }

    /**
     * The argument is a disable flag: true shows the greyed image and turns the button off, and
     * false restores it. The other button helpers and setBuyEnabled use the same meaning.
     */
    private void setAddEnabled(boolean disable) {
        if (disable) {
            addButton.setImageResource(R.drawable.btn_add_unable);
            addButton.setEnabled(false);
        } else {
            addButton.setImageResource(R.drawable.btn_add);
            addButton.setEnabled(true);
        }
    }

    private void setSubEnabled(boolean disable) {
        if (disable) {
            subButton.setImageResource(R.drawable.btn_reduce_unable);
            subButton.setEnabled(false);
        } else {
            subButton.setImageResource(R.drawable.btn_reduce);
            subButton.setEnabled(true);
        }
    }

    private void setMaxButtonEnabled(boolean disable) {
        if (disable) {
            maxSubButton.setBackgroundResource(R.drawable.common_add_sub_btn_gray);
            maxSubButton.setEnabled(false);
        } else {
            maxSubButton.setBackgroundResource(R.drawable.common_add_sub_btn_yellow);
            maxSubButton.setEnabled(true);
        }

    }

    private void setMinButtonEnabled(boolean disable) {
        if (disable) {
            minSubButton.setBackgroundResource(R.drawable.common_add_sub_btn_gray);
            minSubButton.setEnabled(false);
        } else {
            minSubButton.setBackgroundResource(R.drawable.common_add_sub_btn_yellow);
            minSubButton.setEnabled(true);
        }
    }

    /**
     * Sets the count from code and also writes it into the text field.
     */
    public final void setCount(int count) {
        updateCount(count, false);
    }

    /**
     * Central count update. isFromEdit true means the value came from typing, so the field is left
     * as typed and the cursor stays put. Count -1 stands for an empty field: the count becomes 0,
     * the cost shows 0, buy and both decrease buttons are disabled, and add and max stay on.
     */
    public final void updateCount(int count, boolean isFromEdit) {
        if (count == -1) {
            setMinButtonEnabled(true);
            setSubEnabled(true);
            setAddEnabled(false);
            setMaxButtonEnabled(false);
            currentCount = 0;
            refreshRewards();
            costText.setText("0");
            setBuyEnabled(true);
            return;
        }
        // With nothing left to buy, every count button is disabled.
        if (maxCount < 1) {
            setMinButtonEnabled(true);
            setSubEnabled(true);
            setAddEnabled(true);
            setMaxButtonEnabled(true);
        } else {
            // Decrease buttons turn off at 1 and increase buttons at maxCount, which keeps the
            // buttons inside 1..maxCount. For example, maxCount 20 with count 20 leaves only the
            // minus and min buttons active.
            setMinButtonEnabled(count <= 1);
            setSubEnabled(count <= 1);
            setAddEnabled(count >= maxCount);
            setMaxButtonEnabled(count < maxCount ? false : true);
        }

        // Rewards are rebuilt only when the count really changes.
        if (currentCount != count) {
            currentCount = count;
            refreshRewards();
        }
        // currentCount is already updated here, so the afterTextChanged call triggered by setText
        // sees an equal value and returns without looping.
        if (!isFromEdit) {
            countEdit.setText(String.valueOf(count));
            countEdit.setSelection(countEdit.getText().length());
        }
        // The cost always uses currentCount, which is 0 in the empty state.
        costText.setText(String.valueOf(currentCount * unitPrice));
        setBuyEnabled(false);
    }

    public void setBuyEnabled(boolean disable) {
        if (disable) {
            buyButton.setEnabled(false);
            buyButton.setBackgroundResource(R.drawable.btn_gray);
            costText.setStrokeColor(costText.getResources().getColor(R.color.gray_stroke_color));
            costText.setTextColor(costText.getResources().getColor(R.color.gray_solid_color));
        } else {
            buyButton.setEnabled(true);
            buyButton.setBackgroundResource(R.drawable.bn_yes);
            costText.setStrokeColor(costText.getResources().getColor(R.color.yes_stroke_color));
            costText.setTextColor(costText.getResources().getColor(R.color.yes_solid_color));
        }
    }


    /**
     * Sends the upgrade request and replaces any pending one. activityScore is the chosen count
     * and upgradeScore the unit price. cost is the total; it is not sent and is used only for the
     * recommend dialog when diamonds run short.
     */
    public void requestUpgrade(int activityScore, int upgradeScore, int cost, long activityRecordId) {
        if (requestId != 0) {
            SocketManager.removeRequest(requestId);
        }
        requestId = SocketManager.request(HallProtobuf.UpgradeTreasureResponse.class)
                .setTargetClass(HallProtobuf.UpgradeTreasureRequest.class)
                .setRetryCount(HallProtobuf.Command.UPGRADE_TREASURE.getNumber())
                .putParam("Command", HallProtobuf.Command.UPGRADE_TREASURE)
                .putParam("ActiveScore", activityScore)
                .putParam("ScorePointAmount", upgradeScore)
                .putParam("ActivityRecordId", activityRecordId)
                .send(new ResponseHandler<HallProtobuf.UpgradeTreasureResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.UpgradeTreasureResponse> dataProvider) {
                        // A missing response or payload is ignored, and the dialog stays open.
                        if (null == dataProvider || null == dataProvider.getData()) {
                            return;
                        }
                        // Posted for every response that has data, whatever its code.
                        MessageBus.post(56);
                        // On success the fragment is told first and the dialog then closes. Both
                        // steps happen only when the visible fragment is an ActivityChestFragment.
                        if (dataProvider.getData().getCode() == HallProtobuf.TreasureErrorCode.EXECUTE_SUCCESSED) {
                            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (null != fragment && fragment instanceof ActivityChestFragment) {
                                ((ActivityChestFragment) fragment).onPurchaseResult(true);
                                if (BuyPointDialog.this.isShowing()) {
                                    BuyPointDialog.this.dismiss();
                                }
                            }
                        } else if (dataProvider.getData().getCode() == HallProtobuf.TreasureErrorCode.DIAMOND_NOTENOUGH) {
                            // Not enough diamonds: the recommend dialog is shown with the total
                            // cost, and this dialog stays open.
                            ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.G_1360_5),2, cost);
                        } else if (dataProvider.getData().getCode() == HallProtobuf.TreasureErrorCode.FROZEN) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                        } else {
                            // Any other code shows a toast. When the chest fragment is visible,
                            // the dialog closes first and the fragment is then told of the
                            // failure.
                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1490_0068));
                            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (null != fragment && fragment instanceof ActivityChestFragment) {
                                if (BuyPointDialog.this.isShowing()) {
                                    BuyPointDialog.this.dismiss();
                                }
                                ((ActivityChestFragment) fragment).onPurchaseResult(false);
                            }
                        }
                    }
                });
    }

    /**
     * Draws one grid cell. Holders are reused, so the frame and SVGA views are hidden first, and
     * each branch sets the visibility of both image views. A pack entry shows the local drawable
     * for its packId and takes priority over the reward type; other entries are drawn by type.
     */
    public final void bindRewardView(BaseViewHolder helper, BuyPointRewardItem bigRewardItem) {
        HallProtobuf.ActiveRewardDetail item = bigRewardItem.rewardDetail;
        View root = helper.itemView;
        ImageView ivIcon = root.findViewById(R.id.iv_local_icon);
        ImageView ivIcon2 = root.findViewById(R.id.iv_net_icon);
        LudoSVGAView svgaView = root.findViewById(R.id.iv_elite_svga_icon);
        HeadFrameView headFrameView = root.findViewById(R.id.chest_iv_frame_elite);
        ViewUtils.hide(headFrameView);
        ViewUtils.hide(svgaView);
        StrokeTextView stv_num = helper.getView(R.id.stv_num);
        stv_num.setText(FormatUtils.formatCount(bigRewardItem.lockedRewardCount));
        if (bigRewardItem.packId > 0) {
            // Pack icons are drawn at 35 dp, everything else at 40 dp.
            ivIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(35f);
        } else {
            ivIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(40);
        }
        if (bigRewardItem.packId > 0) {
            //优先显示卡池
            ViewUtils.setInvisible(ivIcon2);
            int iconRes = CollectionPackKt.packetDrawableRes(bigRewardItem.packId, rewardsView.getContext());
            if (iconRes != 0) {
                ViewUtils.show(ivIcon);
                ivIcon.setImageResource(iconRes);
            } else {
                ViewUtils.setInvisible(ivIcon);
            }
            // Returning here keeps pack entries out of the type branches below.
            return;
        }
        if (item.getType() == HallProtobuf.ActiveRewardType.Active_Coin) {
            ViewUtils.show(ivIcon);
            ViewUtils.setInvisible(ivIcon2);
            ivIcon.setImageResource(R.drawable.coin1_no_space);
        } else if (item.getType() == HallProtobuf.ActiveRewardType.Active_Jewel) {
            ViewUtils.show(ivIcon);
            ViewUtils.setInvisible(ivIcon2);
            ivIcon.setImageResource(R.drawable.diamonds1_no_space);
        } else if (item.getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait) {
            // A frame with a static image path that does not end in .svga loads as a picture.
            // Animated frames, SVGA frames and frames without a path are drawn by HeadFrameView
            // instead.
            FrameData frame = FrameConfig.getFrame(item.getRewardType());
            if (!frame.isAnim() && !TextUtils.isEmpty(frame.getPath()) && !frame.getPath().toLowerCase().endsWith(".svga")) {
                ViewUtils.show(ivIcon2);
                ViewUtils.setInvisible(ivIcon);
                ImageLoader.loadContextDrawable(ivIcon2.getContext(), frame.getPath())
                        .into(ivIcon2);
            } else {
                ViewUtils.setInvisible(ivIcon);
                ViewUtils.setInvisible(ivIcon2);
                ViewUtils.show(headFrameView);
                headFrameView.setIsLock(false);
                headFrameView.setFrameData(frame);
                headFrameView.setTimeVisible(false);
                headFrameView.setShowFrameBg(false);
            }
        } else if (item.getType() == HallProtobuf.ActiveRewardType.Active_Exp) {
            ViewUtils.show(ivIcon);
            ViewUtils.setInvisible(ivIcon2);
            ivIcon.setImageResource(R.drawable.exp_ic);
        } else if (item.getType() == HallProtobuf.ActiveRewardType.Active_SilverChest) {
            ViewUtils.show(ivIcon);
            ViewUtils.setInvisible(ivIcon2);
            ivIcon.setImageResource(R.drawable.treasure1);
        } else if (item.getType() == HallProtobuf.ActiveRewardType.Active_GoldChest) {
            ViewUtils.show(ivIcon);
            ViewUtils.setInvisible(ivIcon2);
            ivIcon.setImageResource(R.drawable.treasure2);
        } else if (item.getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest) {
            ViewUtils.show(ivIcon);
            ViewUtils.setInvisible(ivIcon2);
            ivIcon.setImageResource(R.drawable.treasure3);
        } else if (item.getType().getNumber() >= 10 && item.getType().getNumber() <= 13) {
            // reward types 10..13 are shown from their image url only
            ViewUtils.show(ivIcon2);
            ViewUtils.setInvisible(ivIcon);
            if (!TextUtils.isEmpty(item.getFragmentImageUrl())) {
                ImageLoader.loadContextDrawable(ivIcon2.getContext(), item.getFragmentImageUrl())
                        .into(ivIcon2);
            } else {
                ViewUtils.setInvisible(ivIcon2);
            }
        } else {
            //其他普通道具奖励
            if (!TextUtils.isEmpty(item.getFragmentImageUrl())) {
                if (item.getFragmentImageUrl().endsWith(".svga")) {
                    ViewUtils.setInvisible(ivIcon2);
                    ViewUtils.setInvisible(ivIcon);
                    ViewUtils.show(svgaView);
                    svgaView.setVisibility(View.VISIBLE);
                    svgaView.play(item.getFragmentImageUrl());
                } else {
                    ViewUtils.show(ivIcon2);
                    ViewUtils.setInvisible(ivIcon);
                    ImageLoader.loadContextDrawable(ivIcon2.getContext(), item.getFragmentImageUrl())
                            .into(ivIcon2);
                }
            } else {
                ViewUtils.setInvisible(ivIcon2);
                ViewUtils.setInvisible(ivIcon);
            }
        }
    }


    /**
     * Builds views and listeners. The adapter is set before the first setCount because
     * refreshRewards notifies it. The text watcher is added after that call, so the initial
     * setText does not reach the watcher.
     */
    public final void initViews23(Context context) {
        setCanceledOnTouchOutside(false);
        isRtl = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_activity_buy_point);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
            }
        });
        emptyView = findViewById(R.id.ll_empty);
        addButton = findViewById(R.id.iv_add);
        subButton = findViewById(R.id.iv_sub);
        countEdit = findViewById(R.id.cet_select_count);
        // The count field reads left to right when isRtl is true and right to left otherwise.
        countEdit.setTextDirection(isRtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        minSubButton = findViewById(R.id.ctv_sub_min);
        maxSubButton = findViewById(R.id.ctv_sub_max);
        rewardsView = findViewById(R.id.rcv_rewards);
        buyButton = findViewById(R.id.ll_buy);
        costText = findViewById(R.id.tv_cost_money);
        // The reward grid has five columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5);
        rewardsView.setLayoutManager(layoutManager);
        rewardsView.setAdapter(new BaseQuickAdapter<BuyPointRewardItem, BaseViewHolder>(R.layout.item_chest_bug_point, displayItems) {
            @Override
            public void convert(BaseViewHolder helper, BuyPointRewardItem item) {
                bindRewardView(helper, item);
            }
        });
        // Requires a network connection, then ignores taps within 1500 ms of the last one, then
        // asks for confirmation before sending.
        findViewById(R.id.ll_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }

                if (ViewUtils.isFastClick(1500)) {
                    return;
                }

                String recharge_tip = ResourceUtils.getString(R.string.G_1490_0056);
                new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Sends the count, unit price and total as they stand when the player
                        // confirms.
                        requestUpgrade(currentCount, unitPrice, currentCount * unitPrice, activityRecordId);
                    }
                }).setNoListener(new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Cancelling resets the fast-click guard so buy can be tapped again at
                        // once.
                        ViewUtils.resetFastClick();
                    }
                }).setNoText(ResourceUtils.getString(R.string.G_1490_0057))
                        .setYesText(ResourceUtils.getString(R.string.G_1490_0058))
                        .setContentText(recharge_tip)
                        .setContentTextSize(16)
                        .fitHeightToText(recharge_tip, 16)
                        .show();
            }
        });
        // Example: base 10 and last tier 30 give maxCount 20. The last element is taken as the
        // highest tier.
        maxCount = chestItems.get(chestItems.size() - 1).getActivity_() - activityBase;
        // The first tier above the base sets nextThreshold and the starting count; for example,
        // tiers 15 and 30 with base 10 give 5.
        for (int i = 0; i < chestItems.size(); i++) {
            if (activityBase < chestItems.get(i).getActivity_()) {
                nextThreshold = chestItems.get(i).getActivity_() - activityBase;
                setCount(nextThreshold);
                break;
            }
        }
        // Keyboard state is judged from the activity's decor view: screenHeight is its bottom, and
        // the visible frame's bottom moves up while the keyboard is open.
        View decorView = ServiceRegistry.getInstance().getPreferences().getActivity().getWindow().getDecorView();
        int screenHeight = decorView.getBottom();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        keyboardHelper = new SoftInputPaddingAdjuster(ServiceRegistry.getInstance().getPreferences().getActivity(), decorView, screenHeight, rect.bottom);
        // Padding adjustment is turned off; only the height callback is used.
        keyboardHelper.setPaddingEnabled(false);
        keyboardHelper.setKeyboardHeightListener(new SoftInputPaddingAdjuster.KeyboardHeightListener() {
            @Override
            public void onHeightChanged(int height) {
                if (!isShowing()) {
                    return;
                }
                // Each height change cancels the previous check, so only the last change within
                // 100 ms is acted on.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() { // 稍等键盘自动消失，才重置兑换金额
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        // A gap of 50 px or less counts as keyboard closed. If the field was left
                        // empty, the count returns to 1 instead of staying at 0.
                        int diff = screenHeight - rect.bottom;
                        if (diff <= 50 && TextUtils.isEmpty(countEdit.getText().toString())) {
                            setCount(1);
                        }
                    }
                }, 100);
            }
        });
        countEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Integer.parseInt throws for text that is not an int, such as a number too large
                // for int; the catch logs it and the previous count stays.
                try {
                    String text = countEdit.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        setCount(-1);
                        return;
                    }

                    // A leading zero clears the field, which fires this watcher again with empty
                    // text and so leads to setCount(-1).
                    if (text.startsWith("0")) {
                        countEdit.setText("");
                        return;
                    }

                    int newValue = Integer.parseInt(text);
                    if (newValue == currentCount) {
                        return;
                    }
                    // When nothing is left to buy, any typed value is replaced by 1.
                    if (maxCount < 1) {
                        setCount(1);
                        return;
                    }
                    // Values above the maximum are clamped and written back; for example, 99 with
                    // maxCount 20 becomes 20.
                    if (newValue > maxCount) {
                        setCount(maxCount);
                        return;
                    }
                    // An in-range value is applied without rewriting the typed text.
                    updateCount(newValue, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // updateCount disables this button at count 1 and in the empty state, so taps
                // cannot go below 1.
                setCount(currentCount - 1);
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // updateCount disables this button once the count reaches maxCount.
                setCount(currentCount + 1);
            }
        });
        minSubButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Jumps to the count that just reaches the next tier, not to 1.
                setCount(nextThreshold);
            }
        });
        maxSubButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Jumps to the count that reaches the last tier.
                setCount(maxCount);
            }
        });
    }
}
