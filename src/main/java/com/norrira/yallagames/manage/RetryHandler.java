package com.norrira.yallagames.manage;

import android.os.Handler;
import android.os.Looper;

/**
 * Decides whether a failed login may be sent again. The server names the wait in seconds with the
 * failure; a retry is offered after that wait, and none when it named no wait.
 */
public class RetryHandler {

    public final int errorCode;
    public int waitTimes;
    public OnRetryListener onRetryListener;

    public RetryHandler(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setWaitTimes(int waitTimes) {
        this.waitTimes = waitTimes;
    }

    public void setOnRetryListener(OnRetryListener onRetryListener) {
        this.onRetryListener = onRetryListener;
    }

    /**
     * Answers on the main thread.
     */
    public void start() {
        final boolean retry = waitTimes > 0;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (onRetryListener != null) {
                    onRetryListener.onRetry(retry);
                }
            }
        }, retry ? waitTimes * 1000L : 0L);
    }

    public interface OnRetryListener {
        void onRetry(boolean retry);
    }
}
