/*
 * Stands for the Honor IAP SDK's log utility: it writes to android.util.Log under the given tag
 * (or "IapSdk" when only a message is given) while isDebug is set; setEnabled switches it.
 */
package com.hihonor.iap.sdk;

import android.util.Log;

public final class LogUtil {
    private static final String TAG = "IapSdk";
    public static volatile boolean isDebug = false;

    private LogUtil() {
    }

    public static void setEnabled(boolean on) {
        isDebug = on;
    }

    public static void log(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void debug(String msg) {
        d(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
