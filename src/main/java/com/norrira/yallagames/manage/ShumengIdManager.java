/*
 * Obtains a device id from the cn.shuzilm SDK, keeps it in preferences and hands it to one waiting
 * IdCallback. The constructor starts a dedicated HandlerThread and loads the last stored id.
 * scheduleInit posts initShumeng to that thread, which configures the SDK, starts a 10-second
 * timer on the main thread and calls Main.getQueryID with a ShumengListener. The listener's result
 * reaches ShumengIdRunnable on the main thread, which sets initialized, stores the id, cancels the
 * timer and fires the callback. If the timer runs first, the SDK's trace info is reported as an
 * event.
 */
package com.norrira.yallagames.manage;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.manager.ProxyHostManager;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import app.session.UserManager;
import app.game.ServiceRegistry;

import ui.FeatureFlags;

import app.util2.DeviceInfo2;
import app.util2.ThreadUtils;
import util.MainHandler;
import app.util2.AppContextHolder;
import tracking.EventReporter;

import org.json.JSONObject;

/**
 * 数盟id管理类
 */
public class ShumengIdManager {

    /**
     * Holds the stored value, empty when none, until a fresh non-empty result replaces it.
     */
    public String shumengId;
    public Handler workHandler;
    /**
     * A single pending callback: a new registration replaces it, and it is cleared after firing
     * once.
     */
    public IdCallback idCallback;
    /**
     * Runs the timeout task on the main thread.
     */
    public Handler timeoutHandler = new MainHandler();
    /**
     * 是否已收到SDK的查询回调
     */
    public boolean initialized;

    public ShumengIdManager() {
        HandlerThread initThread = new HandlerThread("shumenginit");
        initThread.start();
        workHandler = new Handler(initThread.getLooper());
        // 取出本地缓存的id
        shumengId = (String) Sputils.getValue("ludo_shumeng_id", "");
    }

    public static class ShumengManagerHolder {
        public static ShumengIdManager INSTANCE = new ShumengIdManager();
    }

    public static ShumengIdManager getInstance() {
        return ShumengManagerHolder.INSTANCE;
    }

    /**
     * 开始初始化
     */
    public final void scheduleInit() {
        workHandler.post(new Runnable() {
            @Override
            public void run() {
                // Debug builds let exceptions escape from the worker thread; release builds print
                // and swallow them.
                if (FeatureFlags.isDebuggable) {
                    initShumeng();
                    return;
                }
                try {
                    initShumeng();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * @return 当前缓存的数盟id
     */
    public String getShumengId() {
        return shumengId;
    }

    /**
     * 注册回调，已收到结果时立即回调并清除
     *
     * @param callback 结果回调
     */
    public void registerIdCallback(IdCallback callback) {
        idCallback = callback;
        // Before any result, the callback waits for ShumengIdRunnable. After a result it fires at
        // once with the current id, which can still be the stored value if the last result was
        // empty.
        if (idCallback != null && initialized) {
            idCallback.onShumengIdReady(shumengId);
            idCallback = null;
        }
    }

    /**
     * 清除回调并重新初始化
     */
    public void resetAndInit() {
        // 清除回调
        idCallback = null;
        // 开始初始化
        scheduleInit();
    }

    /**
     * 初始化数盟
     */
    public final void initShumeng() {
        final Runnable timeoutRunnable = new Runnable() {
            @Override
            public void run() {
                // The trace lookup runs off the main thread and the report goes back to the main
                // thread; an empty trace reports nothing.
                ThreadUtils.runOnCachedThread(new Runnable() {
                    @Override
                    public void run() {
                        final String traceInfo = Main.getTraceInfo(AppContextHolder.getContext());
                        if (!TextUtils.isEmpty(traceInfo)) {
                            ThreadUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {
                                    EventReporter.trackEventType3(500007);
                                    Map<String, String> paramsMap = new HashMap<>(1);
                                    paramsMap.put("info", traceInfo);
                                    EventReporter.reportEvent("shumengTrace", paramsMap);
                                }
                            });
                        }
                    }
                });
            }
        };
        // An exception here skips the remaining puts, but the SDK call still goes ahead with
        // whatever fields were set.
        JSONObject customInfo = new JSONObject();
        try {
            customInfo.put("platform", 2);
            customInfo.put("deviceId", DeviceInfo2.loadDeviceId());
            customInfo.put("idx", UserManager.getInstance().getBasicInfo().getIdx());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Main.init(AppContextHolder.getContext(), "YOUR_SHUZILM_APP_KEY");
        String host = ProxyHostManager.getInstance().getProxyHost(5000);
        try {
            // Only the host part of the proxy URL is passed; a malformed URL is logged and the
            // host config is left unset.
            Main.setConfig("host", new URI(host).getHost());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Main.setData("platform", "2");
        Main.setData("deviceId", DeviceInfo2.loadDeviceId());
        Main.setData("idx", "" + UserManager.getInstance().getBasicInfo().getIdx());
        Main.setConfig("pkglist", "1");
        // 重新计时，超时未返回id时上报追踪信息
        timeoutHandler.removeCallbacksAndMessages(null);
        // Clearing first leaves a single pending timeout even when init runs again. Only a
        // non-empty result cancels it.
        timeoutHandler.postDelayed(timeoutRunnable, 10000);
        final long trackStartTime = System.currentTimeMillis();
        // The start time and timeout task travel with the listener, so the result handler can
        // report the elapsed time and cancel this timer.
        Main.getQueryID(AppContextHolder.getContext(), "" + ServiceRegistry.getInstance().getPreferences().getAppId(), customInfo.toString(), 1, new ShumengListener(this, trackStartTime, timeoutRunnable));
    }

    /**
     * 数盟id初始化结果回调
     */
    public interface IdCallback {
        void onShumengIdReady(String id);
    }
}
