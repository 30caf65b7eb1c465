/*
 * Fans out connection state changes to the ConnectionListeners registered through addCallback and
 * removeCallback. Each notify method logs the current listener count, then calls the matching
 * listener method on each registered listener in turn.
 */
package com.norrira.ludochat.network.socket

import app.util2.Logger2
import java.util.concurrent.CopyOnWriteArraySet
import okhttp3.Response

class ConnectionStateDispatcher(private val socket: RoomWebSocket) {
    private val TAG = "ConnectStateCall"

    /**
     * A copy-on-write set keeps a listener added twice only once. Each notify loop walks a
     * snapshot, so a listener that adds or removes listeners inside its callback doesn't change
     * the current pass.
     */
    private var callbacks = CopyOnWriteArraySet<ConnectionListener>()

    fun addCallback(callback: ConnectionListener) {
        Logger2.info(TAG, "addConnectionCallback() callback:$callback")
        callbacks.add(callback)
    }

    fun notifyClosed() {
        Logger2.info(TAG, "callClosed() stateCalls size:${callbacks.size}")
        // There is no try/catch here. If one listener throws, the exception reaches the caller and
        // the listeners after it are not called.
        callbacks.forEach {
            it.onClosed()
        }
    }

    fun notifyConnected() {
        Logger2.info(TAG, "callConnected() stateCalls size:${callbacks.size}")
        callbacks.forEach {
            it.onConnected()
        }
    }

    fun notifyConnecting() {
        Logger2.info(TAG, "callConnecting() stateCalls size:${callbacks.size}")
        callbacks.forEach {
            it.onConnecting()
        }
    }

    fun notifyDisconnected(code: Int?, msg: String?) {
        Logger2.info(TAG, "callDisconnected() stateCalls size:${callbacks.size}")
        callbacks.forEach {
            it.onDisconnected(code, msg)
        }
    }

    /**
     * The failure and its optional HTTP response are passed unchanged to each listener.
     */
    fun notifyConnectionFailed(throwable: Throwable, response: Response?) {
        Logger2.info(TAG, "callConnectionFailed() stateCalls size:${callbacks.size}")
        callbacks.forEach {
            it.onConnectionFailed(throwable, response)
        }
    }

    fun removeCallback(callback: ConnectionListener) {
        Logger2.info(TAG, "removeConnectionCallback() callback:$callback")
        callbacks.remove(callback)
    }
}
