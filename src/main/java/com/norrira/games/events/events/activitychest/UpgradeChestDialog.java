/*
 * Shows a full-screen dialog that lets the player pay to unlock a chest's upgraded rewards,
 * listing them in two horizontal reward strips with a countdown. The constructor stores its inputs
 * and calls initViews, which groups the chest items through buildRewardLists, binds each strip's
 * rows with bindRewardItem, and starts the countdown text through setEndTime. The buy button,
 * after network and fast-click checks and an optional confirmation when under a day remains, calls
 * requestUnlock. requestUnlock sends a socket request whose id is kept in requestId so dismiss can
 * cancel it, and the reply refreshes the current ActivityChestFragment or reports the error.
 */
package com.norrira.games.events.events.activitychest;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.util2.NetworkMonitor;
import app.util2.FormatUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.game.socket.SocketManager;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.events.entity.ChestItemInfo;
import com.norrira.games.user.data.FrameData;
import com.norrira.protobuf.HallProtobuf;
import com.norrira.protobuf.HallProtobuf.ActiveRewardDetail;
import com.norrira.protobuf.HallProtobuf.ActiveRewardType;
import com.norrira.protobuf.HallProtobuf.Command;
import com.norrira.protobuf.HallProtobuf.EliteRequest;
import com.norrira.protobuf.HallProtobuf.EliteResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.AppManager;

import dialog.BaseDialog;

import com.norrira.games.events.R;

import tracking.SoundManager;
import tools.EventTracker;
import tools.ImageLoader;
import tracking.ToastUtil;

import app.session.UserManager;

import frame.FrameDataManager;

import response.ResponseCallback;
import response.SocketResponse;

/**
 * Dialog for the chest unlock offer; every view and list is built once, from the constructor, and
 * only the countdown can be updated later through setEndTime.
 */
public class UpgradeChestDialog extends BaseDialog {

    /**
     * Price shown on the buy button, and also passed to the recharge tip when the server reports
     * too few diamonds.
     */
    public int vipMoney;
    /**
     * Compared against each item's getActivity_(): items at or below this level also go into
     * lockedRewards.
     */
    public int unlockLevel;
    @BindView(R.id.ctv_end_time_pre)
    public CustomTextView mCtvEndTimePre;
    @BindView(R.id.ctv_end_time)
    public CustomTextView mCtvEndTime;
    @BindView(R.id.iv_time_icon)
    public ImageView mIvTimeIcon;
    public RecyclerView unlockRecyclerView;
    public RecyclerView lockedRecyclerView;
    /**
     * Id of the last unlock request sent; 0 means none has been sent, so dismiss and requestUnlock
     * only cancel when it is non-zero.
     */
    public int requestId;
    /**
     * Both lists are filled only by buildRewardLists and hold one merged entry per reward kind.
     */
    public List<ChestItemInfo> unlockedRewards = new ArrayList<>();
    public List<ChestItemInfo> lockedRewards = new ArrayList<>();
    public List<ChestItemInfo> chestItems;
    /**
     * Remaining time, treated as seconds: the buy handler compares it with 24 * 60 * 60 = 86400,
     * and a negative value hides the countdown.
     */
    public long endTime;

    public UpgradeChestDialog(Context context, int vipMoney, int unlockLevel, List<ChestItemInfo> items, long time) {
        super(context, R.style.FullScreenDialogStyle);
        this.vipMoney = vipMoney;
        this.unlockLevel = unlockLevel;
        this.chestItems = items;
        // The fields must be assigned before initViews runs, because it reads vipMoney,
        // unlockLevel, chestItems and endTime.
        endTime=time;
        initViews();
    }

    public final void initViews() {

        ViewUtils.initWindow();
        // The layout must be set before any findViewById call below, or every lookup would return
        // null.
        setContentView(R.layout.dialog_upgrade_activity_chest);

        mCtvEndTimePre = findViewById(R.id.ctv_end_time_pre);
        mCtvEndTime = findViewById(R.id.ctv_end_time);
        mIvTimeIcon = findViewById(R.id.iv_time_icon);


        StrokeTextView tvVipMoney = findViewById(R.id.tv_vip_money);
        tvVipMoney.setText(String.valueOf(vipMoney));
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                dismiss();
            }
        });

        findViewById(R.id.fl_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                Fragment fragment = AppManager.getInstance().getPageManager().getCurrentFragment();
                // Offline clicks stop here with a toast, before the fast-click guard and before
                // anything is tracked.
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                // Repeated taps within the 1500 window are dropped so only one unlock request or
                // confirmation dialog opens per tap burst.
                if (ViewUtils.isFastClick(1500)) {
                    return;
                }
                EventTracker.trackEvent(10156);
                // less than one day left: ask for confirmation first
                if (endTime < 24 * 60 * 60) {
                    String sb = ResourceUtils.getString(R.string.G_1370_152);
                    new ConfirmDialog(AppManager.getInstance().getPageManager().getCurrentActivity(), new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            requestUnlock();
                        }
                    }).setTitleText(ResourceUtils.getString(R.string.G_1370_155))
                            .setConfirmText(ResourceUtils.getString(R.string.G_1370_154))
                            .setContent(sb).setContentTextSize(16).setContent(sb, 16f).show();
                } else {
                    requestUnlock();
                }

            }
        });
        FrameLayout fl_unlock = findViewById(R.id.fl_unlock);
        FrameLayout fl_locked = findViewById(R.id.fl_locked);

        // chestItems must hold at least one item, since get(0) throws on an empty list.
        if (unlockLevel < chestItems.get(0).getActivity_()) {
            ViewUtils.hide(fl_locked);
        }
        // Must run before the size checks below, because those checks read the lists it fills.
        buildRewardLists();
        // Each strip is shown and given a horizontal adapter only when it has entries; an empty
        // strip's container is hidden instead.
        if (unlockedRewards.size() > 0) {
            ViewUtils.show(fl_unlock);
            unlockRecyclerView = findViewById(R.id.rv_regard_unlock);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            unlockRecyclerView.setLayoutManager(layoutManager1);
            unlockRecyclerView.setAdapter(new BaseQuickAdapter<ChestItemInfo, BaseViewHolder>(R.layout.item_chest_upgrede_reward, unlockedRewards) {
                @Override
                public void convert(BaseViewHolder helper, ChestItemInfo item) {
                    bindRewardItem(helper, item);
                }
            });
        } else {
            ViewUtils.hide(fl_unlock);
        }
        if (lockedRewards.size() > 0) {
            ViewUtils.show(fl_locked);
            lockedRecyclerView = findViewById(R.id.rv_regard_locked);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            lockedRecyclerView.setLayoutManager(layoutManager2);
            lockedRecyclerView.setAdapter(new BaseQuickAdapter<ChestItemInfo, BaseViewHolder>(R.layout.item_chest_upgrede_reward, lockedRewards) {
                @Override
                public void convert(BaseViewHolder helper, ChestItemInfo item) {
                    // bindRewardItem only reads LocalTempRewardCount, so the locked total is
                    // written into the count view after binding.
                    bindRewardItem(helper, item);
                    StrokeTextView tvLockedNum = helper.getView(R.id.stv_num);
                    tvLockedNum.setText(FormatUtils.formatNumber(item.getLocalTempLockedRewardCount()));
                }
            });
        } else {
            ViewUtils.hide(fl_locked);
        }
        setEndTime(endTime);
    }

    /**
     * Stores the new remaining time and rewrites the countdown; a negative value clears both texts
     * and hides the clock icon.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        if (endTime < 0) {
            mCtvEndTimePre.setText("");
            mCtvEndTime.setText("");
            mIvTimeIcon.setVisibility(View.GONE);
        } else {
            String v1, v2;
            // The localized label carries a placeholder for the duration, which is stripped so
            // only the label prefix stays in the first view and the formatted duration goes in the
            // second.
            v1 = ResourceUtils.getString(R.string.G_1410_131).replace("Xd Xh Xm", "");
            v2 = ServerTimeUtils.formatDuration(endTime);
            mCtvEndTimePre.setText(v1);
            mCtvEndTime.setText(v2);
            mIvTimeIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 奖励区分下面两个集合
     */
    public final void buildRewardLists() {
        Map<String, ChestItemInfo> lockrewards = new HashMap<>();
        Map<String, ChestItemInfo> unLockrewards = new HashMap<>();
        List<String> keyList = new ArrayList<>();
        List<String> unLockKeyList = new ArrayList<>();
        for (int i = 0, size = chestItems.size(); i < size; i++) {
            ChestItemInfo item = chestItems.get(i);
            ActiveRewardDetail detail = item.getEliteRewardDetail();
            if (detail != null) {
                // The key is the type number plus a comma; coin, jewel and exp rewards stop there,
                // so all items of one such type merge, while other types append getRewardType() so
                // different frames or chests stay separate.
                String key = detail.getType().getNumber() + ",";
                if (detail.getType() == ActiveRewardType.Active_Coin
                        || detail.getType() == ActiveRewardType.Active_Jewel
                        || detail.getType() == ActiveRewardType.Active_Exp) {
                } else {
                    key += detail.getRewardType();
                }
                // Only items whose activity level is at or below unlockLevel count toward the
                // locked strip; every item counts toward the unlocked strip below.
                if (item.getActivity_() <= unlockLevel) {
                    if (lockrewards.containsKey(key)) {
                        ChestItemInfo chestItemInfo = lockrewards.get(key);
                        if (chestItemInfo != null) {
                            chestItemInfo.setLocalTempLockedRewardCount(chestItemInfo.getLocalTempLockedRewardCount() + detail.getCount());
                        }
                    } else {
                        // The first item seen for a key becomes the shown entry and gets its own
                        // count; later items with the same key only add their counts to it. For
                        // counts 100, 50 and 30 under one coin key, the entry shows 180.
                        item.setLocalTempLockedRewardCount(detail.getCount());
                        lockrewards.put(key, item);
                        keyList.add(key);
                    }
                }
                //解锁后的集合
                if (unLockrewards.containsKey(key)) {
                    ChestItemInfo chestItemInfo = unLockrewards.get(key);
                    if (chestItemInfo != null) {
                        chestItemInfo.setLocalTempRewardCount(chestItemInfo.getLocalTempRewardCount() + detail.getCount());
                    }
                } else {
                    // The same item object may be the entry in both maps; the two strips stay
                    // apart because each writes its own count field.
                    item.setLocalTempRewardCount(detail.getCount());
                    unLockrewards.put(key, item);
                    unLockKeyList.add(key);
                }
            }
        }
        // Entries are placed in first-seen key order, except a coin goes to index 0 and a jewel
        // goes right after a coin at index 0, else to index 0. For keys seen as exp, jewel, coin:
        // [exp], then [jewel, exp], then [coin, jewel, exp].
        if (unLockKeyList.size()>0) {
            for (int i=0;i<unLockKeyList.size();i++){
                ChestItemInfo chestItemInfo = unLockrewards.get(unLockKeyList.get(i));
                if(chestItemInfo!=null){
                    if(chestItemInfo.getEliteRewardDetail().getType()==ActiveRewardType.Active_Coin){
                        unlockedRewards.add(0,chestItemInfo);
                    }else if(chestItemInfo.getEliteRewardDetail().getType()==ActiveRewardType.Active_Jewel){
                        if(unlockedRewards.size()>0&&unlockedRewards.get(0).getEliteRewardDetail().getType()==ActiveRewardType.Active_Coin){
                            unlockedRewards.add(1,chestItemInfo);
                        }else {
                            unlockedRewards.add(0,chestItemInfo);
                        }
                    }else {
                        unlockedRewards.add(chestItemInfo);
                    }
                }

            }
        }
        // Same ordering as above, applied to the locked strip.
        if (keyList.size() > 0) {
            for (int i=0;i<keyList.size();i++){
                ChestItemInfo chestItemInfo = lockrewards.get(keyList.get(i));
                if(chestItemInfo!=null){
                    if(chestItemInfo.getEliteRewardDetail().getType()==ActiveRewardType.Active_Coin){
                        lockedRewards.add(0,chestItemInfo);
                    }else if(chestItemInfo.getEliteRewardDetail().getType()==ActiveRewardType.Active_Jewel){
                        if(lockedRewards.size()>0&&lockedRewards.get(0).getEliteRewardDetail().getType()==ActiveRewardType.Active_Coin){
                            lockedRewards.add(1,chestItemInfo);
                        }else {
                            lockedRewards.add(0,chestItemInfo);
                        }
                    }else {
                        lockedRewards.add(chestItemInfo);
                    }
                }
            }
        }
    }

    /**
     * Fills one reward row: writes the unlocked count, then picks which icon view to show by
     * reward type.
     */
    public final void bindRewardItem(BaseViewHolder helper, ChestItemInfo item) {
        StrokeTextView tvNum = helper.getView(R.id.stv_num);
        tvNum.setText(FormatUtils.formatNumber(item.getLocalTempRewardCount()));
        ActiveRewardDetail activityRewardDetail = item.getEliteRewardDetail();
        View itemView = helper.itemView;
        ImageView ivLocalIcon = itemView.findViewById(R.id.iv_local_icon);
        ImageView ivNetIcon = itemView.findViewById(R.id.iv_net_icon);
        LudoSVGAView ivEliteSvga = itemView.findViewById(R.id.iv_elite_svga_icon);
        HeadFrameView ivFrame = itemView.findViewById(R.id.chest_iv_frame_elite);
        // Rows are recycled, so the frame and animation views are hidden first and each branch
        // shows only the views it uses.
        ViewUtils.hide(ivFrame);
        ViewUtils.hide(ivEliteSvga);
        if (activityRewardDetail.getType() == ActiveRewardType.Active_Coin) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.coin1_no_space);
        } else if (activityRewardDetail.getType() == ActiveRewardType.Active_Jewel) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.diamonds1_no_space);
        } else if (activityRewardDetail.getType() == ActiveRewardType.Active_HeadPortrait) {
            ViewUtils.hide(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ViewUtils.show(ivFrame);
            // Frame rewards draw the frame looked up by getRewardType(), unlocked and without
            // timer or background.
            FrameData fd = FrameDataManager.getFrameData(activityRewardDetail.getRewardType());
            ivFrame.setIsLock(false);
            ivFrame.setFrameData(fd);
            ivFrame.setTimeVisible(false);
            ivFrame.setShowFrameBg(false);
        } else if (activityRewardDetail.getType() == ActiveRewardType.Active_Exp) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.exp_ic);
        } else if (activityRewardDetail.getType() == ActiveRewardType.Active_SilverChest) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.treasure1);
        } else if (activityRewardDetail.getType() == ActiveRewardType.Active_GoldChest) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.treasure2);
        } else if (activityRewardDetail.getType() == ActiveRewardType.Active_DiamondChest) {
            ViewUtils.show(ivLocalIcon);
            ViewUtils.hide(ivNetIcon);
            ivLocalIcon.setImageResource(R.drawable.treasure3);
        } else if (activityRewardDetail.getType().getNumber() >= 10
                && activityRewardDetail.getType().getNumber() <= 13) {
            // skin fragment rewards
            ViewUtils.show(ivNetIcon);
            ViewUtils.hide(ivLocalIcon);
            // Icon source falls back in order: the reward's fragment URL, then a bundled drawable
            // named skin_fragment_ plus getRewardTypeValue(), then the item's
            // getEliteFragmentImageUrl_temp() URL, and finally no icon.
            if (!TextUtils.isEmpty(activityRewardDetail.getFragmentImageUrl())) {
                ImageLoader.load(ivNetIcon.getContext(), activityRewardDetail.getFragmentImageUrl()).into(ivNetIcon);
            } else {
                int resId = ivNetIcon.getContext().getResources().getIdentifier("skin_fragment_" + item.getEliteRewardDetail().getRewardTypeValue(), "drawable", ivNetIcon.getContext().getPackageName());
                // getIdentifier returns 0 when no drawable has that name, which moves on to the
                // next fallback.
                if (resId != 0) {
                    ivNetIcon.setImageResource(resId);
                } else {
                    if (!TextUtils.isEmpty(item.getEliteFragmentImageUrl_temp())) {
                        ImageLoader.load(ivNetIcon.getContext(), item.getEliteFragmentImageUrl_temp()).into(ivNetIcon);
                    } else {
                        ViewUtils.hide(ivNetIcon);
                    }
                }
            }
        } else if (!TextUtils.isEmpty(activityRewardDetail.getFragmentImageUrl())) {
            // Any other type with a URL plays it as an animation when it ends with .svga, or loads
            // it as a still image otherwise; with no URL, both image views stay hidden.
            if (activityRewardDetail.getFragmentImageUrl().endsWith(".svga")) {
                ViewUtils.hide(ivNetIcon);
                ViewUtils.hide(ivLocalIcon);
                ViewUtils.show(ivEliteSvga);
                ivEliteSvga.setVisibility(View.VISIBLE);
                ivEliteSvga.play(activityRewardDetail.getFragmentImageUrl());
            } else {
                ViewUtils.show(ivNetIcon);
                ViewUtils.hide(ivLocalIcon);
                ImageLoader.load(ivNetIcon.getContext(), activityRewardDetail.getFragmentImageUrl()).into(ivNetIcon);
            }
        } else {
            ViewUtils.hide(ivNetIcon);
            ViewUtils.hide(ivLocalIcon);
        }
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Cancelling on close keeps a pending reply from calling back into a dismissed dialog.
        super.dismiss();
        if (requestId != 0) {
            SocketManager.cancel(requestId);
        }
    }

    public void requestUnlock() {
        // Any earlier request is cancelled so only the newest reply is handled.
        if (requestId != 0) {
            SocketManager.cancel(requestId);
        }
        requestId = SocketManager.request(EliteResponse.class).body(EliteRequest.class)
                .command(Command.UNLOCL_TREASURE.getNumber())
                .param("Command", Command.UNLOCL_TREASURE)
                .send(new ResponseCallback<EliteResponse>() {
                    @Override
                    public void onResponse(SocketResponse<EliteResponse> response) {
                        // A missing reply or reply body ends handling silently, with no toast and
                        // no tracking.
                        if (response == null || response.getData() == null) {
                            return;
                        }
                        if (response.getData().getCode() == HallProtobuf.TreasureErrorCode.EXECUTE_SUCCESSED) {
                            //refresh unlocked reward
                            Fragment fragment = AppManager.getInstance().getPageManager().getCurrentFragment();
                            // The refresh and the dismiss happen only when the current page is an
                            // ActivityChestFragment; on any other page the dialog stays open.
                            if (fragment != null && fragment instanceof ActivityChestFragment) {
                                ((ActivityChestFragment) fragment).refreshData(true);
                                if (isShowing()) {
                                    dismiss();
                                }
                            }
                        } else {
                            if (response.getData().getCode() == HallProtobuf.TreasureErrorCode.DIAMOND_NOTENOUGH) {
                                // Too few diamonds opens the recharge tip with this dialog's price
                                // and leaves the dialog open.
                                AppManager.getInstance().getPageManager().showRechargeTip(ResourceUtils.getString(R.string.G_1360_5), 2, vipMoney);
                            } else if (response.getData().getCode() == HallProtobuf.TreasureErrorCode.FROZEN) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                            } else {
                                // Any other error code closes the dialog first and then refreshes
                                // the chest page without the success flag.
                                Fragment fragment = AppManager.getInstance().getPageManager().getCurrentFragment();
                                if (fragment != null && fragment instanceof ActivityChestFragment) {
                                    if (isShowing()) {
                                        dismiss();
                                    }
                                    ((ActivityChestFragment) fragment).refreshData(false);
                                }

                            }
                        }

                        // Every code other than success, including too few diamonds and frozen, is
                        // reported with its number under an event name that includes the user's
                        // idx.
                        if (response.getData().getCode() != HallProtobuf.TreasureErrorCode.EXECUTE_SUCCESSED) {
                            Map<String, String> map = new HashMap<>();
                            map.put("errorCode", String.valueOf(response.getData().getCode().getNumber()));
                            EventTracker.trackEvent("UpgradeChest_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
                        }
                    }
                });
    }
}
