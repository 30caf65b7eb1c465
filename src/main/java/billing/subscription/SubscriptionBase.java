/*
 * Recovers Google Play subscription orders that never reached the server by caching each one in
 * preferences under one JSON object keyed by purchase token, then sending it to the server through
 * a retrying, silent purchase task. Subclasses load the cache with loadUnfinishedOrders or build
 * orders from Play queries, set totalCount, and call onItemCompleted once per order; when the
 * count is reached the manager is released. Each submission bumps expectedCount, and every server
 * result adds a PendingItem; when items reach expectedCount the listener hears one outcome and is
 * dropped. A successful server update removes the cached entry, so an interrupted flow leaves it
 * for the next run.
 */
package billing.subscription;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.norrira.game.base.utils.Sputils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.Logger;
import app.buy.BuyData;
import app.buy.PurchaseRequest;

import app.billing.order.OrderStatusUpdater;

import app.billing.google.BillingManagerBase;

import app.billing.purchase.OrderStore;
import flow.PurchaseFlowImpl;
import app.billing.purchase.PurchaseTaskImpl;

import app.session.UserManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class for Google Play subscription tasks.
 *
 * <p> Unfinished subscription orders are cached locally, keyed by purchase token, and
 *     submitted to the server; a cached order is removed once its submission succeeds.
 */
public abstract class SubscriptionBase extends BillingManagerBase {

    /**
     * Number of orders the subclass has scheduled; onItemCompleted compares its running count
     * against this, so it must be set before the first completion arrives.
     */
    public int totalCount = 0;

    /**
     * Counts onItemCompleted calls; never reset, so one instance serves a single run.
     */
    public int completedCount;
    /**
     * Incremented once per submitPurchase that passes the login check; the number of server
     * results to wait for before reporting to the listener.
     */
    public int expectedCount;
    /**
     * One entry per server result, in arrival order; only the first entry's flag is reported.
     */
    public List<PendingItem> items = new ArrayList<>();

    /**
     * Uses equality, not >=, so release runs once: with totalCount 3 it fires on the third call
     * and not again on a fourth. With totalCount still 0 it never fires.
     */
    public void onItemCompleted() {
        completedCount++;
        // all purchases completed
        if (completedCount == totalCount) {
            release();
        }
    }

    /**
     * The acknowled flag becomes the item's success flag, while the separate success argument is
     * only passed inverted to showOutcome. The listener is cleared even when null, so at most one
     * outcome is shown per instance.
     */
    public final void addItemAndReport(String purchaseToken, boolean acknowled, boolean success) {
        PendingItem item = new PendingItem();
        item.setPurchaseToken(purchaseToken);
        item.setSuccess(acknowled);
        items.add(item);
        // Example: expectedCount 2, first result unpaid and second paid; on the second item the
        // size matches and the first item's false is reported.
        if (items.size() == expectedCount) {
            // only the first recorded item decides the outcome
            Iterator<PendingItem> iterator = items.iterator();
            boolean report = iterator.hasNext() && iterator.next().isSuccess();
            if (listener != null) {
                listener.showOutcome(report, !success, 0, 0);
            }
            listener = null;
        }
    }

    /**
     * Counterpart used for unpaid results; it reports through setProcessing instead of showOutcome
     * and clears the listener only when one was set.
     */
    private void addItem(String purchaseToken, boolean acknowled) {
        PendingItem item = new PendingItem();
        item.setPurchaseToken(purchaseToken);
        item.setSuccess(acknowled);
        items.add(item);
        if (items.size() == expectedCount) {
            // only the first recorded item decides the outcome
            Iterator<PendingItem> iterator = items.iterator();
            boolean report = iterator.hasNext() && iterator.next().isSuccess();
            if (listener != null) {
                listener.setProcessing(report);
                listener = null;
            }
        }
    }

    /**
     * Does nothing when logged out, so expectedCount and the cache stay unchanged; otherwise the
     * result arrives asynchronously through the callback below.
     */
    public void submitPurchase(final String subscriptionId, final String purchaseToken, final int type) {
        if (UserManager.getInstance().isLoggedIn()) {
            expectedCount++;

            // Caching before the network call keeps the order recoverable if the update never
            // finishes; the entry is marked acknowledged, replacing any earlier entry for the same
            // token.
            saveUnfinishedOrder(subscriptionId, UserManager.getInstance().getLoginInfo().getToken(), purchaseToken, type, true);

            BuyData data = new BuyData();
            // Buy type 2 with the subscription id as the third party id; the token and product
            // travel in the purchase JSON below.
            data.setBuyType(2);
            data.setThirdPartyId(subscriptionId);
            JSONObject extJson = new JSONObject();

            try {
                extJson.put("purchaseToken", purchaseToken);
                extJson.put("orderId", "");
                extJson.put("productId", subscriptionId);
                // The Purchase is rebuilt from a minimal JSON holding only token, empty orderId
                // and product id, with an empty signature.
                final Purchase purchase = new Purchase(extJson.toString(), "");

                OrderStatusUpdater<Purchase> purchaseFlow = new PurchaseTaskImpl();
                purchaseFlow.setRetryCount(3);
                purchaseFlow.setSilent(true);
                // The tracker is named after the runtime subclass, so each subclass has its own
                // OrderStore name.
                purchaseFlow.setTracker(new OrderStore(SubscriptionBase.this.getClass().getName()));
                // The success callback's only job is dropping the cache entry; if it never runs,
                // the order is offered again on a later load.
                purchaseFlow.setSuccessCallback(new Runnable() {
                    @Override
                    public void run() {
                        removeUnfinishedOrder(purchaseToken);
                    }
                });
                purchaseFlow.updateOrder(data, purchase, new PurchaseFlowImpl.ResultCallback() {
                    @Override
                    public void onResult(boolean paid) {
                        super.onResult(paid);
                        if (paid) {
                            // For paid results the user's recharged flag is read at callback time
                            // and passed as the outcome's success argument.
                            boolean success = UserManager.getInstance().getBasicInfo().isRecharged();
                            addItemAndReport(purchaseToken, true, success);
                        } else {
                            addItem(purchaseToken, paid);
                        }
                    }
                });
            }catch (Exception e){
                // A failure here is only logged, yet expectedCount has already grown and the order
                // is cached, so no result item will arrive for it.
                e.printStackTrace();
            }
        }
    }

    /**
     * Ignores an empty purchase token. The stored object is read, extended with this order and
     * written back whole.
     */
    public static void saveUnfinishedOrder(String subscriptionId, String token, String purchaseToken, int type, boolean isAcknowled) {
        if (!TextUtils.isEmpty(purchaseToken)) {
            String orderJson = (String) Sputils.getValue("google_sub_un_update_order2", "");
            JSONObject rootJson = null;
            if (!TextUtils.isEmpty(orderJson)) {
                try {
                    rootJson = new JSONObject(orderJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Unreadable stored JSON falls back to a new object, so the write keeps only this
            // order and drops the unreadable entries.
            if (rootJson == null) {
                rootJson = new JSONObject();
            }
            try {
                JSONObject json = new JSONObject();
                json.put("subscriptionId", subscriptionId);
                json.put("purchaseToken", purchaseToken);
                json.put("token", token);
                // Records the current user's idx so loadUnfinishedOrders can return only this
                // user's orders.
                json.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
                json.put("type", type);
                json.put("isAcknowled", isAcknowled);
                // Keyed by purchase token: saving the same token twice overwrites the entry, e.g.
                // the acknowledged false entry is later replaced by the true one.
                rootJson.put(purchaseToken, json);
                Logger.i("devtag", "加入历史未完成订单。。" + rootJson.length());
                Sputils.putEncodedApply("google_sub_un_update_order2", rootJson.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No-op for an empty token or an empty store; removing a token that is not present leaves the
     * other entries as they are.
     */
    public static void removeUnfinishedOrder(String purchaseToken) {
        if (!TextUtils.isEmpty(purchaseToken)) {
            String orderJson = (String) Sputils.getValue("google_sub_un_update_order2", "");
            if (!TextUtils.isEmpty(orderJson)) {
                JSONObject rootJson;
                try {
                    rootJson = new JSONObject(orderJson);
                    rootJson.remove(purchaseToken);
                    Sputils.putEncodedApply("google_sub_un_update_order2", rootJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Returns null when logged out, when nothing is stored, or when any entry fails to parse,
     * since one bad entry aborts the whole loop.
     */
    public static List<PurchaseRequest> loadUnfinishedOrders() {
        if (!UserManager.getInstance().isLoggedIn()) {
            return null;
        }
        String token = UserManager.getInstance().getLoginInfo().getToken();
        int idx = UserManager.getInstance().getLoginInfo().getId();
        List<PurchaseRequest> list = null;
        String orderJson = (String) Sputils.getValue("google_sub_un_update_order2", "");
        if (!TextUtils.isEmpty(orderJson)) {
            JSONObject rootJson;
            try {
                rootJson = new JSONObject(orderJson);
                Iterator keys = rootJson.keys();
                while (keys.hasNext()) {
                    // The list is created on the first key, so a non-empty store with no matching
                    // entry yields an empty list, not null.
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    JSONObject itemJson = (JSONObject) rootJson.get((String) keys.next());
                    String itemToken = (String) itemJson.get("token");
                    // Casting the raw opt value throws when idx is missing or not an integer; the
                    // catch below then makes the method return null.
                    int itemIdx = (int) itemJson.opt("idx");
                    // A nonzero idx must equal the logged-in id; an idx of 0 falls back to
                    // comparing the stored login token. Example: idx 0 with token "A" matches only
                    // while the current token is "A"; idx 7 matches only user 7.
                    if ((itemIdx == 0 || itemIdx == idx) && (itemIdx != 0 || TextUtils.equals(token, itemToken))) {
                        String subscriptionId = (String) itemJson.get("subscriptionId");
                        String purchaseToken = (String) itemJson.get("purchaseToken");
                        int type = (int) itemJson.get("type");
                        boolean isAcknowled = (boolean) itemJson.get("isAcknowled");
                        list.add(new CachedOrder(subscriptionId, purchaseToken, type, isAcknowled));
                    }
                }
                return list;
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Cached order in PurchaseRequest form, carrying the subscription fields that withExtras adds
     * to request JSON.
     */
    public static class CachedOrder extends PurchaseRequest {

        public String subscriptionId;
        public int type;
        public boolean acknowledged;

        public CachedOrder(String subscriptionId, String purchaseToken, int type, boolean acknowledged) {
            this.subscriptionId = subscriptionId;
            // The goods id is set to the subscription id, so both name the same product.
            this.goodsId = subscriptionId;
            this.purchaseToken = purchaseToken;
            this.type = type;
            this.acknowledged = acknowledged;
        }

        /**
         * Adds isSub plus the subscription fields to the given JSON and returns that same object;
         * a JSON error is only logged and the partly filled object is still returned.
         */
        @Override
        public JSONObject withExtras(JSONObject json) {
            try {
                json.put("isSub", true);
                json.put("subscriptionId", subscriptionId);
                json.put("type", type);
                json.put("isAcknowledged", acknowledged);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return json;
        }
    }

    /**
     * Inner (non-static) record of one server result, tied to the owning manager instance.
     */
    public class PendingItem {

        // purchase token
        public String purchaseToken;
        public boolean success;

        public boolean isSuccess() {
            return success;
        }

        public void setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }

}
