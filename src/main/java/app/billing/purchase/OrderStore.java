package app.billing.purchase;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

import app.billing.order.OrderTracker;

/**
 * Tracks one store's order steps; a purchase is reported as JSON holding its purchase token and
 * order id.
 */
public class OrderStore extends OrderTracker<Purchase> {

    public OrderStore(String eventPrefix) {
        super(eventPrefix);
    }

    @Override
    public String serializePurchase(Purchase purchase) {
        try {
            JSONObject orderInfo = new JSONObject();
            orderInfo.put("orderPurchaseToken", purchase.getPurchaseToken());
            orderInfo.put("orderId", purchase.getOrderId());
            return String.valueOf(orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
