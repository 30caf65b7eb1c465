/*
 * Returns the first SKU of a purchase, or an empty string when the purchase is null or has no
 * SKUs.
 */
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import tracking.CollectionUtils2;

public class PurchaseUtils {
    //获取订单中的第一个商品id
    public static String getFirstSku(Purchase purchase) {
        if (purchase == null) {
            return "";
        }
        List<String> skus = purchase.getSkus();
        if (CollectionUtils2.isNotEmpty(skus)) {
            return skus.get(0);
        }
        return "";
    }
}
