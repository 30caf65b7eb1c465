/*
 * Gives a static hook that accepts a callback and then ignores it.
 */
package app.event;

public final class SocketHelper {
    public static void attachCallback(WebSocketCallback callback) {
        // No-op.
    }
}
