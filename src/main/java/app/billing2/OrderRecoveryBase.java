/*
 * Keeps unreported purchases under one stored key as a JSON object keyed by purchase token. It
 * reads back the entries owned by the logged-in user and deletes an entry once the server accepts
 * it. startPurchase wraps a recovered order in a Purchase rebuilt from JSON and submits it with
 * retries and no dialog. The submit callback feeds queueResult or queueRefund, which collect
 * results in pendingResults and inform the listener. Subclasses name themselves through
 * getSupplementName, and the tracker is labelled with that name.
 */
package app.billing2;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.norrira.game.base.utils.Sputils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.billing.GooglePayManager;
import app.billing.PurchaseOrderSubmitter;
import app.billing.PurchaseSerializer;
import app.game.chat.BuyData;
import app.game.chat.PurchaseOrder;
import app.session.UserManager;
import app.util2.Logger2;
import purchase.order.OrderStatusUpdater;

import org.json.JSONException;
import org.json.JSONObject;

// 本地未完成订单的存取，以及补单上报结果的汇总
public abstract class OrderRecoveryBase extends BillingConnector {

    /**
     * Results in arrival order; when the count reaches expectedCount only the first one is
     * reported.
     */
    public List<PendingResult> pendingResults = new ArrayList<>();
    public PurchaseSerializer tracker;
    /**
     * Starts at 0; queueResult and queueRefund compare the result count against it.
     */
    public int expectedCount;

    {
        // Runs during construction, before subclass fields are set, so getSupplementName must not
        // depend on them.
        tracker = new PurchaseSerializer(getSupplementName());
    }

    /**
     * Does nothing when logged out; the stored order stays in place for a later pass.
     */
    public void startPurchase(String productId, String orderId, String purchaseToken, long activityId, long propId, int type) {
        if (UserManager.getInstance().isLoggedIn()) {
            BuyData buyData = new BuyData();
            int buyType = 1;
            buyData.setBuyType(buyType);
            buyData.setThirdPartyId(productId);
            buyData.setActivityId(activityId);
            // Buy type 1 is the default, and any positive propId switches it to 4. Example: propId
            // 0 keeps 1, and propId 12 gives 4.
            if (propId > 0) {
                buyData.setBuyType(4);
            }
            try {

                JSONObject jsonObject = new JSONObject();

                jsonObject.put("purchaseToken", purchaseToken);
                jsonObject.put("orderId", orderId);
                jsonObject.put("productId", productId);
                // Rebuilds a Purchase from a minimal JSON holding the token, order id and product
                // id, with an empty signature, so it fits the submitter's Purchase type.
                Purchase purchase = new Purchase(jsonObject.toString(), "");

                OrderStatusUpdater<Purchase> updater = new PurchaseOrderSubmitter();
                // Three retries with no dialog, and events go to this task's tracker.
                updater.setRetryCount(3);
                updater.setSuppressDialog(true);
                updater.setReporter(tracker);
                updater.setSuccessAction(new Runnable() {
                    @Override
                    public void run() {
                        // The stored entry is removed only on a successful submit, so failed
                        // orders are retried by later recoveries.
                        removeUnfinishedOrder(purchaseToken);
                    }
                });
                updater.submit(buyData, purchase, new GooglePayManager.EmptyPurchaseCallback() {
                    @Override
                    public void onStateChanged(boolean success) {
                        super.onStateChanged(success);
                        // Success queues a positive result together with whether the user has
                        // recharged before; failure queues a negative result through queueRefund.
                        if (success) {
                            boolean isRecharged = UserManager.getInstance().getBasicInfo().isRecharged();
                            OrderRecoveryBase.this.queueResult(purchaseToken, productId, true, isRecharged);
                        } else {
                            OrderRecoveryBase.this.queueRefund(purchaseToken, false);
                        }
                    }
                });
            } catch (Exception e) {
                // JSON or submit errors are only logged, and the order stays stored.
                e.printStackTrace();
            }
        }
    }

    public abstract String getSupplementName();

    public class PendingResult {
        public String productId;
        public boolean success;

        public boolean isSuccess() {
            return success;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

    /**
     * Adds or replaces the entry for purchaseToken and records the login token and user idx, so
     * loadUnfinishedOrders can filter by owner. If the stored text cannot be parsed, a fresh
     * object replaces it, which drops the old entries. Does nothing when logged out.
     */
    public static void saveUnfinishedOrder(String goodsId, String orderId, String purchaseToken, long activityId, long propId) {
        if (UserManager.getInstance().isLoggedIn()) {
            String token = UserManager.getInstance().getLoginInfo().getToken();
            String unFinishedOrder = (String) Sputils.getValue("un_update_order_v2", "");
            JSONObject unFinishedOrderJson = null;
            if (!TextUtils.isEmpty(unFinishedOrder)) {
                try {
                    unFinishedOrderJson = new JSONObject(unFinishedOrder);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null == unFinishedOrderJson) {
                unFinishedOrderJson = new JSONObject();
            }

            JSONObject orderJsonobj = new JSONObject();
            try {
                orderJsonobj.put("goodsId", goodsId);
                orderJsonobj.put("purchaseToken", purchaseToken);
                orderJsonobj.put("token", token);
                orderJsonobj.put("orderId", orderId);
                orderJsonobj.put("activityId", activityId);
                orderJsonobj.put("propId", propId);
                orderJsonobj.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                // Keyed by token, so saving the same purchase twice leaves a single entry.
                unFinishedOrderJson.put(String.valueOf(purchaseToken), orderJsonobj);
                Logger2.info("qiaolin", "加入历史未完成订单。。");
                Sputils.putEncodedApply("un_update_order_v2", unFinishedOrderJson.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns null when logged out or nothing is stored, and otherwise a list that may be empty. A
     * parse error partway through returns the entries read before it.
     */
    public static List<PurchaseOrder> loadUnfinishedOrders() {
        if (UserManager.getInstance().isLoggedIn()) {
            String myToken = UserManager.getInstance().getLoginInfo().getToken();
            int myIdx = UserManager.getInstance().getLoginInfo().getId();
            String unFinishedOrderStr = (String) Sputils.getValue("un_update_order_v2", "");
            List<PurchaseOrder> purchaseOrderList = new ArrayList<>();
            Logger2.info("qiaolin", "查询本地订单。。。。");
            if (!TextUtils.isEmpty(unFinishedOrderStr)) {
                try {
                    JSONObject unFinishedOrderJsonObjet = new JSONObject(unFinishedOrderStr);
                    Iterator<String> iterator = unFinishedOrderJsonObjet.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        JSONObject jsonObject1 = (JSONObject) unFinishedOrderJsonObjet.get(key);
                        String token = (String) jsonObject1.get("token");
                        int idx = (int) jsonObject1.opt("idx");
                        // 订单只有原账户才能补充
                        if (idx == 0 || idx == myIdx) {
                            if (idx == 0 && !TextUtils.equals(myToken, token)) continue;

                            String goodsId = (String) jsonObject1.get("goodsId");
                            String purchaseToken = (String) jsonObject1.get("purchaseToken");
                            String orderId = (String) jsonObject1.get("orderId");
                            long activityId = jsonObject1.optLong("activityId");
                            long propId = jsonObject1.optLong("propId");

                            PurchaseOrder purchaseOrder = new PurchaseOrder();
                            purchaseOrder.setGoodsId(goodsId);
                            purchaseOrder.setPurchaseToken(purchaseToken);
                            purchaseOrder.setOrderId(orderId);
                            // The current login token is stored on the order, not the token read
                            // from the entry.
                            purchaseOrder.setToken(myToken);
                            purchaseOrder.setActivityId(activityId);
                            purchaseOrder.setPropId(propId);
                            purchaseOrderList.add(purchaseOrder);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                return null;
            }
            return purchaseOrderList;
        }

        return null;
    }

    // 删除已完成的订单
    public static void removeUnfinishedOrder(String purchaseToken) {
        JSONObject unFinishedOrderJson = null;
        String unFinishedOrder = (String) Sputils.getValue("un_update_order_v2", "");
        if (!TextUtils.isEmpty(unFinishedOrder)) {
            try {
                unFinishedOrderJson = new JSONObject(unFinishedOrder);
                unFinishedOrderJson.remove(purchaseToken);
                Sputils.putEncodedApply("un_update_order_v2", unFinishedOrderJson);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * While the listener is granted, each result is shown at once. Otherwise results collect until
     * their count equals expectedCount, the first one is shown, and the listener is dropped.
     */
    public final void queueResult(String productId, String path, boolean success, boolean hasRecharged) {
        PendingResult result = new PendingResult();
        result.setProductId(productId);
        result.setSuccess(success);
        pendingResults.add(result);

        if (listener != null && listener.isGranted()) {
            listener.showRationale(success, path, !hasRecharged, 0, 0);
            return;
        }

        if (pendingResults.size() == expectedCount) {
            // 只取第一条结果
            Iterator<PendingResult> iterator = pendingResults.iterator();
            // Only the first result decides; for example, results false then true report false.
            boolean firstSuccess = iterator.hasNext() && iterator.next().isSuccess();
            if (listener != null) {
                listener.showRationale(firstSuccess, path, !hasRecharged, 0, 0);
            }
            listener = null;
        }
    }

    /**
     * Follows the same flow as queueResult but reports through onStateChanged. The listener is
     * nulled in the final branch only when it was present.
     */
    public final void queueRefund(String productId, boolean success) {
        PendingResult result = new PendingResult();
        result.setProductId(productId);
        result.setSuccess(success);
        pendingResults.add(result);

        if (listener != null && listener.isGranted()) {
            listener.onStateChanged(success);
            return;
        }

        if (pendingResults.size() == expectedCount) {
            // 只取第一条结果
            Iterator<PendingResult> iterator = pendingResults.iterator();
            boolean firstSuccess = iterator.hasNext() && iterator.next().isSuccess();
            if (listener != null) {
                listener.onStateChanged(firstSuccess);
                listener = null;
            }
        }
    }
}
