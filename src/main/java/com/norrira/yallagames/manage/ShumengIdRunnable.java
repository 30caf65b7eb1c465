/*
 * Applies an SDK id result on the main thread to the ShumengIdManager of the ShumengListener that
 * posted it. An empty id only marks the manager initialized, leaving the stored id and the pending
 * timeout as they were. A non-empty id is reported with its elapsed time, persisted, cancels the
 * timeout, becomes the current id and is delivered once to any pending callback.
 */
package com.norrira.yallagames.manage;

import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;

import tracking.EventReporter;

public class ShumengIdRunnable implements Runnable {

    public final ShumengListener listener;
    public final String id;

    public ShumengIdRunnable(ShumengListener listener, String id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void run() {
        listener.manager.initialized = true;
        if (TextUtils.isEmpty(id)) return;
        EventReporter.trackEventType3(500011, "" + (System.currentTimeMillis() - listener.startTime));
        // 缓存本地
        Sputils.putEncodedApply("ludo_shumeng_id", id);
        listener.manager.timeoutHandler.removeCallbacks(listener.timeoutRunnable);
        listener.manager.shumengId = id;
        // 如果已注册，则回调并清除，仅回调一次
        if (listener.manager.idCallback != null) {
            listener.manager.idCallback.onShumengIdReady(id);
            listener.manager.idCallback = null;
        }
    }
}
