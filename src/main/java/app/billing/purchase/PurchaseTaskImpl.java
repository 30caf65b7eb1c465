/*
 * Ties a store Purchase to the generic order status update. It gives the purchase token, checks
 * that the purchase matches the bought item, and builds the Retrofit call to the server's Google
 * Pay judgment.
 */
package app.billing.purchase;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.shop.bean.CouponBuyResult;
import com.norrira.games.shop.net.Address;

import java.util.List;

import app.billing.order.OrderStatusUpdater;
import app.buy.BuyData;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import retrofit2.Call;
import tracking.ApiClient;
import tracking.CollectionUtils2;

/**
 * Reports a store purchase to the server's Google Pay judgment, which decides whether it is paid.
 */
public class PurchaseTaskImpl extends OrderStatusUpdater<Purchase> {

    @Override
    public String getPurchaseToken(Purchase purchase) {
        return purchase.getPurchaseToken();
    }

    /**
     * True only when the purchase holds the product that was bought.
     */
    @Override
    public boolean canUpdate(BuyData data, Purchase purchase) {
        if (data == null || purchase == null) {
            return false;
        }
        List<String> ids = purchase.getProducts();
        if (CollectionUtils2.isEmpty(ids)) {
            return false;
        }
        // Product ids are compared with TextUtils.equals, which treats two nulls as equal. With
        // products [a, b] and a third-party id of b, the second pass returns true.
        for (String id : ids) {
            if (TextUtils.equals(data.getThirdPartyId(), id)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Call<ApiResult<CouponBuyResult>> createCall(BuyData data, Purchase purchase) {
        // The call carries the activity id, third-party product id, token, country code, device
        // id, coupon id, the value stored under ludo_shumeng_id (empty string by default) and the
        // buy type, with 0 passed in the fourth place.
        return ApiClient.createSecondaryApi(Address.class).orderGooglePayJudgment(
                data.getActivityId(),
                data.getThirdPartyId(),
                purchase.getPurchaseToken(),
                0,
                DeviceInfo2.getCountryCode(AppContextHolder.getContext()),
                DeviceInfo2.loadDeviceId(),
                data.getCouponId(),
                (String) Sputils.getValue("ludo_shumeng_id", ""),
                data.getBuyType()
        );
    }
}
