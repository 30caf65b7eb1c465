/*
 * Wraps one WebSocketClient behind the WebSocket2 interface and fans its events out to three
 * listener lists. State changes from eventClient reach the SocketStateListeners. Open, close and
 * error go to the plain WebSocketCallbacks, while text and binary frames go only to ConnectState
 * callbacks, binary ones matched by the command byte at index 3. A binary frame that nobody claims
 * is kept in a static per-command cache for up to 10 seconds, and is handed once to a connected
 * ConnectState registered later with that code. Bytes sent while disconnected can be held in
 * pendingBytes and flushed by open().
 */
package app.socket.client;

import java.net.URI;
import java.nio.channels.NotYetConnectedException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import websocket.SocketListener;

import app.util2.AppContextHolder;
import app.util2.NetworkMonitor;
import app.socket.client.SocketLog;

import app.request.SocketManager;

import app.socket.callback.SocketStateListener;

import app.socket.connector.ConnectState;
import app.socket.connector.SocketConnector;

import app.event.WebSocket2;
import app.event.WebSocketCallback;

import app.core.SessionHub;
import socket.WebSocketClient;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

public class SocketClient implements WebSocket2 {
    /**
     * Set by open() and cleared when eventClient reports closed; isConnected() reads eventClient
     * instead.
     */
    public boolean connected;
    /**
     * Holds at most one frame waiting for open(); each later failed send replaces or clears it.
     */
    public byte[] pendingBytes;
    public WebSocketClient webSocket;
    /**
     * Copy-on-write lists let listeners be added or removed while an event loop is iterating them.
     */
    public List<SocketStateListener> stateListeners = new CopyOnWriteArrayList<>();
    public List<WebSocketCallback> callbacks = new CopyOnWriteArrayList<>();
    public List<ConnectState> connectStates = new CopyOnWriteArrayList<>();
    /**
     * Static, so only the first connect() of any instance in the process sees true.
     */
    public static boolean firstConnect = true;
    /**
     * Static, with keys equal by command byte only. A new frame replaces the old entry for its
     * command, so both its time and its bytes are those of the newest frame.
     */
    public static Map<CachedMessage, byte[]> cache = new HashMap<>();
    public app.event.SocketClient eventClient = new SocketConnector();

    public SocketClient() {
        eventClient.switchChannel(this);
        // onDisconnected reports onReconnecting, while onClosed also clears connected before
        // reporting onDisconnect.
        eventClient.addConnectionListener(new app.event.SocketClient.ConnectionListener() {
            @Override
            public void onDisconnected() {
                for (SocketStateListener stateListener : stateListeners) {
                    stateListener.onReconnecting();
                }
            }

            @Override
            public void onClosed() {
                connected = false;
                for (SocketStateListener stateListener : stateListeners) {
                    stateListener.onDisconnect();
                }
            }

            @Override
            public void onConnected() {
                for (SocketStateListener stateListener : stateListeners) {
                    stateListener.onConnected();
                }
            }
        });
        for (SocketStateListener stateListener : stateListeners) {
            stateListener.onCreate();
        }
    }

    @Override
    public void release() {
        eventClient.removeChannel(this);
    }

    @Override
    public void connect(URI uri) {
        if (SocketManager.getSocketConfig() != null) {
            SessionHub.getInstance().getChatController().setSeatMuted(SocketManager.getSocketConfig().getState(), false);
        }
        final Map<String, String> headerMap = new HashMap<>();
        headerMap.put("User-Agent", "Android");
        webSocket = new WebSocketClient();
        // The client starts in reconnecting mode only on the first connect of the process, and
        // only when the seat for the configured state is locked.
        if (firstConnect && SocketManager.getSocketConfig() != null && SessionHub.getInstance().getChatController().isSeatLocked(SocketManager.getSocketConfig().getState())) {
            webSocket.setReconnecting(true);
        }
        firstConnect = false;
        webSocket.setSessionId("LudoHall");
        if (SocketManager.getSocketConfig() != null) {
            webSocket.setType(SocketManager.getSocketConfig().getState());
        }
        webSocket.setListener(socketListener);
        // Connection failures are printed and swallowed; outcomes arrive through socketListener.
        try {
            webSocket.connectNoTag(uri, headerMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void open() {
        // The held frame is sent with isReconnect false and then cleared whatever the result, so a
        // second failure drops it instead of holding it again.
        connected = true;
        if (pendingBytes != null) {
            sendBytes(pendingBytes, false);
            pendingBytes = null;
        }
    }

    @Override
    public void close() {
        if (eventClient != null) {
            eventClient.connect();
        }
    }

    @Override
    public void flush() {
        if (eventClient != null) {
            eventClient.disconnect();
        }
    }

    @Override
    public void send(SocketStateListener listener) {
        // Removes the state listener; sendPacket is the method that adds one.
        if (stateListeners.contains(listener)) {
            stateListeners.remove(listener);
        }
    }

    @Override
    public void setCallback(WebSocketCallback callback) {
        // Removes the callback from both lists, since addCallback may have put it in either.
        if (callbacks.contains(callback)) {
            callbacks.remove(callback);
        }
        if (connectStates.contains(callback)) {
            connectStates.remove(callback);
        }
    }

    @Override
    public boolean sendBytes(byte[] data, boolean isReconnect) {
        // Sending needs both a connected WebSocketClient state and an open eventClient; if any
        // check fails, the method returns false without sending.
        if (webSocket == null || webSocket.getState() == null || !webSocket.getState().getConnected() || !eventClient.isOpen()) {
            SocketLog.info("SocketImpl", "未连接，发送失败");
            // When listeners are present the network is checked: online keeps the frame for open()
            // only if isReconnect is true, offline drops it and reports onFailed. Example: offline
            // with two listeners gives two onFailed calls and false.
            if (!stateListeners.isEmpty()) {
                if (NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    eventClient.setChannel(this);
                    if (isReconnect) {
                        pendingBytes = data;
                    } else {
                        pendingBytes = null;
                    }
                    return false;
                } else {
                    pendingBytes = null;
                    for (SocketStateListener localListener : stateListeners) {
                        localListener.onFailed();
                    }
                    return false;
                }
            } else {
                // With no listeners, isReconnect alone decides whether the frame is kept, with no
                // network check.
                eventClient.setChannel(this);
                if (isReconnect) {
                    pendingBytes = data;
                } else {
                    pendingBytes = null;
                }
                return false;
            }
        }
        // The socket can still drop between the check and the send; those two exceptions become
        // false.
        try {
            webSocket.sendBytes(data);
        } catch (NotYetConnectedException | WebsocketNotConnectedException e) {
            return false;
        }
        return true;
    }

    @Override
    public void setAutoReconnect(boolean auto) {
        if (auto) {
            eventClient.setChannel(this);
        } else {
            eventClient.switchChannel(this);
        }
    }

    @Override
    public boolean isConnected() {
        // Answers from eventClient, not from the connected field.
        return eventClient.isOpen();
    }

    @Override
    public void addCallback(WebSocketCallback callback) {
        // ConnectState callbacks get frames and a cached replay; any other callback joins the
        // general list. Each is added at most once.
        if (callback instanceof ConnectState) {
            ConnectState connectState = (ConnectState) callback;
            if (!connectStates.contains(connectState)) {
                connectStates.add(connectState);
            }
            // Replay happens only when the callback reports connected; otherwise cached frames
            // stay for a later registration.
            if (connectState.isConnected()) {
                if (!cache.isEmpty()) {
                    CachedMessage cachedMessage = null;
                    for (CachedMessage cm : cache.keySet()) {
                        // The stored byte is signed, so it is masked to 0–255 before comparing
                        // with getCode; for example, a stored -112 matches code 144. The first
                        // matching key wins.
                        if ((cm.getCommand() & 0xFF) == connectState.getCode()) {
                            cachedMessage = cm;
                            break;
                        }
                    }
                    // A fresh frame is delivered once and removed, while an expired one is only
                    // removed.
                    if (cachedMessage != null && !cachedMessage.isExpired()) {
                        SocketLog.info("SocketImpl", "没过期了");
                        callback.onBinaryMessage(cache.get(cachedMessage));
                        cache.remove(cachedMessage);
                    } else if (cachedMessage != null && cachedMessage.isExpired()) {
                        SocketLog.info("SocketImpl", "过期了");
                        cache.remove(cachedMessage);
                    }
                }

            }
        } else {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }

    @Override
    public void setPingEnabled(boolean pingEnabled) {
        // The listener is detached before disconnecting so events from the closing socket no
        // longer reach the lists; passing true also clears state listeners and callbacks but
        // leaves connectStates.
        if (webSocket != null) {
            webSocket.setListener(null);
            webSocket.disconnect();
        }
        if (pingEnabled) {
            stateListeners.clear();
            callbacks.clear();
        }
    }

    @Override
    public void sendPacket(SocketStateListener listener) {
        // Adds a state listener, at most once.
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener);
        }
    }

    public final SocketListener socketListener = new SocketListener() {
        @Override
        public void onOpen() {
            SocketLog.info("SocketImpl", "socket service onOpen");
            for (WebSocketCallback callback : callbacks) {
                callback.onOpen();
            }
            if (SocketManager.getSocketConfig() != null) {
                // The seat is muted when the open client uses a proxy, and loading is hidden
                // unless the seat is locked.
                SessionHub.getInstance().getChatController().setSeatMuted(SocketManager.getSocketConfig().getState(), webSocket != null && webSocket.isUsingProxy());
                if (!SessionHub.getInstance().getChatController().isSeatLocked(SocketManager.getSocketConfig().getState())) {
                    SessionHub.getInstance().getChatController().hideLoading();
                }
            }
        }

        @Override
        public void onClosed(int code, String reason) {
            SocketLog.info("SocketImpl", "socket service onClose");
            for (WebSocketCallback callback : callbacks) {
                callback.onClosed(code, reason, false);
            }
        }

        @Override
        public void onMessage(String message) {
            // Text frames go to every ConnectState, with no command routing.
            for (ConnectState connectState : connectStates) {
                connectState.onMessage(message);
            }
        }

        @Override
        public void onBinaryMessage(byte[] data) {
            // Frames shorter than 4 bytes have no command byte and are dropped.
            if (data == null || data.length < 4) {
                return;
            }
            boolean handled = false;
            // Every matching ConnectState receives the frame, but a match that is reconnecting
            // stops the scan after itself. Example: two callbacks with code 7 and a frame whose
            // byte 3 is 7 both get it, unless the first one is reconnecting.
            for (ConnectState connectState : connectStates) {
                if (connectState.getCode() == (data[3] & 0xFF)) {
                    connectState.onBinaryMessage(data);
                    handled = true;
                    if (connectState.isReconnecting()) {
                        break;
                    }
                }
            }
            if (!handled) {
                SocketLog.info("SocketImpl", "放入缓存 " + data[3]);
                CachedMessage cachedMessage = new CachedMessage();
                cachedMessage.setCommand(data[3]);
                cachedMessage.setTime(System.currentTimeMillis());
                // HashMap.put on an equal key keeps the old key object, so the old entry is
                // removed first to record this frame's time.
                cache.remove(cachedMessage);
                cache.put(cachedMessage, data);
            }
        }

        @Override
        public void onError(Throwable err) {
            SocketLog.info("SocketImpl", "socket service onError");
            for (WebSocketCallback callback : callbacks) {
                callback.onError(err);
            }
        }
    };

    /**
     * Inner class, so each key holds a reference to the SocketClient that created it.
     */
    public class CachedMessage {
        public byte command;
        public long time;

        public byte getCommand() {
            return command;
        }

        public boolean isExpired() {
            // Counts as expired when more than 10000 ms apart in either direction: stored at t, it
            // is fresh at t+10000 and expired at t+10001.
            return Math.abs(System.currentTimeMillis() - time) > 10000;
        }

        public void setCommand(byte command) {
            this.command = command;
        }

        public void setTime(long time) {
            this.time = time;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) return true;
            if (obj instanceof CachedMessage) {
                CachedMessage target = (CachedMessage) obj;
                return target.getCommand() == command;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Agrees with equals: keys with the same command byte share this hash, negative bytes
            // included.
            return (int) command;
        }
    }
}
