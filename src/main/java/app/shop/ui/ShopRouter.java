/*
 * Routes shop and purchase requests from a `BuyView` caller to the lobby screen and to the billing
 * flows. Most navigation methods build a `Bundle` and open one fixed fragment through
 * `SessionHub`'s lobby view, and lifecycle-named callbacks are forwarded to
 * `SessionNotifier` with this router as argument. The chat-face methods read lists
 * from `DataCache` or the mail box and shape them for display. The pay methods check the mail
 * box's `isVip` and, for some, login, then attach an anonymous view to a flow from
 * `PurchaseFactory` before launching it, so results come back only through that view. The only
 * shared field is `rechargePending`, which outcome callbacks reset.
 */
package app.shop.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.shop.R;
import com.google.protobuf.InvalidProtocolBufferException;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.entity.FastPayPageCloseEvent;
import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;
import com.norrira.games.shop.ShopFragment;
import com.norrira.games.shop.exchange.DominoExchangeShopFragment;
import com.norrira.games.shop.exchange.FragmentExchangeShopFragment;
import com.norrira.games.shop.exchange.JackarooExchangeShopFragment;
import com.norrira.games.shop.face.NewFaceShopFragment;
import com.norrira.games.shop.fastpay.FastPayTempFragment;
import com.norrira.games.shop.rl.RLShopFragment;
import com.norrira.games.shop.royal.RoyalLevelFragment;
import com.norrira.games.shop.uniqueid.UniqueIdFragment;
import com.norrira.games.user.data.UserBasicInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.ArrayList;
import java.util.List;

import app.state.DataCache;

import app.util2.ResourceUtils;
import request.ProtoRequest;
import response.ResponseCallback;
import response.ProtoResponse;
import analytics.SoundManager;
import tracking.ToastUtil;
import tracking.RoyalEntranceManager;
import tracking.CollectionUtils2;
import tracking.EventReporter;
import app.eventbus.EventBus2;
import event.MessageBus;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.core.SessionNotifier;
import app.session.UserManager;
import app.shop.fastpay.FastPayFragmentHolder;

import app.buy.BuyData;
import app.buy.BuyView;
import app.buy.PurchaseRequest;

import app.billing.contract.PaymentClient;
import app.billing.contract.LifecycleHelper;
import app.billing.contract.PurchaseFactory;
import app.billing.contract.PurchaseFlow;
import app.billing.contract.PurchaseUiHelper;
import app.billing.contract.PurchaseView;
import app.billing.contract.RetryablePaymentView;
import app.billing.contract.SubscriptionFlow;
import app.billing.contract.ViewStateHelper;

import org.json.JSONException;

/**
 * Apart from `rechargePending`, no method keeps state on the instance; everything is read from or
 * sent to shared singletons such as `SessionHub`, `UserManager`, `DataCache` and
 * `PurchaseFactory`.
 */
public class ShopRouter implements BuyView {

    /**
     * Written only through `setRechargePending`, which the recharge and coupon outcome callbacks
     * call with false; nothing in this class sets it to true or reads it.
     */
    public boolean rechargePending;

    /**
     * `showRetry` through `onStop2` each map one callback to a fixed RL shop position: 1, 2, 3, 4,
     * 6, 7, 8, 9 and 10 in declaration order, so position 5 is reached by none of them.
     */
    @Override
    public void showRetry() {
        openRlShopAt(1);
    }

    @Override
    public void notifyChanged() {
        openRlShopAt(2);
    }

    @Override
    public void showEmpty() {
        openRlShopAt(3);
    }

    /**
     * Despite the lifecycle name, this opens the RL shop at position 4 and releases nothing.
     */
    @Override
    public void onDestroy() {
        openRlShopAt(4);
    }

    @Override
    public void showToast() {
        openRlShopAt(6);
    }

    @Override
    public void onBuyClicked() {
        openRlShopAt(7);
    }

    @Override
    public void showDialog() {
        openRlShopAt(8);
    }

    @Override
    public void hideLoading() {
        openRlShopAt(9);
    }

    @Override
    public void onStop2() {
        openRlShopAt(10);
    }

    /**
     * Opens the domino exchange shop with no arguments, so the fragment starts in its default
     * state.
     */
    @Override
    public void onStart2() {
        SessionHub.getInstance().getLobbyView().navigateTo(DominoExchangeShopFragment.class);
    }

    /**
     * Registers this router with the session notifier; the other lifecycle-named methods below
     * forward to the matching notifier call, except `onResume`, which is forwarded as `onSave`,
     * the same call `onSave` makes.
     */
    @Override
    public void init() {
        SessionNotifier.notifyInit(this);
    }

    /**
     * Does nothing with any request or result code; purchase results reach this class only through
     * the views attached in the pay methods.
     */
    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data
    ) {
    }

    /**
     * Delegates to `setEnabled` with `isLeft` false, so every tab opens the coin_type 3 shop, and
     * tab 2 also adds `privileges_type` 2.
     */
    @Override
    public void selectTab(int tab) {
        setEnabled(tab, false);
    }

    @Override
    public void updateStatus(boolean isGoldType, long reportRoomId) {
        // When the mail box check fails, the method returns without opening anything and without
        // telling the caller.
        if (!SessionHub.getInstance().getMailBox().isVip()) {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean("isGoldType", isGoldType);
        args.putLong("reportRoomId", reportRoomId);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(FastPayTempFragment.class, args);
    }

    /**
     * Sends an `EMOJI` command with Op 1, the current user's Idx and `index` as EmojiId, then
     * handles the parsed `EmojiResponse` asynchronously. For example, index 7 on success records
     * event 20295 with the text "7".
     */
    @Override
    public void scrollTo(int index) {
        ProtoRequest request = ProtoRequest.create(HallProtobuf.EmojiResponse.class);
        HallProtobuf.Command command = HallProtobuf.Command.EMOJI;
        request.command(command.getNumber())
                .request(HallProtobuf.EmojiRequest.class)
                .param("Command", command)
                .param("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .param("Op", 1)
                .param("EmojiId", index)
                .send(new ResponseCallback<HallProtobuf.EmojiResponse>() {

            @Override
            public void onResponse(ProtoResponse<HallProtobuf.EmojiResponse> response) {
                // On success, posts events 133 and 56, records the emoji id and posts "Room" to
                // chat log source "118"; no toast is shown.
                if (response.getData().getResult() == HallProtobuf.OperateResult.SUCCESS) {
                    MessageBus.post(133);
                    EventReporter.trackEventCode(20295, String.valueOf(index));
                    MessageBus.post(56);
                    EventBus2.INSTANCE.observeRoom("118").post("Room");
                } else {
                    // For `NO_MONEY`, the mail box's `onPause2` runs before the toast, and the
                    // early return keeps the generic message below from also showing.
                    if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_MONEY) {
                        SessionHub.getInstance().getMailBox().onPause2();
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_31));
                        return;
                    }
                    // For `NO_DIAMOND`, the order is the other way round: the toast is shown
                    // first, then the mail box is refreshed, and the method again returns early.
                    if (response.getData().getCode() == HallProtobuf.ErrorCode.NO_DIAMOND) {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.G_1360_32));
                        SessionHub.getInstance().getMailBox().refresh();
                        return;
                    }
                    // Reached for every failure code other than the two above.
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1380_151));
                }
            }
        });
    }

    /**
     * Returns the cached faces whose show-place list contains `type`, in cache order. When the
     * cache holds null or an empty list, that same value is returned unfiltered, so callers must
     * handle null. A face with places [1, 2] is returned for type 1 or 2 and for no other type.
     */
    @Override
    public List<UserChatFace> loadChatFaces(int type) {
        List<UserChatFace> chatFaces =
                (List<UserChatFace>) DataCache.getInstance().get("user_chat_face_list");
        if (chatFaces != null && !chatFaces.isEmpty()) {
            ArrayList<UserChatFace> filtered = new ArrayList<>();
            for (UserChatFace chatFace : chatFaces) {
                List<Integer> showPlaceTypes = chatFace.getShowPlaceType();
                // Faces with no show-place list are never included in the result.
                if (CollectionUtils2.isNotEmpty(showPlaceTypes)) {
                    for (Integer showPlaceType : showPlaceTypes) {
                        // The `Integer` is unboxed to compare by value against `type`.
                        if (showPlaceType == type) {
                            filtered.add(chatFace);
                            // The break stops a face whose list repeats `type` from being added
                            // twice.
                            break;
                        }
                    }
                }
            }
            return filtered;
        }
        return chatFaces;
    }

    /**
     * Builds one synthetic, owned face with id 0 and the single-face drawable, whose image entries
     * are the user's usable single faces. When `tab` is 1, a placeholder is also added as the
     * first entry.
     */
    @Override
    public UserChatFace getChatFace(int tab) {
        // The filtering below clears and refills this same list object, so any other holder of
        // this list sees the filtered contents and, for tab 1, the placeholder.
        List<SingleUserChatFace> emojiFaces =
                SessionHub.getInstance().getMailBox().getSingleChatFaces();
        if (!CollectionUtils2.isEmpty(emojiFaces)) {
            // Keep only owned, unexpired faces allowed by the user's royal and VIP level
            List<SingleUserChatFace> availableFaces = new ArrayList<>();
            for (SingleUserChatFace emojiFace : emojiFaces) {
                // The empty branches are skip reasons. A face is dropped if it is not owned, needs
                // a higher royal level, has no time left while having an expiry (so an expiry of 0
                // never drops it), or has sale type 5 or 6 without VIP level 1 or 2. For example,
                // sale type 6 with VIP level 1 is dropped.
                if (!emojiFace.isOwn()) {
                } else if (emojiFace.getRoyalLevel() > UserManager.getInstance().getGameInfo().getRealRoyLevel()) {
                } else if (emojiFace.getLeftTime() <= 0 && emojiFace.getExpiresTime() > 0) {
                } else if (emojiFace.getSaleType() == 5
                        && UserManager.getInstance().getGameInfo().getVipLevel() < 1) {
                } else if (emojiFace.getSaleType() == 6
                        && UserManager.getInstance().getGameInfo().getVipLevel() < 2) {
                } else {
                    availableFaces.add(emojiFace);
                }
            }
            emojiFaces.clear();
            emojiFaces.addAll(availableFaces);
        }
        UserChatFace result = new UserChatFace();
        result.setOwn(true);
        result.setId(0);
        result.setResId(R.drawable.single_chat_face);
        // Replaces a null list so that the placeholder insert and the loop below always have a
        // list to work on.
        if (emojiFaces == null) {
            emojiFaces = new ArrayList<>();
        }
        // The placeholder carries only its id; every other field the loop copies from it keeps the
        // `SingleUserChatFace` default.
        if (tab == 1) {
            // Placeholder entry with id -1 at the front
            SingleUserChatFace faceZero = new SingleUserChatFace();
            faceZero.setId(-1);
            emojiFaces.add(0, faceZero);
        }
        List<UserChatFace.Img> img = new ArrayList<>();
        if (CollectionUtils2.isNotEmpty(emojiFaces)) {
            for (SingleUserChatFace emojiFace : emojiFaces) {
                UserChatFace.Img faceData = new UserChatFace.Img();
                faceData.setAnimalUrl(emojiFace.getAnimatUrl());
                faceData.setUrl(emojiFace.getUrl());
                faceData.setSingle(true);
                faceData.setPreAnimalUrl(emojiFace.getPreAnimatUrl());
                faceData.setId(emojiFace.getId());
                faceData.setUniqueID(emojiFace.getUniqueID());
                faceData.setExpireTimes(emojiFace.getExpiresTime());
                faceData.setRoyalLevel(emojiFace.getRoyalLevel());
                // Sale types 5 and 6 map to VIP levels 1 and 2, the same thresholds as the filter
                // above; other sale types leave the VIP level unset.
                if (emojiFace.getSaleType() == 5) {
                    faceData.setVipLevel(1);
                }
                if (emojiFace.getSaleType() == 6) {
                    faceData.setVipLevel(2);
                }
                img.add(faceData);
            }
        }
        result.setEmojiConfig(img);
        // Marks the synthetic face for show places 1 and 2, the values `loadChatFaces` filters on.
        List<Integer> showPlaceTypes = new ArrayList<>();
        showPlaceTypes.add(1);
        showPlaceTypes.add(2);
        result.setShowPlaceType(showPlaceTypes);
        return result;
    }

    /**
     * Always returns a new list and never null: a copy of the cached single faces, or an empty
     * list when the cache has none. Changing this list leaves the cached list as it is, although
     * the elements are the same objects.
     */
    @Override
    public List<SingleUserChatFace> getSingleChatFaces() {
        List<SingleUserChatFace> singleList = new ArrayList<>();
        List<SingleUserChatFace> mySingleList =
                (List<SingleUserChatFace>) DataCache.getInstance().get("single_user_chat_face_list");
        if (CollectionUtils2.isNotEmpty(mySingleList)) {
            singleList.addAll(mySingleList);
        }
        return singleList;
    }

    /**
     * This value and those returned by `getTotal` (1) and `getSubType` (4) are constants that do
     * not depend on any state.
     */
    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public void onRetry() {
        SessionHub.getInstance().getLobbyView().navigateTo(JackarooExchangeShopFragment.class);
    }

    /**
     * Passes `position` to the face shop as its `tabType` argument.
     */
    @Override
    public void setStatus(int position) {
        Bundle args = new Bundle();
        args.putInt("tabType", position);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(NewFaceShopFragment.class, args);
    }

    /**
     * Opens the royal level page without the default-level argument that `setSelected` passes.
     */
    @Override
    public void onResume2() {
        SessionHub.getInstance().getLobbyView().navigateTo(RoyalLevelFragment.class);
    }

    /**
     * Opens the same coin_type 2 shop as `showContent`, but also passes the coupon id and paid
     * golds for the shop to read.
     */
    @Override
    public void updateBalance(long couponId, double couponPaidGolds) {
        SoundManager.playShopClick();
        Bundle args = new Bundle();
        args.putLong("coupon_id", couponId);
        args.putDouble("coupon_paidgolds", couponPaidGolds);
        args.putInt("coin_type", 2);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ShopFragment.class, args);
    }

    /**
     * Registers nothing; the only bus use in this class is the post in `dismiss`.
     */
    @Override
    public void refreshList() {
    }

    @Override
    public void showContent() {
        SoundManager.playShopClick();
        Bundle args = new Bundle();
        args.putInt("coin_type", 2);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ShopFragment.class, args);
    }

    @Override
    public void onResume() {
        SessionNotifier.notifySave(this);
    }

    @Override
    public void onRefresh() {
        SessionNotifier.notifyRefresh(this);
    }

    @Override
    public void onSave() {
        SessionNotifier.notifySave(this);
    }

    /**
     * Always opens the coin_type 3 shop and sends `isLeft` as `page_from_event`. For example, page
     * 2 with `isLeft` true gives page_from_event true, coin_type 3 and privileges_type 2, while
     * any other page leaves privileges_type out.
     */
    @Override
    public void setEnabled(int page, boolean isLeft) {
        SoundManager.playShopClick();
        Bundle args = new Bundle();
        args.putBoolean("page_from_event", isLeft);
        args.putInt("coin_type", 3);
        if (page == 2) {
            args.putInt("privileges_type", 2);
        }
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ShopFragment.class, args);
    }

    @Override
    public void setSelected(int position) {
        Bundle args = new Bundle();
        args.putInt("intent_default_show_royal_level", position);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(RoyalLevelFragment.class, args);
    }

    @Override
    public void onLogout() {
        SessionNotifier.notifyLogout(this);
    }

    @Override
    public void onStart() {
        SessionNotifier.notifyStart(this);
    }

    /**
     * Clears no cache; it only opens the fragment exchange shop.
     */
    @Override
    public void clearCache() {
        SessionHub.getInstance().getLobbyView().navigateTo(FragmentExchangeShopFragment.class);
    }

    /**
     * Resets nothing; it only opens the unique-id page.
     */
    @Override
    public void reset() {
        SessionHub.getInstance().getLobbyView().navigateTo(UniqueIdFragment.class);
    }

    @Override
    public void refreshData() {
        SoundManager.playShopClick();
        Bundle args = new Bundle();
        args.putInt("coin_type", 3);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ShopFragment.class, args);
    }

    /**
     * Opens the RL shop without a position and, unlike `openRlShopAt`, does not bring it to the
     * front.
     */
    @Override
    public void dismissDialog() {
        SessionHub.getInstance().getLobbyView().navigateTo(RLShopFragment.class);
    }

    /**
     * Records event 10005 with its own label before opening the coin_type 2 shop; `onPause2`
     * follows the same steps for the coin_type 1 shop with a different label.
     */
    @Override
    public void refresh() {
        EventReporter.trackEventCode(10005, "钻石不足");
        SoundManager.playShopClick();
        Bundle args = new Bundle();
        args.putInt("coin_type", 2);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ShopFragment.class, args);
    }

    /**
     * Concatenates subscription history and then one-time purchase history into a new list, so
     * subscriptions always come first. The result is never null, only empty when both histories
     * are empty.
     */
    @Override
    public List<PurchaseRequest> getItems() {
        List<PurchaseRequest> subscriptionItems = PurchaseFactory.getSubscriptionHistory();
        List<PurchaseRequest> purchaseItems = PurchaseFactory.getPurchaseHistory();
        ArrayList<PurchaseRequest> result = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(subscriptionItems)) {
            result.addAll(subscriptionItems);
        }
        if (!CollectionUtils2.isEmpty(purchaseItems)) {
            result.addAll(purchaseItems);
        }
        return result;
    }

    @Override
    public void onConfigChanged() {
        SessionNotifier.notifyConfigChanged(this);
    }

    @Override
    public void onPause() {
        SessionNotifier.notifyPause(this);
    }

    @Override
    public void payWithChannel(Activity activity,
                               BuyData requestSubCode,
                               PayCallback callback) {
        // Either failed check calls `onCancel` so the caller is released; `payWithWallet` makes
        // the same checks but returns without notifying its callback.
        if (!SessionHub.getInstance().getMailBox().isVip()) {
            callback.onCancel();
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            callback.onCancel();
            return;
        }
        startRechargeFlow(activity, requestSubCode, callback);
    }

    /**
     * Each call creates a new purchase flow and attaches a fresh view that captures `callback`,
     * which may be null; every use of it below is guarded.
     */
    public final void startRechargeFlow(Activity activity,
                                        BuyData requestSubCode,
                                        PayCallback callback) {
        PurchaseFlow purchaseFlow = PurchaseFactory.createPurchaseFlow();
        purchaseFlow.attachView(new PurchaseView() {

            @Override
            public void showProgress() {
                if (callback != null) {
                    callback.onCancel();
                }
            }

            @Override
            public void showPurchaseResult(boolean success,
                                           String productId,
                                           boolean retryable,
                                           int messageId,
                                           int errorCode) {
                PurchaseUiHelper.dispatchUpdate(this, success, productId, retryable, messageId, errorCode);
            }

            // Runs on both success and failure. It clears `rechargePending` and sets the user's
            // recharged flag before notifying the callback, so the callback already sees the
            // updated user info. A follow-up refresh is scheduled 1000 ms later only on success.
            @Override
            public void showOutcome(boolean success,
                                    boolean retryable,
                                    int messageId,
                                    int errorCode) {
                ShopRouter.setRechargePending(ShopRouter.this, false);
                UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                basicInfo.setRecharged(true);
                UserManager.getInstance().setBasicInfo(basicInfo);
                MessageBus.post(56);
                if (success && callback != null) {
                    callback.onResult(retryable, errorCode);
                } else if (callback != null) {
                    callback.onFailure();
                }
                if (success) {
                    RoyalEntranceManager.refreshAccountRoyalInfo(1000L);
                }
            }

            // The flag is handed to `ViewStateHelper.setBusy` as is; no callback is notified.
            @Override
            public void setRetryable(boolean retryable) {
                ViewStateHelper.setBusy(this, retryable);
            }

            // Only the end of processing (false) reports failure to the callback; true is ignored.
            @Override
            public void setProcessing(boolean processing) {
                if (!processing) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
        // The view is attached before the launch so that the flow already has somewhere to report
        // when the purchase starts.
        purchaseFlow.launchPurchase(activity, requestSubCode);
    }

    /**
     * This is the only writer of `rechargePending`; it is static and needs the router to be passed
     * in.
     */
    public static void setRechargePending(ShopRouter router, boolean pending) {
        router.rechargePending = pending;
    }

    /**
     * Starts the legacy store bridge with no VIP or login check, and leaves `rechargePending` and
     * the recharged flag untouched. Event 56 is posted on every outcome and state change.
     */
    @Override
    public void showPayDialog(Activity activity, PayCallback callback) {
        PaymentClient paymentClient = PurchaseFactory.createLegacyStoreBridge();
        paymentClient.attach(new RetryablePaymentView() {

            @Override
            public boolean isReady() {
                // Readiness comes from `LifecycleHelper`, and the bridge's start and stop notices
                // are passed to it through `refresh` and `dismiss` below.
                return LifecycleHelper.isActive(this);
            }

            @Override
            public void showProgress() {
                ViewStateHelper.clearBusy(this);
            }

            @Override
            public void showPurchaseResult(boolean success,
                                           String productId,
                                           boolean retryable,
                                           int messageId,
                                           int errorCode) {
                PurchaseUiHelper.dispatchUpdate(this, success, productId, retryable, messageId, errorCode);
            }

            @Override
            public void showOutcome(boolean success,
                                    boolean retryable,
                                    int messageId,
                                    int errorCode) {
                MessageBus.post(56);
                if (success && callback != null) {
                    callback.onResult(retryable, errorCode);
                } else if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void dismiss() {
                LifecycleHelper.onStop(this);
            }

            @Override
            public void refresh() {
                LifecycleHelper.onStart(this);
            }

            // Reports failure for either value of `retryable`, unlike the recharge view, which
            // passes the flag to `ViewStateHelper`.
            @Override
            public void setRetryable(boolean retryable) {
                MessageBus.post(56);
                if (callback != null) {
                    callback.onFailure();
                }
            }

            @Override
            public void setProcessing(boolean processing) {
                MessageBus.post(56);
                if (!processing) {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }
        });
        // The view is attached before `start`, the same order as in `startRechargeFlow`.
        paymentClient.start(activity);
    }

    @Override
    public void payWithWallet(Activity activity,
                               BuyData requestSubCode,
                               PayCallback callback) {
        // Both failed checks return silently, so the callback gets no cancel or failure.
        if (!SessionHub.getInstance().getMailBox().isVip()) {
            return;
        }
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        startRechargeFlow(activity, requestSubCode, callback);
    }

    /**
     * Runs the restore flow after the mail box check only, with no login check. Results reach
     * `BuyResultCallback` as `onResult` on success, or as `onSelect` codes: 0 for a failed outcome
     * or ended processing, 2 when retryable and 1 when not.
     */
    @Override
    public void payWithCoupon(Activity activity,
                               BuyData requestSubCode,
                               BuyResultCallback callback) {
        if (!SessionHub.getInstance().getMailBox().isVip()) {
            return;
        }
        SubscriptionFlow subscriptionFlow = PurchaseFactory.createRestoreFlow();
        subscriptionFlow.attachView(new RetryablePaymentView() {

            @Override
            public boolean isReady() {
                return LifecycleHelper.isActive(this);
            }

            @Override
            public void showProgress() {
                ViewStateHelper.clearBusy(this);
            }

            @Override
            public void showPurchaseResult(boolean success,
                                           String productId,
                                           boolean retryable,
                                           int messageId,
                                           int errorCode) {
                PurchaseUiHelper.dispatchUpdate(this, success, productId, retryable, messageId, errorCode);
            }

            @Override
            public void showOutcome(boolean success,
                                    boolean retryable,
                                    int messageId,
                                    int errorCode) {
                // Same bookkeeping as the recharge outcome: `rechargePending` is cleared and the
                // user is marked recharged even when `success` is false.
                ShopRouter.setRechargePending(ShopRouter.this, false);
                UserBasicInfo basicInfo = UserManager.getInstance().getBasicInfo();
                basicInfo.setRecharged(true);
                UserManager.getInstance().setBasicInfo(basicInfo);
                MessageBus.post(56);
                if (success && callback != null) {
                    callback.onResult(retryable, errorCode);
                } else if (callback != null) {
                    callback.onSelect(0);
                }
                if (success) {
                    RoyalEntranceManager.refreshAccountRoyalInfo(1000L);
                }
            }

            @Override
            public void dismiss() {
                LifecycleHelper.onStop(this);
            }

            @Override
            public void refresh() {
                LifecycleHelper.onStart(this);
            }

            // Unlike the other views, this one turns the retryable flag into a selection code
            // instead of a busy state.
            @Override
            public void setRetryable(boolean retryable) {
                if (callback != null) {
                    if (retryable) {
                        callback.onSelect(2);
                    } else {
                        callback.onSelect(1);
                    }
                }
            }

            @Override
            public void setProcessing(boolean processing) {
                if (!processing) {
                    if (callback != null) {
                        callback.onSelect(0);
                    }
                }
            }
        });
        subscriptionFlow.launchSubscription(activity, requestSubCode);
    }

    // Opens the RL shop at the given tab position and brings it to the front
    public final void openRlShopAt(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        // startPage returns to the shop page already in the stack, or opens one.
        ServiceRegistry.getInstance().getPreferences().startPage(RLShopFragment.class, args);
    }

    /**
     * Closes nothing directly; it only posts a close event on the "170" channel for whoever
     * listens.
     */
    public void dismiss() {
        LiveEventBus.get("170").post(new FastPayPageCloseEvent());
    }

    @Override
    public void finishPage() {
        SoundManager.playShopClick();
        Bundle args = new Bundle();
        args.putInt("coin_type", 1);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ShopFragment.class, args);
    }

    @Override
    public int getTotal() {
        return 1;
    }

    @Override
    public void onPause2() {
        EventReporter.trackEventCode(10005, "金币不足");
        SoundManager.playShopClick();
        Bundle args = new Bundle();
        args.putInt("coin_type", 1);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(ShopFragment.class, args);
    }

    @Override
    public boolean isVip() {
        // Despite the name, no VIP level is checked: the result is false only when the shop
        // service needs account binding. In that case the message is shown as a toast while in a
        // room and as a tip dialog otherwise.
        if (UserManager.getInstance().needBindAccount()) {
            if (SessionHub.getInstance().getRoomManager().isGameRunning()) {
                ToastUtil.showShort(ResourceUtils.getString(R.string.bind_account_content_recharge));
            } else {
                ServiceRegistry.getInstance().getPreferences().showBindDialog(ResourceUtils.getString(R.string.bind_account_content_recharge));
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean isLoading() {
        // True only while the held fast-pay fragment exists and its page is visible; returns false
        // when no fragment is held.
        BaseFragment fragment = FastPayFragmentHolder.getInstance().getFragment();
        if (fragment != null) {
            return fragment.isPageVisible();
        }
        return false;
    }

    @Override
    public void onUserLogin() {
        SessionNotifier.notifyUserLogin(this);
    }

    @Override
    public void setVisible(boolean visible) {
        // Only a false value does anything: it starts the store bridge with a view that has no
        // caller callback and only posts event 56 and updates its busy state.
        if (visible) {
            return;
        }
        PaymentClient paymentClient = PurchaseFactory.createStoreBridge();
        paymentClient.attach(new RetryablePaymentView() {

            @Override
            public boolean isReady() {
                return LifecycleHelper.isActive(this);
            }

            @Override
            public void showProgress() {
                ViewStateHelper.clearBusy(this);
            }

            @Override
            public void showPurchaseResult(boolean success,
                                           String productId,
                                           boolean retryable,
                                           int messageId,
                                           int errorCode) {
                PurchaseUiHelper.dispatchUpdate(this, success, productId, retryable, messageId, errorCode);
            }

            @Override
            public void showOutcome(boolean success,
                                    boolean retryable,
                                    int messageId,
                                    int errorCode) {
                MessageBus.post(56);
            }

            @Override
            public void dismiss() {
                LifecycleHelper.onStop(this);
            }

            @Override
            public void refresh() {
                LifecycleHelper.onStart(this);
            }

            @Override
            public void setRetryable(boolean retryable) {
                ViewStateHelper.setBusy(this, retryable);
            }

            @Override
            public void setProcessing(boolean processing) {
                MessageBus.post(56);
            }
        });
        // No activity is passed in, so the bridge starts on the lobby view's top activity.
        paymentClient.start(SessionHub.getInstance().getLobbyView().getHostActivity());
    }

    public void onDetach() {
        SessionNotifier.unregister(this);
    }

    @Override
    public int getSubType() {
        return 4;
    }

    @Override
    public void onStop() {
        SessionNotifier.notifyStop(this);
    }
}
