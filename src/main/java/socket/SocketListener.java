/*
 * Events of the shared app.net.request.SocketClient connection, in the order the client reports
 * them: connecting, logged in (after the pending tasks ran), text or binary frames, close and error.
 */
package socket;

public interface SocketListener {

    default void onConnecting() {
    }

    void onLoggedIn();

    void onClosed(int code, String reason, boolean remote);

    void onTextMessage(String message);

    void onBinaryMessage(byte[] data);

    void onError(Throwable error);
}
