/*
 * Contract for a purchase screen. It covers page state (empty, retry, content, loading), tab and
 * item selection with chat-face lists, balance and bind status, and hooks an owning activity calls
 * through its lifecycle. Payments start from payWithCoupon, payWithChannel or payWithWallet, each
 * given an Activity and a BuyData. Results come back asynchronously through PayCallback or
 * BuyResultCallback.
 */
package app.buy;

import android.app.Activity;
import android.content.Intent;

import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;

import java.util.List;

import app.core.SessionListener;

public interface BuyView extends SessionListener{

    void init();

    void showEmpty();

    void showRetry();

    void showContent();

    void selectTab(int position);

    /**
     * Both chat-face lookups are keyed by the same position index that selectTab and setSelected
     * use.
     */
    List<UserChatFace> loadChatFaces(int position);

    UserChatFace getChatFace(int position);

    void hideLoading();

    boolean isLoading();

    boolean isVip();

    int getSubType();

    int getTotal();

    int getCount();

    List<PurchaseRequest> getItems();

    void clearCache();

    /**
     * 设置按钮是否可点击。
     */
    void setEnabled(int position, boolean isEnable);

    /**
     * 设置页面状态。
     */
    void setStatus(int payType);

    /**
     * 设置是否可见。
     *
     * @param visible true：可见、false：不可见
     */
    void setVisible(boolean visible);

    void setSelected(int position);

    /**
     * 更新余额。
     */
    void updateBalance(long balance, double paypal);

    void updateStatus(boolean isBand, long bindPrice);

    void onBuyClicked();

    void refreshList();

    List<SingleUserChatFace> getSingleChatFaces();

    void showDialog();

    void dismissDialog();

    void onResume2();

    void onPause2();

    void onStart2();

    void onStop2();

    void notifyChanged();

    void finishPage();

    void reset();

    void onDestroy();

    void scrollTo(int subscription);

    void refresh();

    void refreshData();

    void onRetry();

    void showToast();

    /**
     * The dialog reports back through PayCallback, which separates success or failure results from
     * explicit cancel and failure events.
     */
    void showPayDialog(Activity activity, PayCallback callback);

    /**
     * 支付回调。
     */
    interface PayCallback {

        /**
         * @param isSuccess 是否支付成功
         * @param payData   支付数据
         */
        void onResult(boolean isSuccess, int payData);

        /**
         * A distinct path from onResult, so implementations must handle cancellation separately
         * rather than as a false result.
         */
        void onCancel();

        void onFailure();

    }

    /**
     * 第三方支付回调。
     */
    interface BuyResultCallback {

        /**
         * @param isSuccess TRUE：成功、FALSE：失败
         * @param payType   支付方式
         */
        void onResult(boolean isSuccess, int payType);

        void onSelect(int index);

    }

    /**
     * Coupon payment alone reports through BuyResultCallback, which also passes a selection index
     * through onSelect. Channel and wallet payment use PayCallback.
     */
    void payWithCoupon(Activity activity, BuyData buyData, BuyResultCallback callback);

    void payWithChannel(Activity activity, BuyData buyData, PayCallback callback);

    void payWithWallet(Activity activity, BuyData buyData, PayCallback callback);

    /**
     * Has the same parameters as Activity.onActivityResult, so a host activity can forward its
     * results unchanged.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
