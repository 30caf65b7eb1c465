/*
 * Builds analytics events for one purchase flow. Every overload funnels into track, which
 * assembles a parameter map and reports it under a name made from eventPrefix and the current
 * user's idx. Subclasses define how a purchase of type T is serialized into the purchaseInfo
 * entry.
 */
package app.billing.order;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import tracking.EventReporter;
import app.session.UserManager;

public abstract class OrderTracker<T> {
    public String eventPrefix;

    public OrderTracker(String eventPrefix) {
        this.eventPrefix = eventPrefix;
    }

    public abstract String serializePurchase(T purchase);

    public void trackStep(String step) {
        this.trackStepWithExt(step, null, null);
    }

    public void trackStepWithInfo(String step, String stepInfo) {
        this.trackStepWithExt(step, stepInfo, null);
    }

    public void trackStepWithPurchase(String step, T purchase) {
        this.track(step, null, null, purchase);
    }

    public void trackStepWithExt(String step, String stepInfo, T purchase) {
        this.track(step, stepInfo, null, purchase);
    }

    public void trackEvent(String step, Map<String, String> extraParams) {
        this.track(step, null, extraParams, null);
    }

    /**
     * step, extInfo and purchaseInfo are put first and extraParams last, so a key such as "step"
     * in extraParams overwrites them. A null or empty extInfo and a null purchase are left out.
     */
    public void track(String step, String extInfo, Map<String, String> extraParams, T purchase) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("step", step);
        if (!TextUtils.isEmpty(extInfo)) {
            params.put("extInfo", extInfo);
        }
        if (purchase != null) {
            params.put("purchaseInfo", this.serializePurchase(purchase));
        }
        if (extraParams != null) {
            params.putAll(extraParams);
        }
        // Example: prefix "Pay" and idx 42 report as "Pay_42", so each user's events carry a
        // distinct name.
        EventReporter.reportEvent(this.eventPrefix + "_" + UserManager.getInstance().getBasicInfo().getIdx(), params);
    }
}
