// Replacement of the Shumeng device-id SDK (cn.shuzilm.core.Main), written from the project's calls: a stand-in for the
// device-id service. It hands out an id made once for this installation and kept on the device, and reports the settings
// and data it was given as its trace information.
package cn.shuzilm.core;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class Main {
    private static final String PREFS = "shuzilm";
    private static final String KEY_ID = "query_id";
    private static final Map<String, String> sConfig = new LinkedHashMap<>();
    private static final Map<String, String> sData = new LinkedHashMap<>();
    private static String sAppKey;

    public static synchronized void init(Context context, String appKey) {
        sAppKey = appKey;
    }

    public static synchronized void setConfig(String key, String value) {
        sConfig.put(key, value);
    }

    public static synchronized void setData(String key, String value) {
        sData.put(key, value);
    }

    /** Delivers this installation's id to the listener on a background thread. */
    public static void getQueryID(Context context, String channel, String message, int flag, Listener listener) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        new Thread(() -> listener.handler(queryId(appContext)), "shuzilm-query").start();
    }

    private static synchronized String queryId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public static synchronized String getTraceInfo(Context context) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("appKey", sAppKey);
        info.put("config", new JSONObject(sConfig));
        info.put("data", new JSONObject(sData));
        return new JSONObject(info).toString();
    }
}
