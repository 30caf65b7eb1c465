/*
 * Holds static handlers that a Callback2 method can delegate to; each ignores its arguments and
 * returns, so delegating discards the event.
 */
package app.net.request;

// No-op default handlers shared by Callback2 implementations.
public final class CallbackHelper {
    public static void handleResponse(Callback2<?> callback, PacketFrame frame) {
    }

    public static void handleMessage(Callback2<?> callback, byte[] data, PacketFrame frame) {
    }

    public static void handleTimeout(Callback2<?> callback) {
    }
}
