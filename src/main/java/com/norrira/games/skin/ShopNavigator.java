/*
 * Implements the CouponView callbacks by passing each one on to shop and lobby helpers. Lifecycle
 * and login events go to SessionNotifier along with this instance. Coupon lookups go to
 * CouponHelper. UI requests open a dialog on the lobby view's current activity, start
 * DecorShopFragment, or close a shown dialog by its class through DialogManager. It holds no state
 * of its own, so the callbacks can arrive in any order. reportCoupons and selectCoupon build the
 * dialog's input from JSON or cached skin data before showing it.
 */
package com.norrira.games.skin;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.service.entity.EventCouponInfo;
import com.norrira.games.service.entity.EventCouponInfoKt;
import com.norrira.games.skin.adapter.SkinListItemAdapter;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.games.skin.decor.DecorShopFragment;

import app.category.CouponView;
import app.core.SessionHub;
import app.core.SessionNotifier;
import app.skin.shop.CouponListDialog;
import app.skin.shop.SkinDialog;
import app.skin.shop.SameBuyDialog;

import analytics.SkinCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 该类是用来处理skin框架相关的回调函数
 */
public class ShopNavigator implements CouponView {
    @Override
    public int getCouponCount(int type) {
        return CouponHelper.getCouponsForType(type).size();
    }

    @Override
    public void onConfigChanged() {
        SessionNotifier.notifyConfigChanged(this);
    }

    @Override
    public void showConfirm(int type, int count, Function0<Unit> callback) {
        CouponHelper.removeCoupon(type, count, callback);
    }

    @Override
    public void reloadCoupons() {
        SkinListItemAdapter.ViewCache.clearCache();
    }

    @Override
    public void refreshCoupons() {
        SessionHub.getInstance().getLobbyView().navigateTo(DecorShopFragment.class);
    }

    @Override
    public void onSave() {
        SessionNotifier.notifySave(this);
    }

    @Override
    public void reportCoupons(JSONArray jsonArray, long id, int type) {
        // Null or empty input returns before any dialog is built, so an empty user list is never
        // shown.
        if (jsonArray == null || jsonArray.length() <= 0) {
            return;
        }
        // A later item with the same idx replaces the earlier one in the map, but indexes keeps
        // every entry. For example, items with idx 3, 5, 3 give indexes [3,5,3] and a map with two
        // keys, where key 3 holds the third item.
        Map<Integer, JSONObject> map = new HashMap<>();
        JSONArray indexes = new JSONArray();
        try {
            for (int index = 0; index < jsonArray.length(); index++) {
                // An element that is not a JSONObject throws ClassCastException, which the catch
                // below handles by dropping the whole report.
                JSONObject item = (JSONObject) jsonArray.get(index);
                int idx = item.getInt("idx");
                // required fields; a missing one aborts the whole report
                item.getString("faceUrl");
                item.getString("nickName");
                // optInt does not throw, so a missing color never aborts the report, unlike the
                // fields read above.
                item.optInt("color");
                indexes.put(idx);
                map.put(Integer.valueOf(idx), item);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // This is reached only when every item parsed. The dialog gets the idx order, the lookup
        // map and the id.
        new SameBuyDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), type, indexes, map, id).show();
    }

    @Override
    public void showCoupons() {
        // Closes any shown SameBuyDialog, which is the dialog reportCoupons opens.
        DialogManager.getInstance().dismissShownByClass(SameBuyDialog.class);
    }

    @Override
    public boolean isUsed(int type) {
        return EventCouponInfoKt.hasNewCoupon(CouponHelper.getCouponsForType(type), type);
    }

    @Override
    public void onStart() {
        SessionNotifier.notifyStart(this);
    }

    @Override
    public void onUserLogin() {
        SessionNotifier.notifyUserLogin(this);
    }

    @Override
    public void init() {
        SessionNotifier.notifyInit(this);
    }

    @Override
    public void onLogout() {
        SessionNotifier.notifyLogout(this);
    }

    @Override
    public void selectCoupon(int skinId) {
        // An unknown skin id returns quietly and shows no dialog.
        SkinInfo skinInfo = SkinCache.findSkinById(skinId);
        if (skinInfo == null) {
            return;
        }
        SkinEntity entity = new SkinEntity();
        entity.setId((int) skinInfo.getSkinId());
        entity.setLevel(skinInfo.getSkinQuality());
        entity.setName(skinInfo.getName());
        // The fixed values set here do not depend on skinInfo: fragment count -1, not buyable, not
        // unlocked and category 4.
        entity.setFragmentCount(-1);
        entity.setCanBuy(false);
        entity.setUnlock(false);
        entity.setDescription(skinInfo.getDescription());
        entity.setCategory(4);
        entity.setPicUrl(skinInfo.getImageUrl());
        ArrayList<SkinEntity> list = new ArrayList<>();
        list.add(entity);
        // The list holds one entity, and position 0 points at it.
        new SkinDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), list, 0, false).show();
    }

    @Override
    public Dialog createCouponDialog(Context context, int type, Function2<EventCouponInfo, Boolean, Unit> callback) {
        // The -1 and true arguments are fixed. callback::invoke adapts the Kotlin Function2 to the
        // callback type CouponListDialog takes.
        return CouponListDialog.create(context, type, -1, true, callback::invoke);
    }

    @Override
    public void setExpireTime(long decorId) {
        Bundle bundle = new Bundle();
        // The decor id reaches DecorShopFragment through its arguments under the key "decorId".
        bundle.putLong("decorId", decorId);
        SessionHub.getInstance().getLobbyView().navigateWithArgs(DecorShopFragment.class, bundle);
    }

    @Override
    public EventCouponInfo getCoupon(int id) {
        return CouponHelper.getSelectedCoupon(id);
    }

    @Override
    public void clearCoupons() {
        // Closes any shown SkinDialog, which is the dialog selectCoupon opens.
        DialogManager.getInstance().dismissShownByClass(SkinDialog.class);
    }

    @Override
    public void onPause() {
        SessionNotifier.notifyPause(this);
    }

    @Override
    public void onCouponDismiss() {
        SkinListItemAdapter.ViewCache.warmUpCache();
    }

    @Override
    public void hideCoupons() {
        CouponHelper.fetchAllEventCoupons(true);
    }

    @NonNull
    @Override
    public List<EventCouponInfo> getCouponsByIds(Integer... ids) {
        List<EventCouponInfo> coupons = new ArrayList<>();
        // Each id is used as a coupon type, and the results are appended in argument order with no
        // de-duplication. No arguments give an empty list, and a null element throws
        // NullPointerException on intValue.
        for (Integer num : ids) {
            coupons.addAll(CouponHelper.getCouponsForType(num.intValue()));
        }
        return coupons;
    }

    @Override
    public void onResume() {
        SessionNotifier.notifyResume(this);
    }

    @Override
    public void onStop() {
        SessionNotifier.notifyStop(this);
    }

    @Override
    public void onRefresh() {
        SessionNotifier.notifyRefresh(this);
    }

    @Override
    public Dialog createUseDialog(Context context, int type, Function2<EventCouponInfo, Boolean, Unit> callback) {
        // Uses the same callback adaptation as createCouponDialog but goes through createBasic,
        // with no extra fixed arguments.
        return CouponListDialog.createDialog(context, type, callback::invoke);
    }
}
