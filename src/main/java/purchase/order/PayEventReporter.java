/*
 * Sends pay-flow analytics events through EventReporter, and every convenience method funnels into
 * report. report builds a map from the step name, an optional extInfo, the subclass's serialized
 * purchase and any extra params. It sends the map under an event name that joins the prefix with
 * the current user's idx.
 */
package purchase.order;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.session.UserManager;
import tracking.EventReporter;

public abstract class PayEventReporter<T> {
    public String eventPrefix;

    public PayEventReporter(String eventPrefix) {
        this.eventPrefix = eventPrefix;
    }

    public abstract String serializePurchase(T purchase);

    public void track(String step) {
        trackWithExtInfo(step, null, null);
    }

    public void trackWithPurchase(String step, T purchase) {
        report(step, null, null, purchase);
    }

    public void trackWithExtInfo(String step, String extInfo, T purchase) {
        report(step, extInfo, null, purchase);
    }

    public void trackWithParams(String step, Map<String, String> params) {
        report(step, null, params, null);
    }

    public void report(String step, String extInfo, Map<String, String> params, T purchase) {
        Map<String, String> map = new HashMap<>();
        map.put("step", step);
        if (!TextUtils.isEmpty(extInfo)) {
            map.put("extInfo", extInfo);
        }
        if (purchase != null) {
            map.put("purchaseInfo", serializePurchase(purchase));
        }
        // Params are merged last, so a key such as step in params overrides the value set above.
        if (params != null) {
            map.putAll(params);
        }
        // For a prefix of pay and a user idx of 42 the event is named pay_42.
        EventReporter.reportEvent(eventPrefix + "_" + UserManager.getInstance().getBasicInfo().getIdx(), map);
    }

    public void trackWithInfo(String step, String extInfo) {
        trackWithExtInfo(step, extInfo, null);
    }
}
