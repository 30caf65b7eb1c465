// Replacement of the AppsFlyer SDK (AppsFlyerLib), written from the project's calls: a stand-in for the attribution service
// that keeps the customer user id and writes each event (with that id) to the Android log instead of sending it.
package com.appsflyer;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class AppsFlyerLib {
    private static final String TAG = "AppsFlyer";
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private volatile String customerUserId;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setCustomerUserId(String id) {
        customerUserId = id;
    }

    /** Sets the customer user id and starts a session for it. */
    public void setCustomerIdAndLogSession(String id, Context context) {
        setCustomerUserId(id);
        Log.i(TAG, "session start for " + id);
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i(TAG, "event " + eventName + " user " + customerUserId + (eventValues == null ? "" : " " + eventValues));
    }
}
