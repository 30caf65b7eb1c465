/*
 * Receives the SDK's id result on whatever thread the SDK calls from and posts a ShumengIdRunnable
 * to the main thread. The runnable carries the manager, start time and timeout task this listener
 * was built with.
 */
package com.norrira.yallagames.manage;

import cn.shuzilm.core.Listener;

import app.util2.ThreadUtils;

public class ShumengListener implements Listener {

    public final ShumengIdManager manager;
    public final long startTime;
    public final Runnable timeoutRunnable;

    public ShumengListener(ShumengIdManager manager, long startTime, Runnable timeoutRunnable) {
        this.manager = manager;
        this.startTime = startTime;
        this.timeoutRunnable = timeoutRunnable;
    }

    @Override
    public void handler(final String id) {
        // 切到主线程处理结果
        ThreadUtils.postToMain(new ShumengIdRunnable(this, id));
    }
}
