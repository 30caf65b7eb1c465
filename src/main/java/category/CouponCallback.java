/*
 * Declares the coupon and skin operations the game screens call: look up, count, request and clear
 * coupons by type, build coupon dialogs, and open skin, face and decor pages.
 */
package category;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;

import com.norrira.games.service.entity.EventCouponInfo;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;

import app.game.LifecycleListener;

/**
 * Coupon and skin-shop entry points that ServiceRegistry hands to the game screens.
 */
public interface CouponCallback extends LifecycleListener {
    void showDecorShop();

    EventCouponInfo getCoupon(int couponType);

    void showSkinPage();

    boolean hasNewCoupon(int couponType);

    /**
     * Annotated non-null, so an implementation returns an empty list rather than null when no
     * coupon of the given types exists.
     */
    @NonNull
    List<EventCouponInfo> getCoupons(Integer... types);

    void showFacePage();

    /**
     * The callback gets the chosen coupon together with a Boolean flag; the dialog is only built
     * and returned, so the caller shows it.
     */
    Dialog createCouponDialog(Context context, int couponType, Function2<EventCouponInfo, Boolean, Unit> onCouponSelected);

    void requestCoupon(int couponType, int id, Function0<Unit> callback);

    int getCouponCount(int couponType);

    void clearCoupons();

    void showSkinDetail(int skinType);

    void refreshSkinList();

    void showDecorDetail(long id);

    Dialog createCouponListDialog(Context context, int couponType, Function2<EventCouponInfo, Boolean, Unit> onCouponSelected);

    void showUserFaceDialog(JSONArray users, long uid, int type);

    void clearSkinList();
}
