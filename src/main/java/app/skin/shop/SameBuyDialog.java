/*
 * Shows a dialog listing other players' worn skins, fetched over HTTP, and lets the user buy every
 * purchasable skin among them in one socket request. show() registers a silent socket handler for
 * op 7 skin responses and stores its id in the static pendingRequestId; onDismiss removes it.
 * loadWearSkins() hands the HTTP result to SkinSameBuyCallback, which rebuilds the rows and wires
 * the buy button to BuyClickListener. After confirmation, batchBuySkins sends op 7 and records
 * totalDiamonds, rewardBeans, selectedSkinIds, batchMode and resultCallback, which the op 7
 * handler reads when the outcome arrives. A success or a "cannot buy" error reloads the list.
 */
package app.skin.shop;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.games.skin.R;
import com.norrira.games.skin.api.Address;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.games.skin.data.SkinSameBuyData;
import com.norrira.games.skin.data.SkinSameBuyResult;
import com.norrira.games.skin.view.BuySameItemView;
import com.norrira.games.user.data.GameUser;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import org.greenrobot.eventbus.Subscribe;
import event.Message2;
import event.MessageBus;
import app.game.ServiceRegistry;
import app.request.SocketManager;
import app.socket.callback.DataProvider;
import app.socket.callback.ResponseHandler;
import tracking.ButtonStateHelper;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.session.UserInfoNotifier;
import app.session.UserManager;
import app.util2.FormatUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;

/**
 * Registers itself with UserManager and MessageBus only while attached to a window, so diamond
 * updates and message 177 reach it only during that time.
 */
public class SameBuyDialog extends ManagedDialog implements UserManager.UserInfoListener {
    public LinearLayout containerLayout;
    public ScrollView scrollView;
    public List<SkinSameBuyData> sameBuyDataList = new ArrayList<>();
    public LinearLayout emptyLayout;
    public TextView diamondsText;
    public StrokeButton buyButton;
    /**
     * Passed to getWearSkins and mapped to a coupon type in SkinSameBuyCallback to decide whether
     * the bonus line is shown.
     */
    public int gameTypeId;
    /**
     * Static, so one id is shared by every instance; show() removes whatever handler it points to
     * before registering a new one.
     */
    public static int pendingRequestId;
    /**
     * Holds the myDiamonds constructor argument; show() prints it until onUserInfoChange replaces
     * it with the current game diamond count.
     */
    public long modeId;
    /**
     * Keyed by player idx; each JSON may carry Base64 "faceUrl" and "nickName" plus an int
     * "color", which SkinSameBuyCallback copies into the matching row data.
     */
    public Map<Integer, JSONObject> userInfoMap;
    public TextView descriptionText;
    /**
     * Sum of diamond prices from the last batchBuySkins call; the op 7 handler passes it to the
     * recommend dialog when the server reports NO_DIAMOND.
     */
    public int totalDiamonds;
    /**
     * When non-null, a successful op 7 result is reported here instead of opening the rewards
     * dialog; batchBuySkins overwrites it on every call.
     */
    public SkinDialog.ResultCallback resultCallback;
    /**
     * One entry per skin in the last batch, in sorted order; shown by RewardDialogs after a
     * success when resultCallback is null.
     */
    public List<RewardModelsBean> rewardBeans;
    /**
     * Skin ids from the constructor; sent with each getWearSkins call, and more than one id makes
     * show() size the scroll and empty areas at 318dp.
     */
    public JSONArray skinIds;
    /**
     * Chooses which event id the op 7 success handler reports: 10412 when true, 10410 when false.
     */
    public boolean batchMode;
    /**
     * JSON text of the ids in the last batch, reported with the success tracking event.
     */
    public String selectedSkinIds;
    /**
     * Copied from each HTTP result; batchBuySkins adds BatchIsDiscount only when this is true and
     * exactly one skin is bought.
     */
    public boolean haveDiscountCoupon;

    /**
     * Only stores arguments; views are looked up in show(), so view fields stay null until then.
     */
    public SameBuyDialog(@NonNull Context context, int gameTypeId, JSONArray skinIds, Map<Integer, JSONObject> userInfoMap, long myDiamonds) {
        super(context, R.style.MyDialogStyle);
        this.gameTypeId = gameTypeId;
        this.userInfoMap = userInfoMap;
        this.modeId = myDiamonds;
        this.skinIds = skinIds;
    }

    /**
     * Requests the wear skins for the current user idx, gameTypeId and skinIds; the reply arrives
     * asynchronously in SkinSameBuyCallback, which rebuilds every row, so this works both as the
     * first load and as a refresh.
     */
    public final void loadWearSkins() {
        ApiClient.createPrimaryApi(Address.class).getWearSkins(UserManager.getInstance().getBasicInfo().getIdx(), gameTypeId, skinIds,true).
                enqueue(new SkinSameBuyCallback(this));
    }

    // Listens for the result of batch purchases (op 7); returns the id used to remove the listener later.
    public final int sendSkinInfoRequest() {
        // Carries only Idx and Command and is sent with sendSilently; the id it returns is what
        // show() stores and onDismiss removes.
        return SocketManager.request(HallProtobuf.SkinResponse.class).setTargetClass(HallProtobuf.SkinRequest.class).setRetryCount(HallProtobuf.Command
                .SKIN.getNumber())
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("Command", HallProtobuf.Command.SKIN).sendSilently(
                        new ResponseHandler<HallProtobuf.SkinResponse>() {
                            @Override
                            public void onResponse(DataProvider<HallProtobuf.SkinResponse> request) {
                                // Null data and responses whose op is not 7, such as the op 2 that
                                // buySkin sends, end here without any effect.
                                if (request.getData() != null) {
                                    if (request.getData().getOp() != 7) {
                                        return;
                                    }
                                    // Results are acted on only while the primary handler reports
                                    // a login.
                                    if (ServiceRegistry.getInstance().getPrimaryHandler().isLoggedIn()) {
                                        if (request.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                                            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_24));
                                            // BuyClickListener passes a null callback, so
                                            // purchases started from this dialog open the rewards
                                            // dialog built from rewardBeans.
                                            if (resultCallback != null) {
                                                resultCallback.onResult(true);
                                            } else {
                                                RewardDialogs.showRewards(rewardBeans, ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
                                            }
                                            if (batchMode) {
                                                EventReporter.trackEventType1(10412,
                                                        selectedSkinIds);
                                            } else {
                                                EventReporter.trackEventType1(10410,
                                                        selectedSkinIds);
                                            }
                                            // Posts message 56 again, as show() does, then reloads
                                            // so the rows reflect the skins just bought.
                                            MessageBus.post(56);
                                            loadWearSkins();
                                        } else {
                                            // The caller's callback hears of every failure before
                                            // the error code picks the message shown.
                                            if (resultCallback != null) {
                                                resultCallback.onResult(false);
                                            }
                                            if (request.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                                                MessageBus.post(56);
                                                // Offers the recommend dialog with totalDiamonds,
                                                // the price sum of the failed batch.
                                                ServiceRegistry.getInstance().getPreferences().showRecommendDialogWithOptions(false,
                                                        false, ResourceUtils.getString(R.string.G_1440_21), 2, totalDiamonds,
                                                        true, null);
                                            } else if (request.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_ERR_ROAYL) {
                                                ToastUtil.showShort(ResourceUtils.getString(R.string.royal_level_not_reach));
                                            } else if (request.getData().getCode() == HallProtobuf.ErrorCode.SKIN_BUY_FAIL_CAN_NOT_BUY) {
                                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_18));
                                                // Closes any shown SkinDialog and reloads, so rows
                                                // no longer offer skins the server refused.
                                                DialogManager.getInstance().dismissShownByClass(SkinDialog.class);
                                                loadWearSkins();
                                            } else {
                                                ToastUtil.showShort(ResourceUtils.getString(R.string.G_1440_25));
                                            }
                                        }
                                    }
                                }
                            }
                        });
    }


    /**
     * Removes duplicate skins by id through a HashMap: a later entry with the same id replaces an
     * earlier one, and the result order is the map's, not the input's. Null or empty input is
     * returned as is. Example: ids [3, 5, 3] give two entries, with the second id-3 object kept.
     */
    public final List<SkinEntity> distinctSkins(List<SkinEntity> allList) {
        if (CollectionUtils2.isEmpty(allList)) {
            return allList;
        }
        Map<Integer, SkinEntity> map = new HashMap<>();
        for (SkinEntity s : allList) {
            map.put(s.getId(), s);
        }
        return new ArrayList<>(map.values());
    }


    /**
     * Sends op 2 for one skin with SkinNum 0 and a SkinType taken from the skin's category; only a
     * SUCCESS result triggers a reload, other results are ignored.
     */
    public void buySkin(SkinEntity skin) {
        SocketManager.request(HallProtobuf.SkinResponse.class).setTargetClass(HallProtobuf.SkinRequest.class).setRetryCount(HallProtobuf.Command
                .SKIN.getNumber())
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("Command", HallProtobuf.Command.SKIN)
                .putParam("SkinId", skin.getId()).putParam("SkinType", HallProtobuf.SkinType.forNumber(skin.getCategory())).putParam
                        ("SkinNum", 0).putParam("Op", 2).send(new ResponseHandler<HallProtobuf.SkinResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.SkinResponse> request) {
                if (request.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    loadWearSkins();
                }
            }
        });


    }

   /**
    * Sorts the caller's list in place, then builds reward beans, fragment infos and the price sum,
    * and sends op 7. Its own response handler is empty; the outcome is handled by the op 7 handler
    * registered in show(), which reads the fields set here. A null or empty list returns before
    * any field changes.
    */
   public void batchBuySkins(List<SkinEntity> skinEntities, boolean b, SkinDialog.ResultCallback siCallback) {
        if (CollectionUtils2.isEmpty(skinEntities)) {
            return;
        }
        this.resultCallback = siCallback;
        this.batchMode = b;
        // Orders type 5 first, then 6, 7, 8, then every other type; inside a group, higher level
        // comes first. Example: (8, lvl 2), (5, lvl 1), (9, lvl 3), (5, lvl 4) sorts to (5, 4),
        // (5, 1), (8, 2), (9, 3).
        Collections.sort(skinEntities, new Comparator<SkinEntity>() {
            @Override
            public int compare(SkinEntity s1, SkinEntity s2) {
                if (s1.getType() == 5 && s2.getType() != 5) {
                    return -1;
                }
                if (s1.getType() != 5 && s2.getType() == 5) {
                    return 1;
                }
                if (s1.getType() == 6 && s2.getType() != 6) {
                    return -1;
                }
                if (s1.getType() != 6 && s2.getType() == 6) {
                    return 1;
                }
                if (s1.getType() == 7 && s2.getType() != 7) {
                    return -1;
                }
                if (s1.getType() != 7 && s2.getType() == 7) {
                    return 1;
                }
                if (s1.getType() == 8 && s2.getType() != 8) {
                    return -1;
                }
                if (s1.getType() != 8 && s2.getType() == 8) {
                    return 1;
                }
                if (s1.getLevel() > s2.getLevel()) {
                    return -1;
                }
                if (s1.getLevel() < s2.getLevel()) {
                    return 1;
                }
                return 0;
            }
        });
        List<HallProtobuf.SkinFragmentInfo> fragmentInfos = new ArrayList<>();
        rewardBeans = new ArrayList<>();
        JSONArray skinIds = new JSONArray();
        int totalDiamond = 0;
        for (SkinEntity s : skinEntities) {
            skinIds.put(s.getId());
            RewardModelsBean bean = new RewardModelsBean();
            // Every skin in the batch becomes a type 15 reward carrying its level as quality and
            // its picture URL.
            bean.setRewardType(15);
            bean.setRewardValueQuality(s.getLevel());
            bean.setRewardImgUrl(s.getPicUrl());
            rewardBeans.add(bean);
            totalDiamond += s.getDiamondsPrice();
            // Fragments still missing, clamped at zero: need 10 and own 4 gives 6, own 12 gives 0.
            int shardsNum = s.getNeedFragmentCount() - s.getFragmentCount();
            // The diamond price is cast to int for the protobuf field.
            fragmentInfos.add(HallProtobuf.SkinFragmentInfo.newBuilder().setFragmentCount(shardsNum > 0 ? shardsNum : 0)
                    .setDiamondPrice((int) s.getDiamondsPrice()).setSkinId(s.getId()).build());
        }
        this.totalDiamonds = totalDiamond;
        SocketManager.RequestBuilder rb = SocketManager.request(HallProtobuf.SkinResponse.class).setTargetClass(HallProtobuf.
                SkinRequest.class).setRetryCount(HallProtobuf.Command
                .SKIN.getNumber())
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx()).putParam("Command", HallProtobuf.Command.SKIN)
                .putOption("addAllSkinFragmentInfos", fragmentInfos).putParam("Op", 7);
        // The discount flag is added only for a one-skin batch, even when the coupon flag is set.
        if (haveDiscountCoupon && skinEntities.size() == 1) {
            rb.putParam("BatchIsDiscount", Boolean.TRUE);
        }
        // Set before sending, so the success handler can report the ids of this batch.
        selectedSkinIds = skinIds.toString();
        rb.send(new ResponseHandler<HallProtobuf.SkinResponse>() {
            @Override
            public void onResponse(DataProvider<HallProtobuf.SkinResponse> request) {

            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with removeListener in onDetachedFromWindow; bus registration errors are only
        // logged, so attaching never fails because of them.
        UserManager.getInstance().addListener(this);
        try {
            MessageBus.register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UserManager.getInstance().removeListener(this);
        try {
            MessageBus.unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Removes the op 7 handler so it stops acting after the dialog closes; zero means none was
        // registered.
        if (pendingRequestId != 0) {
            SocketManager.removeRequest(pendingRequestId);
        }
    }

    @Override
    public void show() {
        // super.show() runs first, and the content view and view lookups follow, so the view
        // fields are filled only after the first show.
        super.show();
        // Removing the earlier handler first keeps one op 7 handler at a time across repeated
        // show() calls and across instances.
        if (pendingRequestId != 0) {
            SocketManager.removeRequest(pendingRequestId);
        }
        pendingRequestId = sendSkinInfoRequest();
        setContentView(R.layout.dialog_same_buy);
        MessageBus.post(56);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        containerLayout = findViewById(R.id.ll_container);
        scrollView = findViewById(R.id.scroll_view);
        diamondsText = findViewById(R.id.tv_diamonds);
        emptyLayout = findViewById(R.id.ll_empty);
        descriptionText = findViewById(R.id.tv_des);
        buyButton = findViewById(R.id.btn_buy);
        // Starts in the empty state; SkinSameBuyCallback switches to the rows once a non-empty
        // list arrives.
        containerLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        diamondsText.setText(FormatUtils.formatCount(modeId));
        // With several requested skins both the scroll area and the empty area are set to 318dp;
        // SkinSameBuyCallback later resizes the scroll area by row count.
        if (skinIds != null && skinIds.length() > 1) {
            ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;
            rl.height = ScreenUtils.dpToPxApp(318);
            scrollView.requestLayout();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) emptyLayout.getLayoutParams();
            params.height = ScreenUtils.dpToPxApp(318);
            emptyLayout.requestLayout();
        }
        loadWearSkins();
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // The null check covers calls before show() has looked up the views.
        if (diamondsText != null) {
            diamondsText.setText(FormatUtils.formatCount(UserManager.getInstance().getGameInfo().getDiamond()));
        }
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean isLocal) {
        // Both of these callbacks hand off to UserInfoNotifier with this dialog as the listener.
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, isLocal);
    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    /**
     * Runs on the main thread; message 177 reloads the list and all other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Message2 m) {
        switch (m.what) {
            case 177:
                loadWearSkins();
                break;
        }
    }

    /**
     * Created with the outer dialog as its argument, so dialog and the outer fields used here
     * refer to the same instance.
     */
    private class SkinSameBuyCallback extends SimpleApiResultCallback<SkinSameBuyResult> {
        private final SameBuyDialog dialog;

        public SkinSameBuyCallback(SameBuyDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onSuccess(SkinSameBuyResult data) {
            super.onSuccess(data);
            // A null result or null list leaves the current rows and button untouched.
            if (data == null || data.getData() == null) {
                return;
            }
            dialog.sameBuyDataList.clear();
            dialog.sameBuyDataList.addAll(data.getData());
            containerLayout.removeAllViews();
            // An empty list clears the rows, shows the empty layout and detaches the buy listener.
            if (dialog.sameBuyDataList.isEmpty()) {
                containerLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                buyButton.setOnClickListener(null);
                ButtonStateHelper.setBigButtonState(buyButton, false);
                return;
            }
            List<SkinEntity> canBuyList = new ArrayList<>();
            int totalSize = dialog.sameBuyDataList.size();
            // One row gets a 163dp scroll area; two or more get 318dp, while each row is 153dp
            // tall and scrolls beyond that.
            if (totalSize <= 1) {
                ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;
                rl.height = ScreenUtils.dpToPxApp(163);
                scrollView.requestLayout();
            } else {
                ViewGroup.LayoutParams layoutParams = scrollView.getLayoutParams();
                RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) layoutParams;
                rl.height = ScreenUtils.dpToPxApp(318);
                scrollView.requestLayout();
            }
            boolean havaCanBuy = false;
            for (SkinSameBuyData skinSameBuyData : dialog.sameBuyDataList) {
                // Players found in userInfoMap get decoded avatar and name plus color; a failed
                // decode is logged and leaves that field unchanged, and players not in the map
                // keep the server's values.
                JSONObject onlineDataJson = userInfoMap.get(skinSameBuyData.getIdx());
                if (onlineDataJson != null) {
                    try {
                        skinSameBuyData.setImg(new String(Base64.decode(onlineDataJson.optString("faceUrl"), Base64.DEFAULT)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        skinSameBuyData.setName(new String(Base64.decode(onlineDataJson.optString("nickName"), Base64.DEFAULT)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int colorType = onlineDataJson.optInt("color");
                    skinSameBuyData.setColorType(colorType);
                }
                // Each row is added to the container before setData fills it, and the row keeps a
                // reference to the dialog.
                BuySameItemView view = new BuySameItemView(ServiceRegistry.getInstance().getPreferences().getActivity());
                view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPxApp(153)));
                view.setDialog(dialog);
                containerLayout.addView(view);
                view.setData(skinSameBuyData);
                // Gathers every purchasable skin across all rows; havaCanBuy records whether any
                // row had one.
                List<SkinEntity> allCanBuy = skinSameBuyData.getAllCanBuy();
                if (CollectionUtils2.isNotEmpty(allCanBuy)) {
                    havaCanBuy = true;
                    canBuyList.addAll(allCanBuy);
                }
            }
            // Different players may wear the same skin, so duplicates are dropped before totals
            // are computed.
            canBuyList = SameBuyDialog.this.distinctSkins(canBuyList);
            JSONArray skinIds = new JSONArray();
            long totalPrice = 0;
            // The total counts every skin, but only skins with a positive price go into the
            // tracked id list. Example: prices 100, 0 and 50 give a total of 150 and two ids.
            if (havaCanBuy) {
                for (SkinEntity e : canBuyList) {
                    totalPrice += e.getDiamondsPrice();
                    if (e.getDiamondsPrice() > 0) {
                        skinIds.put(e.getId());
                    }
                }
            }
            emptyLayout.setVisibility(View.GONE);
            containerLayout.setVisibility(View.VISIBLE);
            final long finalTotalPrice = totalPrice;
            int bonusGameType = 0;
            // Ludo, domino and jackaroo map to coupon types -1001, -1002 and -1003; any other game
            // type leaves 0, which rules out the bonus line.
            GameTypeConstant.GameType gameType = GameTypeConstant.GameType.getGameType(gameTypeId);
            if (gameType != null) {
                switch (gameType) {
                    case LUDO -> bonusGameType = -1001;
                    case DOMINO -> bonusGameType = -1002;
                    case JACKAROO -> bonusGameType = -1003;
                }
            }
            boolean haveBonus = bonusGameType != 0 && ServiceRegistry.getInstance().getCouponCallback().getCouponCount(bonusGameType) > 0;
            // Default top margin is 20dp; the bonus-only branch below lowers it to 10dp.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) buyButton.getLayoutParams();
            params.topMargin = ScreenUtils.dpToPxApp(20);
            if (havaCanBuy) {
                ButtonStateHelper.setBigButtonState(buyButton, true);
                buyButton.setVisibility(View.VISIBLE);
                String skinIdsJson = skinIds.toString();
                // Each load attaches a new listener holding this load's ids, deduplicated skins
                // and total price.
                buyButton.setOnClickListener(new BuyClickListener(this, skinIdsJson, canBuyList, finalTotalPrice));
            } else {
                buyButton.setVisibility(View.VISIBLE);
                ButtonStateHelper.setBigButtonState(buyButton, false);
            }
            // Stored on the dialog so the next batchBuySkins can decide on the discount flag.
            dialog.haveDiscountCoupon = data.isHaveDiscountCoupon();
            if (data.isHaveDiscountCoupon()) {
                // With a coupon the button is hidden but keeps its space, and a three-line
                // description, plus the bonus line when a coupon count is positive, takes its
                // place.
                buyButton.setVisibility(View.INVISIBLE);
                descriptionText.setVisibility(View.VISIBLE);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(ResourceUtils.getString(R.string.G_1440_15)).append("\n").append(ResourceUtils
                        .getString(R.string.G_1440_16));
                stringBuilder.append("\n").append(ResourceUtils.getString(R.string.G_1440_17));
                if (haveBonus) {
                    stringBuilder.append("\n").append(ResourceUtils.getString(R.string.G_1492_0189));
                }
                descriptionText.setText(stringBuilder.toString());
            } else if (haveBonus) {
                params = (ViewGroup.MarginLayoutParams) buyButton.getLayoutParams();
                params.topMargin = ScreenUtils.dpToPxApp(10);
                descriptionText.setText(ResourceUtils.getString(R.string.G_1492_0189));
                descriptionText.setVisibility(View.VISIBLE);
            } else {
                descriptionText.setVisibility(View.INVISIBLE);
            }
            // Applied after every branch, so the margin chosen above takes effect.
            buyButton.setLayoutParams(params);

        }

        /**
         * Holds one load's purchase set; a later load replaces it with a new instance.
         */
        private class BuyClickListener implements View.OnClickListener {
            private final String skinIdsJson;
            private final List skins;
            private final long totalPrice;

            public BuyClickListener(SkinSameBuyCallback callback, String skinIdsJson, List skins, long finalTotalPrice) {
                this.skinIdsJson = skinIdsJson;
                this.skins = skins;
                this.totalPrice = finalTotalPrice;
            }

            @Override
            public void onClick(View v) {
                EventReporter.trackEventType1(10411, skinIdsJson);
                SoundManager.playClick();
                // Confirming buys the stored skins in batch mode with no callback, so success is
                // tracked as 10412 and shows the rewards dialog.
                NoteDialog noteDialog = new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        dialog.batchBuySkins(skins, true,null);
                    }
                });
                int totalSize = skins.size();
                String title;
                // XX is replaced before X, because the other order would turn XX into two copies
                // of the count. Example: total 300 and 2 skins give XX -> 300, X -> 2, and "(s)"
                // -> "s"; a single skin drops "(s)".
                if (totalSize > 1) {
                    title = ResourceUtils.getString(R.string.G_1440_20).replace("XX", String.valueOf(totalPrice)).replace("X", String.valueOf(skins
                            .size()))
                            .replace("(s)", "s");
                } else {
                    title = ResourceUtils.getString(R.string.G_1440_20).replace("XX", String.valueOf(totalPrice)).replace("X", String.valueOf(skins
                            .size()))
                            .replace("(s)", "");
                }
                QuantitySpan quantitySpan = new QuantitySpan(this);
                DiamondSpan diamondSpan = new DiamondSpan(this);
                SpannableString string = new SpannableString(title);
                // Colors the last occurrence of the count and the first occurrence of the price; a
                // number absent from the title gets no span.
                int startIndex = title.lastIndexOf(String.valueOf(totalSize));
                if (startIndex >= 0) {
                    string.setSpan(quantitySpan, startIndex, startIndex + String.valueOf(totalSize).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }

                startIndex = title.indexOf(String.valueOf(totalPrice));
                if (startIndex >= 0) {
                    string.setSpan(diamondSpan, startIndex, startIndex + String.valueOf(totalPrice).length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                noteDialog.setContentSpannable(string);
                noteDialog.setYesText(ResourceUtils.getString(R.string.G_1390_77));
                noteDialog.setNoText(ResourceUtils.getString(R.string.G_1390_76));
                noteDialog.show();
            }

            /**
             * Click does nothing; both spans exist only to draw their text in the same color
             * without an underline.
             */
            private class QuantitySpan extends ClickableSpan {
                private final BuyClickListener listener;

                public QuantitySpan(BuyClickListener listener) {
                    this.listener = listener;
                }

                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#44a5ff"));
                }
            }

            private class DiamondSpan extends ClickableSpan {
                private final BuyClickListener listener;

                public DiamondSpan(BuyClickListener listener) {
                    this.listener = listener;
                }

                @Override
                public void onClick(@NonNull View widget) {
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(Color.parseColor("#44a5ff"));
                }
            }

        }
    }
}
