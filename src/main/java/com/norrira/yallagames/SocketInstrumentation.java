/*
 * Instrumentation whose onException reports a DeadObjectException from a SocketService as handled,
 * so the app keeps running. Every other case gets the default result.
 */
package com.norrira.yallagames;

import android.app.Instrumentation;
import android.os.DeadObjectException;

import com.norrira.game.socket.core.SocketService;

/**
 * 捕获SocketService因DeadObjectException产生的异常，避免APP因此退出。
 */
public class SocketInstrumentation extends Instrumentation {

    @Override
    public boolean onException(Object obj, Throwable e) {

        // Only the exception itself and its direct cause are checked.
        if (
            obj instanceof SocketService
            && (e instanceof DeadObjectException
                || (e.getCause() instanceof DeadObjectException))) {
            return  true;
        }
        return super.onException(obj, e);
    }
}
