/*
 * Keeps a local cache of purchases whose server order update has not yet gone through, replays
 * them to the server, and passes each outcome to the attached view. The cache is one JSON object
 * stored through Sputils under the key un_update_order_v2, with purchase tokens as its keys.
 * saveUnfinishedOrder writes an entry, reportPurchase sends it through an order status updater,
 * and that updater's success callback calls removeUnfinishedOrder. Each server result is added to
 * pendingPurchases by handlePurchaseResult or handlePurchaseStatus, which show it at once or wait
 * until expectedCount results have arrived. Subclasses supply the tracker name and the onConnected
 * step that starts the work.
 */
package app.billing.google;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.norrira.game.base.utils.Sputils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.Logger;
import app.buy.BuyData;
import app.buy.PurchaseRequest;

import app.billing.contract.PurchaseView;
import app.billing.contract.RetryablePaymentView;

import app.billing.order.OrderStatusUpdater;

import app.session.UserManager;

import app.billing.purchase.OrderStore;
import flow.PurchaseFlowImpl;
import app.billing.purchase.PurchaseTaskImpl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待支付投递器
 * <p>
 * 负责管理未完成订单的本地缓存，以及补单上报。
 */
public abstract class PendingPurchaseHandler extends BillingManagerBase {
    /**
     * 待处理支付数量
     */
    public int expectedCount;

    /**
     * 待处理支付列表
     */
    public List<PendingPurchase> pendingPurchases;

    /**
     * 订单存储
     */
    public OrderStore orderStore;

    /**
     * 构造函数
     */
    public PendingPurchaseHandler() {
        // Both result handlers share this list, and in this class they only ever append to it, so
        // its size counts every result recorded so far.
        pendingPurchases = new ArrayList<>();
        // getSupplementName is abstract and is called from this constructor, before any subclass
        // field initializers run, so an implementation must return its value without relying on
        // its own fields; UnconsumedPurchaseHandler returns a constant.
        orderStore = new OrderStore(getSupplementName());
    }


    /**
     * 获取支付补单名称
     */
    public abstract String getSupplementName();

    /**
     * 处理支付结果
     *
     * @param token           支付令牌
     * @param productId       商品ID
     * @param success         是否处理成功
     * @param isSilentRequire 用户是否已充值过
     */
    public final void handlePurchaseResult(String token, String productId, boolean success, boolean isSilentRequire) {
        // The result is recorded first, so the size compared with expectedCount below already
        // includes this call.
        PendingPurchase purchase = new PendingPurchase();
        purchase.setPurchaseToken(token);
        purchase.setSuccess(success);
        pendingPurchases.add(purchase);
        RetryablePaymentView listener = this.listener;
        // A ready view is told about every result as it arrives and stays attached. Otherwise
        // nothing is shown until the number of recorded results equals expectedCount exactly; the
        // view is then dropped, so later results are not shown.
        if (listener != null && listener.isReady()) {
            listener.showPurchaseResult(success, productId, !isSilentRequire, 0, 0);
        } else if (pendingPurchases.size() == expectedCount) {
            //只取第一条记录的结果
            Iterator<PendingPurchase> iterator = pendingPurchases.iterator();
            // Only the first recorded result decides what is shown. Example: expectedCount is 2,
            // the view is not ready, and results arrive as false then true. The first call records
            // one entry and returns; the second reaches size 2 and shows false from the first
            // entry. The third argument is the inverse of isSilentRequire.
            boolean display = iterator.hasNext() && iterator.next().isSuccess();
            PurchaseView listener2 = this.listener;
            if (listener2 != null) {
                listener2.showPurchaseResult(display, productId, !isSilentRequire, 0, 0);
            }
            //清除监听
            this.listener = null;
        }
    }

    /**
     * 处理支付状态
     *
     * @param token   订单令牌
     * @param isSucue 是否成功
     */
    public final void handlePurchaseStatus(String token, boolean isSucue) {
        // Same bookkeeping as handlePurchaseResult, but the view only receives a processing flag
        // through setProcessing, with no product details.
        PendingPurchase purchase = new PendingPurchase();
        purchase.setPurchaseToken(token);
        purchase.setSuccess(isSucue);
        pendingPurchases.add(purchase);
        RetryablePaymentView listener = this.listener;
        if (listener != null && listener.isReady()) {
            listener.setProcessing(isSucue);
        } else if (pendingPurchases.size() == expectedCount) {
            //只取第一条记录的结果
            Iterator<PendingPurchase> iterator = pendingPurchases.iterator();
            // The first recorded result decides the flag; unlike handlePurchaseResult, the view is
            // dropped only when one is attached.
            boolean display = iterator.hasNext() && iterator.next().isSuccess();
            PurchaseView listener2 = this.listener;
            if (listener2 != null) {
                listener2.setProcessing(display);
                //清除监听
                this.listener = null;
            }
        }
    }

    /**
     * Static forwarders that let the anonymous callback in reportPurchase reach the instance
     * methods through an explicit handler reference.
     */
    public static void notifyPurchase(PendingPurchaseHandler context, String token, String productId, boolean success, boolean isSilentRequire) {
        context.handlePurchaseResult(token, productId, success, isSilentRequire);
    }

    public static void notifyPurchaseStatus(PendingPurchaseHandler context, String token, boolean success) {
        context.handlePurchaseStatus(token, success);
    }

    /**
     * 上报充值
     *
     * @param productId     商品ID
     * @param orderId       订单ID
     * @param purchaseToken 购买令牌
     * @param activityId    活动ID
     * @param propId        道具ID
     */
    public void reportPurchase(String productId, String orderId, String purchaseToken, long activityId, long propId, int serviceFrom) {
        // Without a login the purchase is not sent and is not removed from the cache, so its entry
        // stays stored.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }

        //初始化购买数据
        BuyData buyData = new BuyData();
        // Buy type 1 is the default; a positive propId switches it to 4, so a propId of 0 or below
        // keeps 1.
        buyData.setBuyType(1);
        buyData.setThirdPartyId(productId);
        buyData.setActivityId(activityId);
        if (propId > 0) {
            //代表道具充值
            buyData.setBuyType(4);
        }
        //初始化购买令牌
        JSONObject json = new JSONObject();
        try {
            // The updater receives a Purchase built from a minimal JSON with only the token, order
            // id and product id, plus an empty signature, so it carries none of the other purchase
            // fields.
            json.put("purchaseToken", purchaseToken);
            json.put("orderId", orderId);
            json.put("productId", productId);
            Purchase purchase = new Purchase(json.toString(), "");
            OrderStatusUpdater<Purchase> statusUpdater = new PurchaseTaskImpl();
            // Three retries, silent mode, and orderStore as the tracker. Only the success callback
            // removes the cached entry keyed by this purchase token; nothing here removes it on
            // failure.
            statusUpdater.setRetryCount(3);
            statusUpdater.setSilent(true);
            statusUpdater.setTracker(orderStore);
            statusUpdater.setSuccessCallback(new Runnable() {
                @Override
                public void run() {
                    //删除本地缓存中该条未完成的订单
                    removeUnfinishedOrder(purchaseToken);
                }
            });
            statusUpdater.updateOrder(buyData, purchase, new PurchaseFlowImpl.ResultCallback() {
                @Override
                public void onResult(boolean rechargeSuccess) {
                    super.onResult(rechargeSuccess);
                    // On success the view gets the full result, with the recharged flag read from
                    // the user's basic info at that moment; on failure it only gets processing
                    // false. Both paths append to pendingPurchases.
                    if (rechargeSuccess) {
                        boolean isSilentRecharge = UserManager.getInstance().getBasicInfo().isRecharged();
                        PendingPurchaseHandler.notifyPurchase(PendingPurchaseHandler.this,
                                purchaseToken, productId, true, isSilentRecharge);
                    } else {
                        PendingPurchaseHandler.notifyPurchaseStatus(PendingPurchaseHandler.this,
                                purchaseToken, false);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 待处理支付
     */
    public class PendingPurchase {
        /**
         * 支付令牌
         */
        public String purchaseToken;

        /**
         * 是否处理成功
         */
        public boolean success;

        public void setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public boolean isSuccess() {
            return success;
        }
    }


    /**
     * 获取未完成订单
     *
     * @return 未完成订单列表
     */
    public static List<PurchaseRequest> getUnfinishedOrders() {
        // Returns null when no user is logged in or the cache is empty, and a list, possibly
        // empty, otherwise.
        if (!UserManager.getInstance().isLoggedIn()) {
            return null;
        }
        String token = UserManager.getInstance().getLoginInfo().getToken();
        int idx = UserManager.getInstance().getLoginInfo().getId();
        // The cache is a JSON object whose keys are purchase tokens and whose values hold the
        // fields written by saveUnfinishedOrder.
        String orderCache = (String) Sputils.getValue("un_update_order_v2", "");
        List<PurchaseRequest> list = new ArrayList<>();
        Logger.d("zhangsan", "查询本地订单。。。。");
        if (!TextUtils.isEmpty(orderCache)) {
            JSONObject json;
            try {
                json = new JSONObject(orderCache);
                Iterator iterator = json.keys();
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    //取出该条记录
                    JSONObject value = (JSONObject) json.get(key);
                    String tk = (String) value.get("token");
                    int userId = (int) value.opt("idx");
                    // An entry with a nonzero idx is kept only if idx matches the current user id.
                    // An entry with idx 0 is kept only if its stored login token equals the
                    // current one. Example, with current id 42 and token t1: {idx 42, token t0} is
                    // kept, {idx 7} is dropped, {idx 0, token t1} is kept.
                    if ((userId == 0 || userId == idx) && (userId != 0 || TextUtils.equals(token, tk))) {
                        String goodsId = (String) value.get("goodsId");
                        String purchaseToken = (String) value.get("purchaseToken");
                        String orderId = (String) value.get("orderId");
                        long activityId = value.optLong("activityId");
                        long propId = value.optLong("propId");
                        //从缓存中，取出订单信息
                        PurchaseRequest request = new PurchaseRequest();
                        request.setGoodsId(goodsId);
                        request.setPurchaseToken(purchaseToken);
                        request.setOrderId(orderId);
                        // The request carries the current login token, not the one stored in the
                        // entry.
                        request.setToken(token);
                        request.setActivityId(activityId);
                        request.setPropId(propId);
                        list.add(request);
                    }
                }
                // If any entry fails to parse, the loop stops, and the entries collected up to
                // that point are returned by the fallback return below.
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return list;
        }
        return null;
    }

    /**
     * 从缓存中删除，该条订单的记录
     *
     * @param token 当前订单的token
     */
    public static void removeUnfinishedOrder(String token) {
        //拿到订单缓存
        String orderCache = (String) Sputils.getValue("un_update_order_v2", "");
        // Entries are keyed by purchase token, so removing a token that is not present leaves the
        // entries unchanged.
        if (!TextUtils.isEmpty(orderCache)) {
            try {
                JSONObject json = new JSONObject(orderCache);
                //从订单中删除该token
                json.remove(token);
                Sputils.putEncodedApply("un_update_order_v2", json);
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存未完成订单
     *
     * @param goodsId       商品ID
     * @param orderId       订单ID
     * @param purchaseToken 购买令牌
     * @param activityId    活动ID
     * @param propId        道具ID
     */
    public static void saveUnfinishedOrder(String goodsId, String orderId, String purchaseToken, long activityId, long propId) {
        // Nothing is saved without a login, because each entry records the current login token and
        // user idx that getUnfinishedOrders filters on.
        if (UserManager.getInstance().isLoggedIn()) {
            String token = UserManager.getInstance().getLoginInfo().getToken();
            JSONObject temp = null;
            String orderCache = (String) Sputils.getValue("un_update_order_v2", "");
            // If the stored text is not valid JSON, temp stays null and a new empty object takes
            // its place, so the old entries are lost when this entry is written.
            if (!TextUtils.isEmpty(orderCache)) {
                try {
                    // 将字符串转换为 JSON 对象
                    temp = new JSONObject(orderCache);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //如果记录不存在
            if (temp == null) {
                //创建一个缓存
                temp = new JSONObject();
            }
            JSONObject json = temp;
            JSONObject item = new JSONObject();
            try {
                //商品ID
                item.put("goodsId", goodsId);
                //订单token
                item.put("purchaseToken", purchaseToken);
                //当前用户登录的token
                item.put("token", token);
                //订单号
                item.put("orderId", orderId);
                //活动ID
                item.put("activityId", activityId);
                //道具ID
                item.put("propId", propId);
                // getUnfinishedOrders compares idx with the login id. The purchase token is used
                // as the key, so saving the same token again overwrites its earlier entry instead
                // of adding a second one.
                item.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                //以当先订单的purchaseToken为key，放入缓存
                json.put(String.valueOf(purchaseToken), item);
                Logger.d("zhangsan", "加入历史未完成订单。。");
                // The whole object is stored as a string under the same key that
                // getUnfinishedOrders and removeUnfinishedOrder read.
                Sputils.putEncodedApply("un_update_order_v2", json.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
