/*
 * Static targets for ResponseCallback's default methods. Each one has an empty body, so failures,
 * timeouts and raw bodies go unhandled.
 */
package app.codec;

public final class SocketCallbacks {

    public static void dispatchFailure(ResponseCallback callback, ParsedPacket packet) {
    }

    public static void dispatchTimeout(ResponseCallback callback) {
    }

    public static void dispatchRaw(ResponseCallback callback, byte[] body, ParsedPacket packet) {
    }
}
