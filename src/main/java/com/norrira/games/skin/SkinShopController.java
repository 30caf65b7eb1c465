/*
 * Serves the game's skin-shop and coupon callback interface without holding any fields, forwarding
 * every call elsewhere. Coupon queries and updates go to CouponHelper, and lifecycle events go to
 * LifecycleHooks along with this controller. Navigation and dialog parents come from the
 * preferences object in ServiceRegistry. Skin detail and same-buy dialogs are built on the spot,
 * from a SkinFrameCache lookup or from a JSON array of users.
 */
package com.norrira.games.skin;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import app.game.LifecycleHooks;
import app.game.ServiceRegistry;
import app.skin.shop.CouponListDialog;
import app.skin.shop.SameBuyDialog;
import app.skin.shop.SkinDialog;

import category.CouponCallback;

import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.manager.DialogManager;
import com.norrira.games.service.entity.EventCouponInfo;
import com.norrira.games.service.entity.EventCouponInfoKt;
import com.norrira.games.skin.adapter.SkinListItemAdapter;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.games.skin.decor.DecorShopFragment;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tracking.SkinFrameCache;

import org.json.JSONArray;
import org.json.JSONObject;

public class SkinShopController implements CouponCallback {
    @Override
    public void showDecorShop() {
        ServiceRegistry.getInstance().getPreferences().navigateTo(DecorShopFragment.class);
    }

    @Override
    public EventCouponInfo getCoupon(int couponType) {
        return CouponHelper.getSelectedCoupon(couponType);
    }

    @Override
    public void showSkinPage() {
        // Closes any SkinDialog that DialogManager reports as shown; nothing is opened.
        DialogManager.getInstance().dismissShownByClass(SkinDialog.class);
    }

    @Override
    public void onCreate() {
        // Each lifecycle callback calls the LifecycleHooks method of the same name, passing this
        // controller, so the hooks decide what the event means.
        LifecycleHooks.onCreate(this);
    }

    @Override
    public void init() {
        LifecycleHooks.init(this);
    }

    @Override
    public void onDestroy() {
        LifecycleHooks.onDestroy(this);
    }

    @Override
    public boolean hasNewCoupon(int couponType) {
        // The type is passed twice: once to pick the coupon list, and again to the Kotlin check.
        return EventCouponInfoKt.hasNewCoupon(CouponHelper.getCouponsForType(couponType), couponType);
    }

    @NonNull
    @Override
    public List<EventCouponInfo> getCoupons(Integer... types) {
        List<EventCouponInfo> list = new ArrayList<>();
        // Lists are appended in argument order, so no types gives an empty list, and a repeated
        // type adds its coupons again.
        for (Integer type : types) {
            list.addAll(CouponHelper.getCouponsForType(type));
        }
        return list;
    }

    @Override
    public void showFacePage() {
        DialogManager.getInstance().dismissShownByClass(SameBuyDialog.class);
    }

    @Override
    public Dialog createCouponDialog(Context context, int couponType, Function2<EventCouponInfo, Boolean, Unit> onCouponSelected) {
        // Fails fast with a NullPointerException, so a null callback is never wrapped in a
        // CouponCallbackAdapter.
        Objects.requireNonNull(onCouponSelected);
        // Unlike createCouponListDialog, this variant uses CouponListDialog.create and passes the
        // fixed extra arguments -1 and true.
        return CouponListDialog.create(context, couponType, -1, true, new CouponCallbackAdapter(onCouponSelected));
    }

    @Override
    public void requestCoupon(int couponType, int id, Function0<Unit> callback) {
        // Whether and when the callback runs is left to CouponHelper.removeCoupon.
        CouponHelper.removeCoupon(couponType, id, callback);
    }

    @Override
    public int getCouponCount(int couponType) {
        // Counts the same per-type list that getCoupons and hasNewCoupon read.
        return CouponHelper.getCouponsForType(couponType).size();
    }

    @Override
    public void clearCoupons() {
        // Triggers a fetch of all event coupons with the flag set to true; no list is emptied
        // here.
        CouponHelper.fetchAllEventCoupons(true);
    }

    @Override
    public void onStart() {
        LifecycleHooks.onStart(this);
    }

    @Override
    public void onLogout() {
        LifecycleHooks.onLogout(this);
    }

    @Override
    public void showSkinDetail(int skinType) {
        SkinInfo skinInfo = SkinFrameCache.findSkinById(skinType);
        // An id missing from the cache returns silently without showing a dialog.
        if (skinInfo == null) {
            return;
        }
        SkinEntity skinEntity = new SkinEntity();
        // The skin id is narrowed to int, so values outside the int range wrap.
        skinEntity.setId((int) skinInfo.getSkinId());
        skinEntity.setLevel(skinInfo.getSkinQuality());
        skinEntity.setName(skinInfo.getName());
        // The cache has no value for these fields, so they get fixed values: fragment count -1,
        // not buyable, not unlocked and category 4.
        skinEntity.setFragmentCount(-1);
        skinEntity.setCanBuy(false);
        skinEntity.setUnlock(false);
        skinEntity.setDescription(skinInfo.getDescription());
        skinEntity.setCategory(4);
        skinEntity.setPicUrl(skinInfo.getImageUrl());
        ArrayList<SkinEntity> skinEntityList = new ArrayList<>();
        skinEntityList.add(skinEntity);
        // A one-element list with start index 0 makes the dialog open on this skin.
        SkinDialog skinDialog = new SkinDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), skinEntityList, 0, false);
        skinDialog.show();
    }

    @Override
    public void refreshSkinList() {
        // Only clears the adapter's view cache; no data is reloaded here.
        SkinListItemAdapter.ViewCache.clearCache();
    }

    @Override
    public void showDecorDetail(long id) {
        Bundle args = new Bundle();
        // Unlike showDecorShop, which navigates with no arguments, this passes the id under the
        // key decorId.
        args.putLong("decorId", id);
        ServiceRegistry.getInstance().getPreferences().startPage(DecorShopFragment.class, args);
    }

    @Override
    public Dialog createCouponListDialog(Context context, int couponType, Function2<EventCouponInfo, Boolean, Unit> onCouponSelected) {
        Objects.requireNonNull(onCouponSelected);
        return CouponListDialog.createDialog(context, couponType, new CouponCallbackAdapter(onCouponSelected));
    }

    @Override
    public void onRefresh() {
        LifecycleHooks.onRefresh(this);
    }

    @Override
    public void showUserFaceDialog(JSONArray users, long uid, int type) {
        // A null or empty array returns early, so no dialog is shown.
        if (users == null || users.length() <= 0) {
            return;
        }
        Map<Integer, JSONObject> map = new HashMap<>();
        JSONArray indices = new JSONArray();
        try {
            for (int i = 0; i < users.length(); i++) {
                // A non-object element throws ClassCastException, which the catch below turns into
                // no dialog.
                JSONObject user = (JSONObject) users.get(i);
                int idx = user.getInt("idx");
                // required fields; a missing one aborts the dialog
                user.getString("faceUrl");
                user.getString("nickName");
                // optInt never throws, so color is optional and its value is discarded.
                user.optInt("color");
                // indices keeps every idx in array order, while map keeps the last user per idx.
                // For example, idx values 3, 1, 3 give indices [3,1,3] and a map whose key 3 holds
                // the third user.
                indices.put(idx);
                map.put(idx, user);
            }
        } catch (Exception e) {
            // Any failure prints the trace and shows nothing, so a partly parsed array never
            // reaches the dialog.
            e.printStackTrace();
            return;
        }
        SameBuyDialog dialog = new SameBuyDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), type, indices, map, uid);
        dialog.show();
    }

    @Override
    public void onPause() {
        LifecycleHooks.onPause(this);
    }

    @Override
    public void onResume() {
        LifecycleHooks.onResume(this);
    }

    @Override
    public void onConfigChange() {
        LifecycleHooks.onConfigChange(this);
    }

    @Override
    public void onUserLogin() {
        LifecycleHooks.onUserLogin(this);
    }

    @Override
    public void clearSkinList() {
        // Warms up the adapter's view cache rather than clearing it.
        SkinListItemAdapter.ViewCache.warmUpCache();
    }
}
