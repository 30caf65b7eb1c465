/*
 * Shop helpers for a purchase screen: filters over Goods lists, analytics events for purchase
 * attempts tagged with roomId, and payment callback wiring. registerCallbacks builds a payment
 * client, attaches a view whose methods forward to static helpers with the view itself as
 * argument, then starts the client on the given activity. showPaymentResult installs a span
 * callback on a new purchase flow that turns a result code and message into a dialog or a toast.
 * roomId should be set before reportPurchase runs, because each event reads it at call time.
 */
package app.shop.fast;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;

import com.example.shop.R;
import com.norrira.games.common.dialog.ConfirmDialog;
import com.norrira.games.shop.bean.Goods;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.SessionHub;
import app.shop.ui.ConstructorMarker;
import event.MessageBus;

import tracking.EventReporter;
import tracking.CollectionUtils2;
import tracking.ToastUtil;
import app.util2.ResourceUtils;
import app.billing.contract.LifecycleHelper;
import app.billing.contract.PaymentClient;
import app.billing.contract.PurchaseFactory;
import app.billing.contract.PurchaseUiHelper;
import app.billing.contract.RetryablePaymentView;
import app.billing.contract.SpanCallback;
import app.billing.contract.ViewStateHelper;

public class ShopActions extends ConstructorMarker {

    /**
     * 获得过滤掉那些特殊的商品列表
     *
     * @param removeGoods :K-商品，V-需要移除的数据条件
     */
    public List<Goods> excludeGoods(List<Goods> goodsList, Map<Goods, List<String>> removeGoods) {
        // Null or empty input of either kind returns the list unchanged, so the caller may get
        // back null or its own list.
        if (goodsList == null || goodsList.isEmpty() || removeGoods == null || removeGoods.isEmpty()) {
            return goodsList;
        }
        // 线程安全的
        if (!(goodsList instanceof CopyOnWriteArrayList)) {
            // Iterating a copy-on-write list walks a snapshot, so remove() inside the loop cannot
            // throw ConcurrentModificationException. A list passed in that is already
            // copy-on-write is changed in place; any other list is copied and left untouched.
            goodsList = new CopyOnWriteArrayList<>(goodsList);
        }
        for (Goods goods : goodsList) {
            // Only the map's keys are checked; the value lists are never read. The lookup depends
            // on Goods equality and hashing.
            if (removeGoods.containsKey(goods)) {
                // remove(Object) drops the first element equal to goods; later duplicates are
                // still reached by the snapshot loop and removed in turn.
                goodsList.remove(goods);
            }
        }
        return goodsList;
    }


    /**
     * Room id attached to every event sent by reportPurchase.
     */
    public long roomId;

    /**
     * Sends event 20430 for type 1 and 20429 for type 2, each with the raw price as a string label
     * and roomId in the extra map; any other type sends nothing.
     */
    @Override
    public void reportPurchase(int type, Goods goods) {
        if (type == 1) {
            Map<String, Object> acc = new HashMap<>();
            acc.put("roomId", roomId);
            EventReporter.trackRoomEventType1(20430, "" + goods.getPrice(), acc);
        }
        if (type == 2) {
            Map<String, Object> acc = new HashMap<>();
            acc.put("roomId", roomId);
            EventReporter.trackRoomEventType1(20429, "" + goods.getPrice(), acc);
        }
    }

    public void registerCallbacks(Activity activity) {
        PaymentClient callbacks = PurchaseFactory.createStoreBridge();
        // Each callback hands this anonymous view to a static helper, so the helpers receive the
        // view and not ShopActions.
        RetryablePaymentView view = new RetryablePaymentView() {
            @Override
            public boolean isReady() {
                return (LifecycleHelper.isActive(this));
            }

            @Override
            public void clearBusy() {
                ViewStateHelper.clearBusy(this);
            }

            @Override
            public void showPurchaseResult(boolean isSuccess, String message, boolean usePay, int status, int order) {
                PurchaseUiHelper.dispatchUpdate(this, isSuccess, message, usePay, status, order);
            }

            @Override
            public void showOutcome(boolean success, boolean usePay, int status, int order) {
                // Ignores all four arguments and only posts event 56, the same event setProcessing
                // posts.
                MessageBus.post(56);
            }

            @Override
            public void onStop() {
                LifecycleHelper.onStop(this);
            }

            @Override
            public void onStart() {
                LifecycleHelper.onStart(this);
            }

            @Override
            public void setBusy(boolean show) {
                ViewStateHelper.setBusy(this, show);
            }

            @Override
            public void setProcessing(boolean isBuy) {
                MessageBus.post(56);
            }
        };

        // The view is attached before start(activity) runs.
        callbacks.attach(view);
        callbacks.start(activity);
    }

    /**
     * 处理购买结果提示：300 弹出确认框，其余非空消息直接提示
     */
    public void showPaymentResult() {
        PurchaseFactory.createPurchaseFlow().setSpanCallback(new SpanCallback() {
            @Override
            public void onSpan(long code, SpannableString msg) {
                // A code of 0 shows nothing at all.
                if (code != 0) {
                    // A null message is replaced by an empty span, so code 300 still opens the
                    // dialog, with blank content.
                    if (msg == null || msg.toString().isEmpty()) {
                        msg = new SpannableString("");
                    }
                    if (code == 300) {
                        // Code 300 opens a dialog that neither the back key nor an outside touch
                        // can dismiss; confirm posts event 178, and the cancel button posts
                        // nothing.
                        new ConfirmDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), new ConfirmDialog.OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                MessageBus.post(178);
                            }

                        }).setTitle(ResourceUtils.getString(R.string.tips))
                            .setTitleSize(15)
                            .setBackCancelable(false)
                            .setContent(msg)
                            .setTouchOutsideCancelable(false)
                            .setCancelText(ResourceUtils.getString(R.string.cancel))
                            .setConfirmText(ResourceUtils.getString(R.string.G_1370_136))
                            .show();
                    } else if (!TextUtils.isEmpty(msg)) {
                        // Any other nonzero code shows a toast only when the message has text.
                        ToastUtil.showShort(msg);
                    }
                }

            }
        });
    }

    /**
     * 筛选出付费的充值商品列表
     */
    public List<Goods> filterPaidGoods(List<Goods> list) {
        // Returns a new list, empty when the input is null or empty, holding type-3 goods that are
        // not free, in input order.
        List<Goods> paidGoods = new ArrayList<>();
        if (!CollectionUtils2.isEmpty(list)) {
            for (Goods goods : list) {
                if (goods.getType() == 3 && !goods.isFree()) {
                    paidGoods.add(goods);
                }
            }
        }
        return paidGoods;
    }

    /**
     * 判断集合list，是否包含了付费的充值
     */
    public boolean hasPaidGoods(List<Goods> list) {
        // Uses the same type-3, not-free test as filterPaidGoods and stops at the first match;
        // keep the two tests in step.
        if (CollectionUtils2.isEmpty(list)) return false;
        for (Goods goods : list) {
            if (goods.getType() == 3 && !goods.isFree()) {
                return true;
            }
        }
        return false;
    }
}
