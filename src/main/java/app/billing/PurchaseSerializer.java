/*
 * Turns a Play Purchase into a short JSON string for the pay event reporter it extends, under the
 * given tag.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import purchase.order.PayEventReporter;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseSerializer extends PayEventReporter<Purchase> {

    public PurchaseSerializer(String tag) {
        super(tag);
    }

    @Override
    public String serializePurchase(Purchase requestParam) {
        try {
            JSONObject orderInfo = new JSONObject();
            orderInfo.put("orderPurchaseToken", requestParam.getPurchaseToken()); // 操作凭证
            orderInfo.put("orderId", requestParam.getOrderId());    // 订单ID
            return String.valueOf(orderInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }
}
