/*
 * Holds a reconnecting flag, a connected flag and an integer code, which callers set and read
 * through plain accessors. Of the socket callbacks it implements, only onConnecting acts: it
 * registers this object through SocketHelper.attachCallback. The other callbacks are empty, so the
 * fields change only through the setters.
 */
package app.socket.connector;

import app.event.SocketHelper;
import app.event.WebSocketCallback;

public class ConnectState implements WebSocketCallback {

    private boolean reconnecting;
    private boolean connected;
    /**
     * Stays 0 until setCode is called.
     */
    private int code;

    public boolean isReconnecting() {
        return reconnecting;
    }

    public int getCode() {
        return code;
    }

    @Override
    public void onConnecting() {
        SocketHelper.attachCallback(this);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onMessage(String socketMessage) {

    }

    @Override
    public void onBinaryMessage(byte[] binData) {

    }

    @Override
    public void onClosed(int code, String reason, boolean remote) {

    }

    @Override
    public void onError(Throwable error) {

    }

    public boolean isConnected() {
        return connected;
    }

    public void setReconnecting(boolean reconnecting) {
        this.reconnecting = reconnecting;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
