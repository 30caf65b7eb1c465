/*
 * Adapts Google Play Billing purchases to OrderStatusUpdater. It supplies the purchase token,
 * checks that a purchase belongs to the order being bought, and builds the Retrofit call that
 * reports the purchase to the order judgment endpoint.
 */
package app.billing;

import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.shop.bean.CouponBuyResult;
import com.norrira.games.shop.net.Address;

import java.util.List;

import app.game.chat.BuyData;
import app.util2.AppContextHolder;
import app.util2.DeviceInfo2;
import app.util2.Logger2;
import purchase.order.OrderStatusUpdater;
import tracking.CollectionUtils2;
import tracking.ApiClient;

import retrofit2.Call;

public class PurchaseOrderSubmitter extends OrderStatusUpdater<Purchase> {
    @Override
    public String getPurchaseToken(Purchase t) {
        return t.getPurchaseToken();
    }

    /**
     * True only when both arguments are non-null and the purchase's product list contains the
     * order's third-party id; TextUtils.equals lets a null id match only a null product.
     */
    @Override
    public boolean validate(BuyData buyData, Purchase purchase) {
        //验证有效性
        if (null != buyData && null != purchase) {
            String id = buyData.getThirdPartyId();
            List<String> ids = purchase.getProducts();
            if (CollectionUtils2.isEmpty(ids)) {
                return false;
            }
            for (String tmpId : ids) {
                if (TextUtils.equals(id, tmpId)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public Call<ApiResult<CouponBuyResult>> createCall(BuyData buyData, Purchase purchase) {
        Logger2.infoWithDefaultTag("购买信息。。。。" + buyData + "\n" + purchase);
        // Builds the call but does not execute it. The call combines order fields, the purchase
        // token, the device country code and id, and a stored preference value that defaults to an
        // empty string.
        return ApiClient.createSecondaryApi(Address.class).orderGooglePayJudgment(
                buyData.getActivityId(),
                buyData.getThirdPartyId(),
                purchase.getPurchaseToken(),
                0,
                DeviceInfo2.getCountryCode(AppContextHolder.getContext()),
                DeviceInfo2.loadDeviceId(),
                buyData.getCouponId(),
                (String) Sputils.getValue("ludo_shumeng_id", ""),
                buyData.getBuyType()
        );
    }
}
