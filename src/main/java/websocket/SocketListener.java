/*
 * Receives WebSocket open, text, binary, error and close events.
 */
package websocket;

public interface SocketListener {

    void onOpen();

    void onMessage(String text);

    void onBinaryMessage(byte[] data);

    void onError(Throwable error);


    void onClosed(int code, String reason);
}
