/*
 * Shared base for passes that finish stored Google Play purchases. It keeps unfinished orders as
 * one JSON object under a single stored key, keyed by purchase token, reloads the entries that
 * belong to the current user, and resubmits them to the server. Each resubmission increments
 * totalCount and each server result is appended to pendingItems; when the two counts match, the
 * listener is told once whether the first result was a recharge. Separately, onItemFinished counts
 * per-item completions against expectedCount to decide when resources are released.
 */
package app.billing3;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.norrira.game.base.utils.Sputils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.Logger2;

import app.game.chat.BuyData;
import app.billing.GooglePayManager;
import app.billing.PurchaseOrderSubmitter;
import app.billing.PurchaseSerializer;
import app.billing2.BillingConnector;
import app.game.chat.PurchaseOrder;
import app.session.UserManager;
import purchase.order.OrderStatusUpdater;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该支付补丁需要在Activity上进行监听，并在检测完成后回调结果
 */
public abstract class UnfinishedOrderBase extends BillingConnector {
    /**
     * finishedCount counts onItemFinished calls; totalCount counts resubmissions started by
     * reportPendingPurchase and is the size pendingItems must reach before the listener is
     * notified.
     */
    public int finishedCount;
    public int totalCount;
    //期望开启的检查
    public int expectedCount = 0;
    public List<PendingItem> pendingItems = new ArrayList<>();//记录所有对账过程产生的充值结果

    /**
     * Only the first recorded result decides the answer, and an empty list gives false.
     */
    private boolean isRecharged(){
        if (pendingItems.isEmpty()){
            return false;
        }

        PendingItem item= pendingItems.get(0);
        return item.isRecharged();
    }

    /**
     * 保存未上报成功的订阅订单
     */
    public static void saveUnfinishedOrder(String productId,String token,String purchaseToken,int type,boolean isSub){
        // An empty token cannot serve as the entry key, so nothing is stored.
        if (TextUtils.isEmpty(purchaseToken)) {
            return;
        }

        // A missing or unparsable stored value falls back to a fresh object, so once the new entry
        // is written, whatever could not be parsed is replaced.
        String orders = (String) Sputils.getValue("google_sub_un_update_order2", "");
        JSONObject jsonObject = null;
        if(!TextUtils.isEmpty(orders)) {
            try {
                jsonObject = new JSONObject(orders);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (jsonObject == null){
            jsonObject = new JSONObject();
        }

        JSONObject object = new JSONObject();
        try {
            object.put("subscriptionId", productId);//如果是订阅这个id是规划订阅项的id
            object.put("purchaseToken", purchaseToken);
            object.put("token", token);
            object.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
            object.put("type", type);
            object.put("isAcknowled", isSub);//是否已确认收货
            // Because entries are keyed by purchaseToken, saving the same token again replaces the
            // earlier entry, for example turning isAcknowled from false to true.
            jsonObject.put(purchaseToken, object);
            Logger2.info("xiaoming","加入历史未完成订单。。");
            Sputils.putEncodedApply("google_sub_un_update_order2", jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载历史未完成充值订单
     */
    public static List<PurchaseOrder> loadUnfinishedOrders(){
        // Returns null when logged out, when nothing is stored, when the stored object has no
        // keys, or when any entry fails to parse. A non-null list may still be empty if no entry
        // matches the user.
        if (UserManager.getInstance().isLoggedIn()) {
            String token = UserManager.getInstance().getLoginInfo().getToken();
            int idx = UserManager.getInstance().getLoginInfo().getId();
            String orders = (String) Sputils.getValue("google_sub_un_update_order2", "");
            if(!TextUtils.isEmpty(orders)) {
                try {
                    JSONObject object = new JSONObject(orders);
                    Iterator<String> iterator = object.keys();
                    List<PurchaseOrder> subUpdateList = null;
                    while(iterator.hasNext()) {
                        if (subUpdateList == null) {
                            subUpdateList = new ArrayList<>();
                        }
                        String key = iterator.next();
                        JSONObject subJson = (JSONObject) object.get(key);
                        String localToken = (String) subJson.get("token");
                        // A missing idx yields null here and the unboxing throws, as does any
                        // missing or mistyped field below. The catch then makes the whole load
                        // return null rather than skipping that one entry.
                        int localIdx = (Integer) subJson.opt("idx");
                        // An entry with a non-zero idx must match the logged-in id; an entry with
                        // idx 0 must match the login token instead. Example: idx 0 with token "a"
                        // loads only while the login token is "a", and idx 7 loads only for user
                        // 7, whatever the token.
                        if((localIdx == 0 || localIdx == idx) && (localIdx != 0 || TextUtils.equals(token, localToken))) {
                            subUpdateList.add(new SubscriptionRecord((String) subJson.get("subscriptionId"),(String) subJson.get("purchaseToken"),(Integer) subJson.get("type"), (Boolean) subJson.get("isAcknowled")));
                        }
                    }
                    return subUpdateList;
                } catch ( JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private void addRecord(String sku, boolean isRechrage){
        PendingItem pendingItem = new PendingItem();
        pendingItem.setProductId(sku);
        pendingItem.setRecharged(isRechrage);

        pendingItems.add(pendingItem);
        // Fires only when the size exactly reaches totalCount; onStateChanged carries the first
        // item's result, and the listener is cleared only if it was set.
        if (pendingItems.size()==totalCount){
            boolean isRecharge = isRecharged();
            //检测回调
            if (listener!=null){
                listener.onStateChanged(isRecharge);
                listener = null;
            }
        }
    }

    /**
     * 移除已上报成功的订阅订单
     */
    public static void removeUnfinishedOrder(String purchaseToken) {
        if (TextUtils.isEmpty(purchaseToken)) {
            return;
        }
        String orders = (String) Sputils.getValue("google_sub_un_update_order2", "");
        JSONObject jsonObject = null;
        if(!TextUtils.isEmpty(orders)) {
            try {
                jsonObject = new JSONObject(orders);
                jsonObject.remove(purchaseToken);
                Sputils.putEncodedApply("google_sub_un_update_order2", jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 等全部消耗/确认处理完成后释放资源
     */
    public void onItemFinished(){
        // The exact equality means releaseResources runs once, on the call that reaches
        // expectedCount; with expectedCount 0 no call ever matches.
        finishedCount++;
        if(finishedCount==expectedCount){
            releaseResources();
        }
    }

    /**
     * Success path: notifies through onPermissionResult with the first result and the inverse of
     * the passed cache flag, and clears the listener even when it was already null.
     */
    public final void addRecordAndNotify(String sku, boolean isRechrage, boolean isRechrageCache){
        PendingItem pendingItem = new PendingItem();
        pendingItem.setProductId(sku);
        pendingItem.setRecharged(isRechrage);

        pendingItems.add(pendingItem);
        if (pendingItems.size()==totalCount){
            boolean isRecharge = isRecharged();
            //检测回调
            if (listener!=null){
                listener.onPermissionResult(isRecharge, !isRechrageCache, 0, 0);
            }
            listener = null;
        }
    }

    public void reportPendingPurchase(String orderId,String token,int type) {
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        // Incremented before submission, so totalCount counts reports started rather than results
        // received.
        totalCount++;
        // Saved as acknowledged so a later pass goes straight to reporting; the entry stays stored
        // until the success action removes it.
        saveUnfinishedOrder(orderId, UserManager.getInstance().getLoginInfo().getToken(), token, type, true);

        //补发历史支付
        BuyData buyData = new BuyData();
        buyData.setBuyType(2);
        // The orderId parameter carries the product or subscription id: it becomes the third-party
        // id and the productId, while the JSON orderId is left empty.
        buyData.setThirdPartyId(orderId);

        JSONObject orderJson = new JSONObject();
        try {
            orderJson.put("purchaseToken", token);
            orderJson.put("orderId", "");
            orderJson.put("productId", orderId);

            // A Purchase is rebuilt from this minimal JSON, with an empty signature, so it can be
            // handed to the submitter.
            Purchase purchase = new Purchase(orderJson.toString(), "");

            OrderStatusUpdater<Purchase> updater = new PurchaseOrderSubmitter();
            // Up to 3 retries with no dialog. Only a successful submit runs the success action
            // that deletes the stored entry, so other outcomes leave it for the next pass.
            updater.setRetryCount(3);
            updater.setSuppressDialog(true);
            updater.setReporter(new PurchaseSerializer(getClass().getName()));
            updater.setSuccessAction(new Runnable() {
                @Override
                public void run() {
                    removeUnfinishedOrder(token);
                }
            });
            updater.submit(buyData, purchase, new GooglePayManager.EmptyPurchaseCallback(){
                @Override
                public void onStateChanged(boolean isRecharge) {
                    // A recharge goes to addRecordAndNotify along with the user's recharged flag
                    // from basic info; any other result goes to addRecord, which reports through
                    // onStateChanged.
                    super.onStateChanged(isRecharge);
                    //1.充值成功
                    if (isRecharge) {
                        boolean isRecharged = UserManager.getInstance().getBasicInfo().isRecharged();
                        addRecordAndNotify(token, isRecharge, isRecharged);
                    } else {
                        addRecord(token, isRecharge);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One stored unfinished order. goodsId is set to the same value as subscriptionId, and
     * decorate adds the record's fields to an event with isSub always true.
     */
    public static class SubscriptionRecord extends PurchaseOrder {
        public String subscriptionId;
        public int type;

        public boolean acknowledged;

        public SubscriptionRecord(String subscriptionId, String purchaseToken, int type, boolean acknowledged) {
            this.subscriptionId = subscriptionId;
            this.goodsId = subscriptionId;
            this.purchaseToken = purchaseToken;
            this.type = type;
            this.acknowledged = acknowledged;
        }

        @Override
        public JSONObject decorate(JSONObject event) {
            try {
                event.put("isSub", true);
                event.put("subscriptionId", subscriptionId);
                event.put("type", type);
                event.put("isAcknowledged", acknowledged);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return event;
        }
    }

    /**
     * Inner, non-static holder for one resubmission result; only the isRecharged flag is read,
     * through isRecharged() on the first item.
     */
    public class PendingItem{
        public String productId;
        public boolean isRecharged;

        public boolean isRecharged() {
            return isRecharged;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRecharged(boolean recharged) {
            isRecharged = recharged;
        }
    }
}
