/*
 * Stand-in for the store's one-off purchase flow: this host has no app store, so every launch
 * ends unpaid (the view's processing ends with false) and nothing is bought.
 */
package flow;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;

import app.billing.contract.PurchaseFlow;
import app.billing.contract.PurchaseView;
import app.billing.contract.SpanCallback;
import app.buy.BuyData;

public class PurchaseFlowImpl implements PurchaseFlow {
    public PurchaseView view;
    public SpanCallback listener;

    @Override
    public void attachView(PurchaseView view) {
        this.view = view;
    }

    @Override
    public void launchPurchase(Activity activity, BuyData data) {
        if (view != null) {
            view.setProcessing(false);
        }
    }

    @Override
    public void setListener(SpanCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * A purchase view that only wants the outcome: the end of processing reports whether the
     * order was paid.
     */
    public static class ResultCallback implements PurchaseView {
        public void onResult(boolean paid) {
        }

        @Override
        public void setProcessing(boolean success) {
            onResult(success);
        }

        @Override
        public void showPurchaseResult(boolean success, String message, boolean firstRecharge, int amount, int productType) {
        }

        @Override
        public void showOutcome(boolean success, boolean firstRecharge, int amount, int productType) {
        }

        @Override
        public void showProgress() {
        }

        @Override
        public void setRetryable(boolean retryable) {
        }
    }
}
