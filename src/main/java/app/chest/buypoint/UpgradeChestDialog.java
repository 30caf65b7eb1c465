/*
 * Builds a full-screen dialog that offers to upgrade an activity chest for points, shows the
 * rewards the upgrade grants and sends the unlock request over the socket. The constructor stores
 * the chest state and builds the views at once. During that build, each item's reward detail
 * (elite or royal, chosen by isElite) is merged into two pools: one for items whose activity
 * threshold is already reached, and one for all items. Each pool is sorted and shown in its own
 * horizontal list through a shared row binder. Tapping buy runs several checks and may ask for
 * confirmation; requestUnlock then sends the request and keeps one pending request id, which
 * dismiss also removes.
 */
package app.chest.buypoint;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortavo.client.share.module.collection.CollectionGlobalConfig;
import com.norrira.collectionbook.proto.PackConfig;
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
import app.session.UserManager;
import app.util2.ScreenUtils;
import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;
import event.MessageBus;
import tracking.CollectionPackKt;
import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.ToastUtil;

/**
 * Holds the chest state passed in by the caller, plus the views and reward pools built from it;
 * every field is public.
 */
public class UpgradeChestDialog extends ManagedDialog {

    public CustomTextView endTimeView;
    public FrameLayout timeDownLayout;
    /**
     * Shown as the old price when it differs from requiredPoints.
     */
    public int currentPoints;
    /**
     * Price shown on the buy button; also handed to the recommend dialog when the server reports
     * too few diamonds.
     */
    public int requiredPoints;
    /**
     * Activity threshold already reached: items whose getActivity_() is at or below it go into the
     * locked pool as well as the full pool.
     */
    public int unlockActivity;
    /**
     * Must hold at least one item, since initViews22 reads chestItems.get(0).
     */
    public List<ChestItemInfo> chestItems;
    /**
     * A negative value hides the countdown; a value below 86400 makes the buy button ask for
     * confirmation first.
     */
    public long remainingTime;
    public StrokeTextView titleView;
    public ImageView titleImage;
    public ImageView middleIconImage;
    /**
     * Selects elite over royal for the reward details, art, texts and the UnlockType parameter (0
     * for elite, 1 for royal).
     */
    public boolean isElite = false;
    public CustomTextView buyDesView;
    /**
     * A value above zero shows the coupon row; it is sent unchanged as the Discount parameter.
     */
    public int discount;
    public long startTime;
    /**
     * Id of the pending unlock request, 0 until one is sent; it is not reset after a response
     * arrives.
     */
    public int requestId;
    /**
     * Also supplies the Context for pack drawable lookups in buildRewardLists, so it must be
     * assigned before that method runs.
     */
    public FrameLayout buyLayout;
    public RecyclerView unlockRecycler;
    /**
     * Filled by buildRewardLists and handed directly to the list adapters as their data.
     */
    public List<BuyPointRewardItem> unlockRewards = new ArrayList();
    public List<BuyPointRewardItem> lockedRewards = new ArrayList();
    public RecyclerView lockedRecycler;

    /**
     * Every field is assigned before initViews22 because the view build reads them, so the views
     * exist as soon as the constructor returns.
     */
    public UpgradeChestDialog(Context mActivity, boolean isElite,int currentPoints, int requiredPoints, int unlockActivity , List<ChestItemInfo> chestItems,long remainingTime,int discount, long startTime) {
        super(mActivity, R.style.FullScreenDialogStyle);
        this.currentPoints = currentPoints;
        this.requiredPoints= requiredPoints;
        this.unlockActivity= unlockActivity;
        this.chestItems= chestItems;
        this.remainingTime = remainingTime;
        this.isElite = isElite;
        this.discount = discount;
        this.startTime = startTime;
        initViews22();
    }


    /**
     * 构建解锁和未解锁的奖池
     */
    private void buildRewardLists() {
        // Each pool pairs a map, used for merging by key, with a key list that keeps first-seen
        // order, since HashMap iteration does not follow insertion order.
        HashMap<String, BuyPointRewardItem> tempLockedRewards = new HashMap();
        HashMap<String, BuyPointRewardItem> tempUnlockRewards = new HashMap();
        List<String> lockedRewardKeys = new ArrayList();
        List<String> unlockRewardKeys = new ArrayList();
        
        for (int index = 0, size = chestItems.size(); index < size; ++index) {
            ChestItemInfo itemInfo = chestItems.get(index);
            HallProtobuf.ActiveRewardDetail rewardDetail = getRewardDetail(itemInfo);
            if (rewardDetail == null) continue;
            // Coin, jewel and experience keys are just the type number and a comma, so every
            // amount of one of those types merges into a single entry. Other types append
            // getRewardType(), so only identical rewards merge. Example: coin items of 100 and 50
            // share one key and give one entry of 150.
            String rewardKey = rewardDetail.getType().getNumber() + ",";
            if (!(rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Coin || rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Jewel || rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Exp)) {
                rewardKey = rewardKey + rewardDetail.getRewardType();
            }

            // 获取卡包信息和宝箱卡包信息
            HallProtobuf.ExtraReward cardPackReward = ChestItemInfo.getCardPackReward(rewardDetail);
            PackConfig treasureReward = ChestItemInfo.getTreasurePacketReward(rewardDetail);
            
            // Stays 0 when there is no treasure pack or no drawable for its id. The treasure
            // branches test only this value, so a non-zero value also implies treasureReward is
            // not null.
            int treasureDrawableRes = 0;
            if (treasureReward != null) {
                treasureDrawableRes = CollectionPackKt.packetDrawableRes(treasureReward.getPackId(), buyLayout.getContext());
            }

            // 活动进度已达到的物品，加入锁定奖池
            if (itemInfo.getActivity_() <= unlockActivity) {
                // An item joins the locked pool only when its threshold is reached. With
                // unlockActivity 2, items at activity 1 and 2 land here, while an item at 3 goes
                // only to the full pool.
                addReward(true, tempLockedRewards, lockedRewardKeys, rewardKey, rewardDetail, 0L, 0, rewardDetail.getCount());
                
                // 添加卡包奖励
                if (cardPackReward != null && CollectionPackKt.packetDrawableRes(cardPackReward.getRewardType(), buyLayout.getContext()) != 0) {
                    PackConfig packConfig = CollectionGlobalConfig.INSTANCE.getPacketConfig(cardPackReward.getRewardType());
                    if (packConfig != null) {
                        // Pack keys use the item type plus quality, so packs of equal quality
                        // merge whatever their ids, and the entry keeps the packId of the first
                        // one seen. Treasure packs build the same key form, so they merge with
                        // card packs of that quality.
                        String cardPackKey = HallProtobuf.ActiveItemType.Active_Card_Pack + "," + packConfig.getPackQuality();
                        addReward(true, tempLockedRewards, lockedRewardKeys, cardPackKey, rewardDetail, cardPackReward.getRewardType(), packConfig.getPackQuality(), cardPackReward.getCount());
                    }
                }
                
                // 添加宝箱卡包奖励
                if (treasureDrawableRes != 0) {
                    String treasureKey = HallProtobuf.ActiveItemType.Active_Card_Pack + "," + treasureReward.getPackQuality();
                    // A treasure pack counts with the reward's own count, not with a separate pack
                    // count.
                    addReward(true, tempLockedRewards, lockedRewardKeys, treasureKey, rewardDetail, treasureReward.getPackId(), treasureReward.getPackQuality(), rewardDetail.getCount());
                }
            }

            // 所有物品加入解锁奖池
            addReward(false, tempUnlockRewards, unlockRewardKeys, rewardKey, rewardDetail, 0L, 0, rewardDetail.getCount());
            
            // 添加卡包奖励到解锁奖池
            if (cardPackReward != null && CollectionPackKt.packetDrawableRes(cardPackReward.getRewardType(), buyLayout.getContext()) != 0) {
                // Same pack lookup as in the locked branch, but counts accumulate into
                // allRewardCount because addReward gets false.
                PackConfig packConfig = CollectionGlobalConfig.INSTANCE.getPacketConfig(cardPackReward.getRewardType());
                if (packConfig != null) {
                    String cardPackKey = HallProtobuf.ActiveItemType.Active_Card_Pack + "," + packConfig.getPackQuality();
                    addReward(false, tempUnlockRewards, unlockRewardKeys, cardPackKey, rewardDetail, cardPackReward.getRewardType(), packConfig.getPackQuality(), cardPackReward.getCount());
                }
            }
            
            // 添加宝箱卡包奖励到解锁奖池
            if (treasureDrawableRes != 0) {
                String treasureKey = HallProtobuf.ActiveItemType.Active_Card_Pack + "," + treasureReward.getPackQuality();
                addReward(false, tempUnlockRewards, unlockRewardKeys, treasureKey, rewardDetail, treasureReward.getPackId(), treasureReward.getPackQuality(), rewardDetail.getCount());
            }
        }

        // 处理解锁奖池的排序和整理
        if (unlockRewardKeys.size() > 0) {
            // Ordering rule: coin first, then jewel right after the coin (or first if no coin is
            // at the front yet), then other ordinary rewards in first-seen order, then pack
            // entries. A coin seen after a jewel still goes to index 0. Example: keys seen as exp,
            // jewel, coin give [exp], then [jewel, exp], then [coin, jewel, exp].
            List<BuyPointRewardItem> tempList = new ArrayList();
            
            // 分类处理解锁奖池中的奖励
            for (int index = 0; index < unlockRewardKeys.size(); ++index) {
                BuyPointRewardItem item = tempUnlockRewards.get(unlockRewardKeys.get(index));
                if (item != null) {
                    // A packId above 0 marks a pack entry; ordinary entries are created with
                    // packId 0.
                    if (item.packId <= 0L) {
                        // 普通奖励（非卡包）
                        if (item.rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Coin) {
                            // 金币放在最前面
                            unlockRewards.add(0, item);
                        } else if (item.rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Jewel) {
                            // 钻石放在金币后面
                            if (unlockRewards.size() > 0 && unlockRewards.get(0).rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Coin) {
                                unlockRewards.add(1, item);
                            } else {
                                unlockRewards.add(0, item);
                            }
                        } else {
                            unlockRewards.add(item);
                        }
                    } else {
                        // 卡包奖励
                        tempList.add(item);
                    }
                }
            }

            // 对卡包按品质降序排序
            if (!tempList.isEmpty()) {
                // Sorts by quality, descending. Collections.sort is stable, so packs of equal
                // quality keep first-seen order; qualities 1, 3, 2 become 3, 2, 1.
                Collections.sort(tempList, (item1, item2) -> {
                    if (item1.packQuality > item2.packQuality) return -1;
                    if (item1.packQuality < item2.packQuality) return 1;
                    return 0;
                });
                // Pack entries are appended after every ordinary reward.
                unlockRewards.addAll(tempList);
            }
        }

        // 处理锁定奖池的排序和整理
        if (lockedRewardKeys.size() > 0) {
            // Same classification and ordering as the full pool, applied to the locked pool.
            List<BuyPointRewardItem> tempList = new ArrayList();
            
            // 分类处理锁定奖池中的奖励
            for (int index = 0; index < lockedRewardKeys.size(); ++index) {
                BuyPointRewardItem item = tempLockedRewards.get(lockedRewardKeys.get(index));
                if (item != null) {
                    if (item.packId <= 0L) {
                        // 普通奖励（非卡包）
                        if (item.rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Coin) {
                            // 金币放在最前面
                            lockedRewards.add(0, item);
                        } else if (item.rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Jewel) {
                            // 钻石放在金币后面
                            if (lockedRewards.size() > 0 && lockedRewards.get(0).rewardDetail.getType() == HallProtobuf.ActiveRewardType.Active_Coin) {
                                lockedRewards.add(1, item);
                            } else {
                                lockedRewards.add(0, item);
                            }
                        } else {
                            lockedRewards.add(item);
                        }
                    } else {
                        // 卡包奖励
                        tempList.add(item);
                    }
                }
            }

            // 对卡包按品质降序排序
            if (!tempList.isEmpty()) {
                Collections.sort(tempList, (item1, item2) -> {
                    if (item1.packQuality > item2.packQuality) return -1;
                    if (item1.packQuality < item2.packQuality) return 1;
                    return 0;
                });
                lockedRewards.addAll(tempList);
            }
        }
    }


    /**
     * 添加物品到奖池中，相同类型的物品会累加数量
     * @param type 为 true 时累加锁定数量，否则累加全部数量
     * @param rewardMap 奖池Map
     * @param rewardKeys 奖池key列表
     * @param rewardKey 物品的key（类型及取值）
     * @param rewardDetail 物品内容，
     * @param packId 卡包Id
     * @param packQuality 卡包品质
     * @param rewardCount 物品数量
     */
    public final void addReward(boolean type ,HashMap<String, BuyPointRewardItem> rewardMap, List<String> rewardKeys, String rewardKey, HallProtobuf.ActiveRewardDetail rewardDetail, long packId, int packQuality, int rewardCount) {
        // The first sighting of a key creates the entry and records the key. Later sightings only
        // add to a count, so the entry keeps the first item's rewardDetail, packId and
        // packQuality. Only the count chosen by type is written here; each list later reads only
        // its own count.
        if (rewardMap.containsKey(rewardKey)) {
            BuyPointRewardItem item = rewardMap.get(rewardKey);
            if (item != null) {
                if (type) {
                    item.lockedRewardCount += rewardCount;
                } else {
                    item.allRewardCount += rewardCount;
                }
            }
        } else {
            BuyPointRewardItem newItem = new BuyPointRewardItem(rewardDetail, packId, packQuality);
            if (type) {
                newItem.lockedRewardCount = rewardCount;
            } else {
                newItem.allRewardCount = rewardCount;
            }
            rewardMap.put(rewardKey, newItem);
            rewardKeys.add(rewardKey);
        }
    }

    /**
     * Fills one reward row. The adapter supplies count, so the same binder shows allRewardCount in
     * the full list and lockedRewardCount in the locked list. RecyclerView reuses rows, so the
     * frame and svga views are hidden first and every branch sets the visibility of both icons
     * itself.
     */
    public final void bindRewardItem(BaseViewHolder helper, BuyPointRewardItem item,int count) {
        StrokeTextView numTextView = helper.getView(R.id.stv_num);
        numTextView.setText(FormatUtils.formatCount(count));

        HallProtobuf.ActiveRewardDetail detail =item.rewardDetail;
        View itemView = helper.itemView;
        ImageView localIcon = itemView.findViewById(R.id.iv_local_icon);
        ImageView netIcon = itemView.findViewById(R.id.iv_net_icon);
        LudoSVGAView eliteSvga = itemView.findViewById(R.id.iv_elite_svga_icon);
        HeadFrameView headFrameView = itemView.findViewById(R.id.chest_iv_frame_elite);
        ViewUtils.hide(headFrameView);
        ViewUtils.hide(eliteSvga);
        // Pack icons are drawn 24dp tall, everything else 26dp.
        if (item.packId > 0) {
           localIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(24f);
        }else {
            localIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(26f);
        }
        // Pack entries are tested before the reward type, because their rewardDetail belongs to
        // the item the pack came with.
        if (item.packId > 0) {
            ViewUtils.setInvisible(netIcon);
            int chestPicRes = CollectionPackKt.packetDrawableRes(item.packId, itemView.getContext());
            // A result of 0 means no drawable is known for the pack id, so the icon is made
            // invisible rather than left showing an earlier image.
            if (chestPicRes != 0) {
                ViewUtils.show(localIcon);
                localIcon.setImageResource(chestPicRes);
            } else {
                ViewUtils.setInvisible(localIcon);
            }
        } else
        if (detail.getType() == HallProtobuf.ActiveRewardType.Active_Coin) {
            ViewUtils.show(localIcon);
            ViewUtils.setInvisible(netIcon);
            localIcon.setImageResource(R.drawable.coin1_no_space);
        } else if (detail.getType() == HallProtobuf.ActiveRewardType.Active_Jewel) {
            ViewUtils.show(localIcon);
            ViewUtils.setInvisible(netIcon);
            localIcon.setImageResource(R.drawable.diamonds1_no_space);
        } else if (detail.getType() == HallProtobuf.ActiveRewardType.Active_HeadPortrait) {
            // Head portrait rewards use the frame view instead, filled from FrameConfig for
            // getRewardType() and shown unlocked, without timer or background.
            ViewUtils.setInvisible(localIcon);
            ViewUtils.setInvisible(netIcon);
            ViewUtils.show(headFrameView);
            FrameData headFrameData = FrameConfig.getFrame(detail.getRewardType());
            headFrameView.setIsLock(false);
            headFrameView.setFrameData(headFrameData);
            headFrameView.setTimeVisible(false);
            headFrameView.setShowFrameBg(false);
        } else if (detail.getType() == HallProtobuf.ActiveRewardType.Active_Exp) {
            ViewUtils.show(localIcon);
            ViewUtils.setInvisible(netIcon);
            localIcon.setImageResource(R.drawable.exp_ic);
        } else if (detail.getType() == HallProtobuf.ActiveRewardType.Active_SilverChest) {
            ViewUtils.show(localIcon);
            ViewUtils.setInvisible(netIcon);
            localIcon.setImageResource(R.drawable.treasure1);
        } else if (detail.getType() == HallProtobuf.ActiveRewardType.Active_GoldChest) {
            ViewUtils.show(localIcon);
            ViewUtils.setInvisible(netIcon);
            localIcon.setImageResource(R.drawable.treasure2);
        } else if (detail.getType() == HallProtobuf.ActiveRewardType.Active_DiamondChest) {
            ViewUtils.show(localIcon);
            ViewUtils.setInvisible(netIcon);
            localIcon.setImageResource(R.drawable.treasure3);
        } else if (detail.getType().getNumber() >= 10 && detail.getType().getNumber() <= 13) {
            // Type numbers 10 to 13 show only a remote image; an empty URL leaves both icons
            // invisible.
            ViewUtils.show(netIcon);
            ViewUtils.setInvisible(localIcon);
            if (!TextUtils.isEmpty(detail.getFragmentImageUrl())) {
                ImageLoader.loadContextDrawable(netIcon.getContext(), detail.getFragmentImageUrl()).into(netIcon);
            } else {
                ViewUtils.setInvisible(netIcon);
            }
        } else {
            // For all remaining types, a URL ending in .svga is played as an animation, any other
            // URL is loaded as an image, and an empty URL shows nothing.
            if (!TextUtils.isEmpty(detail.getFragmentImageUrl())) {
                if (detail.getFragmentImageUrl().endsWith(".svga")) {
                    ViewUtils.setInvisible(netIcon);
                    ViewUtils.setInvisible(localIcon);
                    ViewUtils.show(eliteSvga);
                    eliteSvga.setVisibility(View.VISIBLE);
                    eliteSvga.play(detail.getFragmentImageUrl());
                } else {
                    ViewUtils.show(netIcon);
                    ViewUtils.setInvisible(localIcon);
                    ImageLoader.loadContextDrawable(netIcon.getContext(), detail.getFragmentImageUrl()).into(netIcon);
                }
            } else {
                ViewUtils.setInvisible(netIcon);
                ViewUtils.setInvisible(localIcon);
            }
        }

    }

     /**
      * buildRewardLists skips any item for which this returns null.
      */
     public HallProtobuf.ActiveRewardDetail getRewardDetail(ChestItemInfo itemInfo) {
        return isElite ? itemInfo.getEliteRewardDetail() : itemInfo.getRoyalRewardDetail();
    }

    /**
     * Builds the whole dialog from the constructor's fields. Order matters: buyLayout is looked up
     * before buildRewardLists uses its context, and the pools are filled before the adapters wrap
     * them and their sections are shown or hidden.
     */
    public final void initViews22() {
        ViewUtils.resetFastClick();
       setContentView(R.layout.dialog_upgrade_activity_chest);
       endTimeView = (CustomTextView) findViewById(R.id.ctv_end_time);
        // Arabic uses right-to-left direction so the countdown string lays out in reading order.
        endTimeView.setTextDirection(LocaleUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);
       timeDownLayout = (FrameLayout) findViewById(R.id.fl_time_down);
       titleView = (StrokeTextView) findViewById(R.id.stv_title);
       titleImage = (ImageView) findViewById(R.id.iv_title);
       middleIconImage = (ImageView) findViewById(R.id.iv_middle_icon);
       buyDesView = (CustomTextView) findViewById(R.id.ctv_buy_des);

        // Elite and royal differ here only in art, title color and texts.
        if (isElite) {
            titleImage.setImageResource(R.drawable.chest_upgrade_title_bg);
            middleIconImage.setImageResource(R.drawable.activity_chest_buy_dialog_top_bg);
            titleView.setTextColor(Color.parseColor("#FFF4BD"));
            titleView.setText(ResourceUtils.getString(R.string.G_1360_7));
            buyDesView.setText(ResourceUtils.getString(R.string.G_1490_0048));
        } else {
            titleImage.setImageResource(R.drawable.chest_upgrade_title_royal_bg);
            middleIconImage.setImageResource(R.drawable.activity_chest_buy_dialog_top_royal_bg);
            titleView.setTextColor(Color.parseColor("#FFE55F"));
            titleView.setText(ResourceUtils.getString(R.string.G_1490_0008));
            buyDesView.setText(ResourceUtils.getString(R.string.G_1490_0047));
        }
        // The coupon row is only ever shown here, never hidden, so its layout default applies when
        // discount is 0 or less.
        if (discount > 0) findViewById(R.id.ll_coupon).setVisibility(View.VISIBLE);

       // These price views are passed to updateProgressLayout at the end rather than kept in
       // fields.
       RelativeLayout oldBuyLayout = (RelativeLayout) findViewById(R.id.rl_elite_old_buy);
       CustomTextView oldDiamondText = (CustomTextView) findViewById(R.id.ctv_elite_old_diamond);

       LinearLayout eliteBuyContainer = (LinearLayout) findViewById(R.id.ll_elite_buy);
       ImageView eliteBuyIcon = (ImageView) findViewById(R.id.iv_elite_buy_icon);
       StrokeTextView eliteBuyText = (StrokeTextView) findViewById(R.id.stv_elite_buy);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
               dismiss();
            }
        });

        buyLayout = (FrameLayout) findViewById(R.id.fl_buy);
        buyLayout.setBackgroundResource(isElite ? R.drawable.dialog_buy_towar_elite_btn_bg : R.drawable.dialog_buy_towar_royal_btn_bg);
        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                boolean inTreasure = ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof ActivityChestFragment;

                // Checks run in this order: network first, so an offline tap always gets a toast;
                // then a 1500 ms fast-click guard that drops repeated taps; then tracking.
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(), ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }
                if (ViewUtils.isFastClick(1500L)) {
                    return;
                }
                EventReporter.trackEventType1(10156);
                // A remaining time below 86400 opens a note dialog, and only its confirm calls
                // requestUnlock; otherwise the request goes out at once.
                if (remainingTime < 86400) {
                    String msg = ResourceUtils.getString(R.string.G_1370_152);
                    new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            requestUnlock();
                        }
                    }).setNoText(ResourceUtils.getString(R.string.G_1370_155))
                            .setYesText(ResourceUtils.getString(R.string.G_1370_154)).setContentText(msg).setContentTextSize(16)
                            .fitHeightToText(msg, 16f).show();
                } else {
                    requestUnlock();
                }
            }
        });

        FrameLayout unlockLayout = (FrameLayout) findViewById(R.id.fl_unlock);
        FrameLayout lockedLayout = (FrameLayout) findViewById(R.id.fl_locked);
        // Reads the first item, so chestItems must not be empty. The locked section is hidden
        // here, but the branch after buildRewardLists shows or hides it again based on
        // lockedRewards alone.
        if (unlockActivity < chestItems.get(0).getActivity_()) {
            ViewUtils.hide(lockedLayout);
        }
        // Needs buyLayout, assigned above, for its context.
        buildRewardLists();

        if (unlockRewards.size() > 0) {
            ViewUtils.show(unlockLayout);
            this.unlockRecycler = (RecyclerView) findViewById(R.id.rv_regard_unlock);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.unlockRecycler.setLayoutManager(layoutManager);
            // The adapter wraps unlockRewards directly, which is why it is created only after
            // buildRewardLists has filled the list; rows show the full count.
            this.unlockRecycler.setAdapter(new BaseQuickAdapter<BuyPointRewardItem, BaseViewHolder>(R.layout.item_chest_upgrede_reward, this.unlockRewards) {
                @Override
                public void convert(BaseViewHolder helper, BuyPointRewardItem item) {
                    bindRewardItem(helper, item, item.allRewardCount);
                }
            });
        } else {
            ViewUtils.hide(unlockLayout);

        }

        if (lockedRewards.size() > 0) {
            ViewUtils.show(lockedLayout);

            this.lockedRecycler = (RecyclerView) findViewById(R.id.rv_regard_locked);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            this.lockedRecycler.setLayoutManager(layoutManager);
            this.lockedRecycler.setAdapter(new BaseQuickAdapter<BuyPointRewardItem, BaseViewHolder>(R.layout.item_chest_upgrede_reward, this.lockedRewards) {
                @Override
                public void convert(BaseViewHolder helper, BuyPointRewardItem item) {
                    // Locked rows show lockedRewardCount instead of the full count.
                    bindRewardItem(helper, item, item.lockedRewardCount);
                }
            });
        } else {
            ViewUtils.hide(lockedLayout);

        }

        // Reuses the setter to fill the countdown text and set its visibility from the constructor
        // value.
        setRemainingTime(this.remainingTime);
        updateProgressLayout(oldBuyLayout, oldDiamondText, eliteBuyContainer, eliteBuyIcon, eliteBuyText);

    }


    /**
     * When currentPoints differs from requiredPoints, the old-price row shows currentPoints and
     * the button grows to 150 by 40 dp, with a smaller icon and text. When they are equal, the
     * old-price row is gone and the button is 134 by 35 dp, with a larger icon and text. Layout
     * params are changed in place; here this runs during construction, before the dialog is first
     * shown.
     */
    public void updateProgressLayout(RelativeLayout oldBuyLayout, CustomTextView oldDiamondText, LinearLayout eliteBuyContainer, ImageView eliteBuyIcon, StrokeTextView eliteBuyText) {
        if (currentPoints != requiredPoints) {
            oldDiamondText.setText(String.valueOf(currentPoints));
            oldBuyLayout.setVisibility(View.VISIBLE);
            eliteBuyText.setTextSize(18f);
            eliteBuyText.setText(" " + requiredPoints + " ");
            eliteBuyIcon.getLayoutParams().width = ScreenUtils.dpToPxApp(14f);
            eliteBuyIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(16f);
            ViewUtils.setLeftMargin(eliteBuyContainer, ScreenUtils.dpToPxApp(12f));
            ViewGroup.LayoutParams params = buyLayout.getLayoutParams();
            params.width = ScreenUtils.dpToPxApp(150f);
            params.height = ScreenUtils.dpToPxApp(40f);
        } else {
            oldBuyLayout.setVisibility(View.GONE);
            eliteBuyText.setTextSize(19f);
            eliteBuyText.setText(" " + requiredPoints + " ");
            eliteBuyIcon.getLayoutParams().width = ScreenUtils.dpToPxApp(18f);
            eliteBuyIcon.getLayoutParams().height = ScreenUtils.dpToPxApp(20f);
            ViewUtils.setLeftMargin(eliteBuyContainer, ScreenUtils.dpToPxApp(5f));
            ViewGroup.LayoutParams params = buyLayout.getLayoutParams();
            params.width = ScreenUtils.dpToPxApp(134f);
            params.height = ScreenUtils.dpToPxApp(35f);
        }
    }

    @Override
    public void show() {
        super.show();

    }

    /**
     * The value is stored first, so the buy button's confirmation check uses it. A negative time
     * hides the countdown and returns early, leaving the old text. Zero or more replaces the
     * literal Xd Xh Xm placeholder in the localized string with
     * ServerTimeUtils.formatDurationDhm(remainingTime).
     */
    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
        if (remainingTime < 0) {
            timeDownLayout.setVisibility(View.GONE);
            return;
        }
        endTimeView.setText(ResourceUtils.getString(R.string.G_1410_131).replace("Xd Xh Xm", ServerTimeUtils.formatDurationDhm(remainingTime)));
        timeDownLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // After closing, removes the unlock request through SocketManager if one was ever sent.
        super.dismiss();
        if (requestId != 0) {
            SocketManager.removeRequest(requestId);
        }

    }
    /**
     * 解锁需要的积分
     */
    public static int getRequiredPoints(UpgradeChestDialog item) {
        return item.requiredPoints;
    }
    /**
     *剩余时间
     */
    public static long getRemainingTime(UpgradeChestDialog item) {
        return item.remainingTime;
    }
    /**
     * 奖池物品赋值
     */
    public static void convertRewardItem(UpgradeChestDialog dialog,BaseViewHolder helper, BuyPointRewardItem item, int count) {
        // Delegates to the instance binder, so static callers get the same row filling as the
        // lists in this dialog.
        dialog.bindRewardItem(helper, item, count);
    }
    /**
     * Removes any earlier request first, so requestId tracks at most one unlock request per
     * dialog. The request carries the command, UnlockType (0 for elite, 1 for royal) and the
     * discount; the returned id is stored for dismiss.
     */
    public void requestUnlock() {
        if (requestId != 0) {
            SocketManager.removeRequest(requestId);
        }
        SocketManager.RequestBuilder builder = SocketManager.request(HallProtobuf.EliteResponse.class)
                .setTargetClass(HallProtobuf.EliteRequest.class);
        requestId = builder.setRetryCount(HallProtobuf.Command.UNLOCL_TREASURE.getNumber()).putParam("Command", HallProtobuf.Command.UNLOCL_TREASURE)
                .putParam("UnlockType", (isElite ? 0 : 1))
                .putParam("Discount", discount)
                .send(new ResponseHandler<HallProtobuf.EliteResponse>() {
                    @Override
                    public void onResponse(DataProvider<HallProtobuf.EliteResponse> provider) {
                        // A null provider or null data is ignored. Every other response first
                        // posts message 56 on the bus, whatever its code.
                        if (provider != null && provider.getData() != null) {
                            MessageBus.post(56);
                            // On success, the chest fragment is called with true and the dialog
                            // closes, but only when that fragment is the visible one; otherwise
                            // the dialog stays open.
                            if (provider.getData().getCode() == HallProtobuf.TreasureErrorCode.EXECUTE_SUCCESSED) {
                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (fragment != null && fragment instanceof ActivityChestFragment) {
                                    ((ActivityChestFragment) fragment).onPurchaseFailed(true);
                                    if (UpgradeChestDialog.this.isShowing()) {
                                        UpgradeChestDialog.this.dismiss();
                                    }
                                }

                            } else if (provider.getData().getCode() == HallProtobuf.TreasureErrorCode.DIAMOND_NOTENOUGH) {
                                // Too few diamonds keeps the dialog open and hands requiredPoints
                                // to the recommend dialog.
                                ServiceRegistry.getInstance().getPreferences().showRecommendDialogSimple(ResourceUtils.getString(R.string.G_1360_5), 2, UpgradeChestDialog.this.requiredPoints);
                            } else if (provider.getData().getCode() == HallProtobuf.TreasureErrorCode.FROZEN) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.account_frozen));
                            } else if (provider.getData().getCode() == HallProtobuf.TreasureErrorCode.LEVEL_TOO_LOW) {
                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1490_0014));
                            } else {
                                // Any other code closes the dialog and calls the chest fragment
                                // with false, again only when it is the visible fragment. An
                                // invalid discount also shows a toast.
                                if (provider.getData().getCode() == HallProtobuf.TreasureErrorCode.DISCOUNT_INVALID) {
                                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1490_0066));
                                }
                                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                                if (fragment != null && fragment instanceof ActivityChestFragment) {
                                    if (UpgradeChestDialog.this.isShowing()) {
                                        UpgradeChestDialog.this.dismiss();
                                    }
                                    ((ActivityChestFragment) fragment).onPurchaseFailed(false);
                                }
                            }

                            // Every non-success code is reported with its numeric value, under an
                            // event name that ends with the user's idx.
                            if (provider.getData().getCode() != HallProtobuf.TreasureErrorCode.EXECUTE_SUCCESSED) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("errorCode", String.valueOf(provider.getData().getCode().getNumber()));
                                EventReporter.reportEvent("UpgradeChest_"+ UserManager.getInstance().getBasicInfo().getIdx(), params);
                            }

                        }


                    }
                });
    }
}
