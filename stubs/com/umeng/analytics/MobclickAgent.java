// Replacement of the Umeng analytics SDK (MobclickAgent), written from the project's calls: a stand-in for the analytics
// service that times each page session (onResume to onPause) and writes it to the Android log.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.Map;
import java.util.WeakHashMap;

public class MobclickAgent {
    private static final String TAG = "MobclickAgent";
    private static final Map<Context, Long> sResumeTimes = new WeakHashMap<>();

    public static void onResume(Context context) {
        synchronized (sResumeTimes) {
            sResumeTimes.put(context, SystemClock.elapsedRealtime());
        }
    }

    public static void onPause(Context context) {
        Long start;
        synchronized (sResumeTimes) {
            start = sResumeTimes.remove(context);
        }
        if (start != null) {
            Log.i(TAG, context.getClass().getSimpleName() + " session " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }
}
