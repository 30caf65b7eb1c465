/*
 * Connects to a game server through socket.WebSocketClient and relays its events to a
 * GameSocketListener. connect first closes any earlier client, then builds a new one with a
 * User-Agent header and a listener that updates the connected flag. That listener also writes a
 * status text through setSeatName(1, ...) and forwards each event. reconnect repeats connect with
 * the last address. send only writes while connected. close may call reportHost before detaching
 * and disconnecting the client.
 */
package app.socket.game;

import android.text.TextUtils;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import websocket.SocketListener;

import app.core.SessionHub;
import socket.WebSocketClient;
import app.util2.Logger2;

public class GameSocketSender implements GameSocketClient {

    private WebSocketClient webSocket = null;
    private GameSocketListener listener;
    private boolean connected;
    private String url;
    /**
     * Time the last connect call returned; close compares against it.
     */
    private long connectTime;


    @Override
    public void connect(final String address) {
        // The previous client is detached and disconnected before it is replaced, so only one
        // client per sender is live.
        close();

        if (listener != null) {
            listener.onConnecting();
        }

        // Stored before the attempt, so reconnect can retry an address even if this attempt
        // throws.
        url = address;
        try {
            Map<String, String> header = new HashMap<>();
            header.put("User-Agent", "Android");

            Logger2.info("GameSocketSender", "开始连接游戏服" + address);
            SessionHub.getInstance().getChatController().setSeatName(1, "开始连接游戏服" + address);
            webSocket = new WebSocketClient();
            webSocket.setReconnectEnabled(false);
            webSocket.setType(1);
            webSocket.setSessionId("LudoGameWebSocket");
            webSocket.setListener(new SocketListener() {

                @Override
                public void onClosed(int code, String reason) {
                    Logger2.info("GameSocketSender", "游戏服onClose");
                    SessionHub.getInstance().getChatController().setSeatName(1, "游戏服onClose " + address);
                    connected = false;
                    // These callbacks use listener without a check, so setListener must be called
                    // before connect.
                    listener.onClose(address);
                }

                @Override
                public void onOpen() {
                    Logger2.info("GameSocketSender", "连接游戏服成功" + address);
                    SessionHub.getInstance().getChatController().setSeatName(1, "连接游戏服成功" + address);
                    if (webSocket != null) {
                        // Records against this address whether the client reports using a proxy.
                        SessionHub.getInstance().getChatController().setRoomFlag(address, webSocket.isUsingProxy());
                    }

                    connected = true;
                    listener.onOpen();
                }

                @Override
                public void onMessage(String s) {

                }

                @Override
                public void onBinaryMessage(byte[] socketBytes) {
                    if (socketBytes == null) {
                        return;
                    }
                    // Any non-null frame also marks the link as connected, so send works from that
                    // point.
                    connected = true;
                    listener.onMessage(socketBytes);
                }

                @Override
                public void onError(Throwable throwable) {
                    Logger2.info("GameSocketSender", "游戏服onError");
                    SessionHub.getInstance().getChatController().setSeatName(1, "游戏服onError " + address);
                    connected = false;
                    listener.onError(address);
                }
            });
            webSocket.connectNoTag(URI.create(address), header);
            // Taken after connectNoTag returns, so the 4-second check in close starts from here.
            connectTime = System.currentTimeMillis();

        } catch (Exception e) {
            // If building or starting the client fails, connected stays false and the listener
            // gets onError with the address, if one is set.
            e.printStackTrace();
            if (listener != null) {
                listener.onError(address);
            }
        }
    }

    @Override
    public void reconnect() {
        // No-op until connect has stored a non-empty address.
        if (!TextUtils.isEmpty(url)) {
            connect(url);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void setListener(GameSocketListener listener) {
        this.listener = listener;
    }

    @Override
    public void close() {
        // Cleared first, so send stops writing even if disconnect then throws.
        connected = false;
        try {
            if (webSocket != null) {
                // The host is reported only for a client that has existed more than 4 s. For
                // example, a close 3 s after connect skips it, while one 5 s after calls
                // reportHost. On the first connect webSocket is null and this block is skipped.
                if (System.currentTimeMillis() - connectTime > 4 * 1000) {
                    webSocket.reportHost();
                }
                webSocket.setListener(null);
                webSocket.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isConnected() {
        return connected;
    }

    @Override
    public void send(byte[] message) {
        // While not connected the message is dropped without notice, and a send failure is only
        // printed.
        if (connected) {
            try {
                webSocket.sendBytes(message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
