/*
 * Looks up one in-app product through Google Play Billing and reports its price currency code to a
 * caller-supplied message callback. A caller sets the callback with setListener2 and then calls
 * showMessage with a product ID. That call builds a new BillingClient and connects it. Once setup
 * succeeds, it queries the product details asynchronously. The callback receives the currency code
 * of the product's one-time offer, or an empty string when setup fails, no product comes back, or
 * the product has no one-time offer. The connection is ended after the query answers or when the
 * service disconnects, and purchase updates are received but ignored.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;
import app.util2.AppContextHolder;

import app.billing.callback.BillingStateListener;

import app.permission.api.PermissionSink;
import app.permission.api.MessageCallback;

import app.billing.callback.PurchasesUpdatedHandler;
import app.billing.callback.ProductDetailsHandler;

public class BillingManager extends PurchasesUpdatedHandler implements PermissionSink {
    /**
     * Replaced on each showMessage call and null until the first one, which is why
     * releaseConnection checks it before ending the connection.
     */
    public BillingClient billingClient;
    /**
     * Gets one result string per query; the empty-result paths clear it afterwards so no later
     * response reaches it.
     */
    public MessageCallback priceCallback;

    /**
     * Called by the anonymous listeners in showMessage to end the connection once a query has
     * answered or the service has dropped.
     */
    public static void endConnection(BillingManager billingManager) {
        billingManager.releaseConnection();
    }

    public static BillingClient getBillingClient(BillingManager billingManager) {
        return billingManager.billingClient;
    }

    private void releaseConnection() {
        BillingClient billingClient2 = this.billingClient;
        if (billingClient2 != null) {
            billingClient2.endConnection();
            Logger2.info("tianyu", "释放支付资源。。。");
        }
    }

    /**
     * Purchase updates arrive here because the manager is registered as the client's purchases
     * listener; nothing is done with them.
     */
    @Override
    public void onUpdated(BillingResult billingResult, List<Purchase> list) {
    }

    @Override
    public void setListener2(MessageCallback messageCallback) {
        this.priceCallback = messageCallback;
    }

    /**
     * Connects to the billing service, queries the given in-app product and reports its
     * currency code (or an empty string) to the price callback.
     */
    @Override
    public void showMessage(final String str) {
        // Registers this object as the purchases listener and enables pending purchases for
        // one-time products and prepaid plans before the client is built.
        this.billingClient = BillingClient.newBuilder(AppContextHolder.getContext()).setListener(this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enablePrepaidPlans().enableOneTimeProducts().build()).build();
        this.billingClient.startConnection(new BillingStateListener() {
            @Override
            public void onDisconnected() {
                BillingManager.endConnection(BillingManager.this);
            }

            @Override
            public void onSetupFinished(BillingResult billingResult) {
                // Code 0 is BillingResponseCode.OK; any other code skips the query and reports an
                // empty string below.
                if (billingResult.getResponseCode() == 0) {
                    List<QueryProductDetailsParams.Product> arrayList = new ArrayList<>();
                    // Requests exactly one product ID of type INAPP, so the details list can hold
                    // at most that product.
                    arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(str).setProductType(BillingClient.ProductType.INAPP).build());
                    Logger2.info("tianyu", "querySkuDetailsAsync");
                    QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.newBuilder();
                    builder.setProductList(arrayList);
                    BillingManager.getBillingClient(BillingManager.this).queryProductDetailsAsync(builder.build(), new ProductDetailsHandler() {
                        @Override
                        public void onProductDetails(BillingResult billingResult, @NonNull QueryProductDetailsResult queryProductDetailsResult) {
                            List<ProductDetails> productDetailsList = queryProductDetailsResult.getProductDetailsList();
                            // A null or empty list means the ID matched no product, so the
                            // callback gets "" and is cleared before the connection ends.
                            if (productDetailsList == null || productDetailsList.isEmpty()) {
                                Logger2.info("tianyu", "onSkuDetailsResponse skuDetailsList isEmpty");
                                if (BillingManager.this.priceCallback != null) {
                                    BillingManager.this.priceCallback.onMessage("");
                                    BillingManager.this.priceCallback = null;
                                }
                                BillingManager.endConnection(BillingManager.this);
                                return;
                            }
                            // Only the first entry is read; with one ID requested, that entry is
                            // the requested product.
                            ProductDetails productDetails = productDetailsList.get(0);
                            if (BillingManager.this.priceCallback != null) {
                                // A product priced in euros yields "EUR" here, while a null offer
                                // gives an empty string instead.
                                ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                                if (oneTimePurchaseOfferDetails != null) {
                                    BillingManager.this.priceCallback.onMessage(oneTimePurchaseOfferDetails.getPriceCurrencyCode());
                                } else {
                                    BillingManager.this.priceCallback.onMessage("");
                                }
                            }
                            // Ends the connection after reporting, whether or not a callback was
                            // set.
                            BillingManager.endConnection(BillingManager.this);
                            Logger2.info("tianyu", "查询商品。。。。" + productDetails.toString());
                        }
                    });
                    return;
                }
                // Setup failed, so the callback gets an empty string and is cleared so it receives
                // nothing further.
                if (BillingManager.this.priceCallback != null) {
                    BillingManager.this.priceCallback.onMessage("");
                    BillingManager.this.priceCallback = null;
                }
            }
        });
    }
}
