/*
 * Reacts to connectivity broadcasts by debouncing them on the main thread. It then checks the
 * active network on a background thread and, if a network is available while the socket is down,
 * asks SocketService to reset and reconnect. The handler and the task are static, so all receiver
 * instances share one pending check.
 */
package com.norrira.game.socket.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import app.util2.AppContextHolder;
import util.MainHandler;
import app.util2.ThreadUtils;

public class NetWorkChangReceiver extends BroadcastReceiver {

    public static MainHandler handler = new MainHandler(Looper.getMainLooper());
    /**
     * Hops to the single-thread pool for the ConnectivityManager query, then back to main before
     * touching SocketService, so the reconnect decision always runs on the main thread.
     */
    public static Runnable networkCheckTask = new Runnable() {
        @Override
        public void run() {
            //耗时任务放在后台去做
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    ConnectivityManager cm = (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            // Reconnects only when a network exists, reports available, and the
                            // socket is not already connected; a null network means offline and
                            // nothing happens.
                            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && !SocketService.isConnected()) {
                                SocketService.resetConnection();
                                SocketService.connect();
                            }
                        }
                    });
                }
            });
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // Clearing every pending callback before reposting means a burst of broadcasts within
            // 500 ms yields a single check, run 500 ms after the last one.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(networkCheckTask, 500);
        }
    }
}
