/*
 * Filters goods lists, reports purchase events tagged with the current room, and wires up a
 * permission session and a charge-result callback for the shop. Goods count as paid when their
 * type is 3 and they are not free; filterPaidGoods and hasPaidGoods share that test. roomId should
 * be assigned before reportPurchase, because it is attached to every report. The permission and
 * charge callbacks reach the rest of the app by posting numeric message codes on the message bus.
 */
package app.shop.fastpay;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;

import com.example.shop.R;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.shop.bean.Goods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util2.ResourceUtils;

import event.MessageBus;

import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.ToastUtil;

import app.shop.ShopPresenterImpl;

import app.permission.api.PermissionFactory;
import app.permission.api.PermissionSession;
import app.permission.api.PermissionRequest;
import app.permission.api.PermissionCheckUtil;
import app.permission.api.PermissionDispatcher;
import app.permission.api.PermissionStateUtil;
import app.permission.api.SpannableCallback;

import app.game.ServiceRegistry;

/**
 * 商品购买助手类
 * 负责处理商品购买、支付相关逻辑
 */
public class GoodsPurchaseHelper extends ShopPresenterImpl {
    /**
     * Sent as the roomId attribute in purchase reports; it stays 0 until assigned.
     */
    public long roomId;
    
    /**
     * 过滤掉被排除的商品
     * @param goodsList 原始商品列表
     * @param notSupportGoodsMap 需排除的商品Map
     * @return 过滤后的商品列表
     */
    public List<Goods> filterExcluded(List<Goods> goodsList, Map<Goods, List<String>> notSupportGoodsMap) {
        // Null or empty inputs are returned as given, unchanged.
        if (goodsList != null && !goodsList.isEmpty() && notSupportGoodsMap != null && !notSupportGoodsMap.isEmpty()) {
            // A copy-on-write list lets items be removed while the loop walks a snapshot. A list
            // of any other type is copied first, so the caller's list is left unchanged and the
            // copy is returned; a copy-on-write list passed in is changed in place.
            if (!(goodsList instanceof CopyOnWriteArrayList)) {
                goodsList = new CopyOnWriteArrayList<>(goodsList);
            }

            for(Goods notSupportedGoods : goodsList) {
                // Only the map's keys matter; the string lists stored as values are never read.
                if (notSupportGoodsMap.containsKey(notSupportedGoods)) {
                    goodsList.remove(notSupportedGoods);
                }
            }
        }

        return goodsList;
    }
    
    /**
     * 埋点上报
     * @param source 来源
     * @param goods 商品
     */
    @Override
    public void reportPurchase(int source, Goods goods) {
        // Sources 1 and 2 report under different event ids, with the price as the value; any other
        // source reports nothing.
        if (source == 1) {
            Map attach = new HashMap<>();
            attach.put("roomId", roomId);
            EventReporter.trackRoomEventType1(20430, goods.getPrice() + "", attach);
        }
        
        if (source == 2) {
            Map attach = new HashMap<>();
            attach.put("roomId", roomId);
            EventReporter.trackRoomEventType1(20429, goods.getPrice() + "", attach);
        }
    }
    
    /**
     * 注册支付监听器
     * @param activity Activity实例
     */
    public void registerPaymentListener(Activity activity) {
        // 1. 创建权限会话对象
        PermissionSession session = PermissionFactory.newSession();
        // 2. 使用匿名内部类实现PermissionRequest接口
        session.start(new PermissionRequest() {
            // Each callback hands this request object to a permission utility class.
            @Override
            public boolean isGranted() {
                return PermissionCheckUtil.isRequestActive(this);
            }

            @Override
            public void showRationale(boolean b, String s, boolean b1, int i, int i1) {
                PermissionDispatcher.dispatchRequest(this, b, s, b1, i, i1);
            }

            @Override
            public void onShow() {
                PermissionStateUtil.resetState(this);
            }

            @Override
            public void onPermissionResult(boolean b, boolean b1, int i, int i1) {
                // A permission result and a state change both post message 56, whatever flags they
                // carry.
                MessageBus.post(56);
            }

            @Override
            public void request() {
                PermissionCheckUtil.finishRequest(this);
            }

            @Override
            public void cancel() {
                PermissionCheckUtil.reset(this);
            }

            @Override
            public void onEnabledChanged(boolean b) {
                PermissionStateUtil.applyState(this, b);
            }

            @Override
            public void onStateChanged(boolean b) {
                MessageBus.post(56);
            }
        });
        // The session is bound to the activity only after start has received the request.
        session.bind(activity);
    }
    
    /**
     * 监听充值结果
     */
    public void observeChargeResult() {
        // Code 0 is ignored; any other code either opens a dialog or shows a toast.
        PermissionFactory.newPermissionManager().setTextCallback(new SpannableCallback() {
            @Override
            public void onSpannableResult(long code, SpannableString bindPromotionCodeTips) {
                if (code != 0) {
                    // Null or empty tips become an empty SpannableString, so the later steps never
                    // see null.
                    if (bindPromotionCodeTips == null || bindPromotionCodeTips.toString().isEmpty()) {
                        bindPromotionCodeTips = new SpannableString("");
                    }

                    // Code 300 opens a dialog that cannot be dismissed and hides its No button;
                    // confirming posts message 178.
                    if (code == 300) {
                        new NoteDialog(ServiceRegistry.getInstance().getPreferences().getActivity(), new NoteDialog.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                MessageBus.post(178);
                            }
                        }).setContentText(ResourceUtils.getString(R.string.tips)).setContentTextSize(15)
                                .setShowNoButton(false).setContentSpannable(bindPromotionCodeTips).setDismissable(false)
                                .setNoText(ResourceUtils.getString(R.string.cancel)).setYesText(ResourceUtils.getString(R.string.G_1370_136)).show();
                    }
                    else {
                        // For other codes, a toast appears only when the tips text is non-empty.
                        if (!TextUtils.isEmpty(bindPromotionCodeTips)) {
                            ToastUtil.showShort(bindPromotionCodeTips);
                        }
                    }
                }
            }
        });
    }
    
    /**
     * Builds a new list, so the input is never changed; null or empty input gives an empty list.
     * For example, a free type 3 item, a paid type 3 item and a paid type 1 item give a list
     * holding just the second.
     */
    public List<Goods> filterPaidGoods(List<Goods> goodsList) {
        List<Goods> purchaseGoodsList = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(goodsList)) {
            for (Goods g : goodsList) {
                if (g.getType() == 3 && !g.isFree()) {
                    purchaseGoodsList.add(g);
                }
            }
        }
        return purchaseGoodsList;
    }

    /**
     * Uses the same test as filterPaidGoods but stops at the first match instead of building a
     * list.
     */
    public boolean hasPaidGoods(List<Goods> goodsList) {
        if (CollectionUtils2.isEmpty(goodsList)) {
            return false;
        }
        for (Goods g : goodsList) {
            if (g.getType() == 3 && !g.isFree()) {
                return true;
            }
        }
        return false;
    }
}
