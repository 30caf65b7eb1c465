/*
 * Contract for a socket channel: connect to a URI, open, close or release it, send raw bytes or
 * listener-driven packets, and register callbacks, with auto-reconnect and ping switches.
 */
package app.event;

import java.net.URI;

import app.socket.callback.SocketStateListener;

public interface WebSocket2 {
    void release();

    void open();

    void close();

    void flush();

    void send(SocketStateListener listener);

    void setCallback(WebSocketCallback callback);

    boolean sendBytes(byte[] data, boolean isRecover);

    void connect(URI uri);

    void setAutoReconnect(boolean reconnect);

    boolean isConnected();

    void addCallback(WebSocketCallback callback);

    void setPingEnabled(boolean enable);

    void sendPacket(SocketStateListener listener);
}
