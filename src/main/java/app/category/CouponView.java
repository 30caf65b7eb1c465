/*
 * Contract for a coupon view. It shows, hides, reloads and clears coupons, looks them up by
 * position or id, reports coupon ids with a cache time, and builds coupon or use dialogs that
 * deliver the loaded EventCouponInfo with a Boolean flag to a Kotlin callback.
 */
package app.category;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.norrira.games.service.entity.EventCouponInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.core.SessionListener;

import org.json.JSONArray;

public interface CouponView extends SessionListener{
    void showCoupons();

    void hideCoupons();

    void reportCoupons(JSONArray couponIds, long cacheTime, int type);

    Dialog createCouponDialog(Context context, int couponId, Function2<EventCouponInfo, Boolean, Unit> onLoaded);

    Dialog createUseDialog(Context context, int couponId, Function2<EventCouponInfo, Boolean, Unit> onLoaded);

    void clearCoupons();

    boolean isUsed(int couponType);

    int getCouponCount(int couponId);

    EventCouponInfo getCoupon(int position);

    /**
     * Annotated to never return null; takes any number of indices, including none.
     */
    @NonNull
    List<EventCouponInfo> getCouponsByIds(Integer... indices);

    void reloadCoupons();

    void refreshCoupons();

    void setExpireTime(long expireTime);

    void selectCoupon(int position);

    /**
     * onConfirm is a Kotlin no-argument function returning Unit.
     */
    void showConfirm(int gender, int couponId, Function0<Unit> onConfirm);

    void onCouponDismiss();

    /**
     * Reloads the coupons of a type after one of them changed (couponId 0 forces a full reload);
     * the same job as showConfirm, under the name the shop pages call.
     */
    default void refreshCoupon(int couponType, int couponId, Function0<Unit> onRefreshed) {
        showConfirm(couponType, couponId, onRefreshed);
    }
}
