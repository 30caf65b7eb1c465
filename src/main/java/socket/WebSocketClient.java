/*
 * Wraps an OkHttp WebSocket and an alternative channel connection behind WebSocketApi, so callers
 * can connect, send bytes and get open, message, close and error callbacks on the main thread.
 * connectInternal picks the path for each seat type: when the chat controller reports the seat
 * locked and a session id is set, it opens a ChannelConnection through FireBreak; otherwise, or
 * while reconnecting, it opens a direct socket and posts a 10-second timeout on the handler. The
 * inner SocketListener relays OkHttp events, ignores them once it is marked closed, and on failure
 * asks the chat controller for another host and reconnects there. The outer methods and the
 * listener callbacks share connection, reconnecting and state, and while connection is non-null
 * and reconnecting is true, direct-socket events are swallowed so that the channel owns the
 * callbacks.
 */
package socket;

import com.norrira.games.common.manager.ServerOverride;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.common.support.firebreak.FireBreak;
import com.common.support.firebreak.OnReceiveMessageListener;
import com.common.support.firebreak.channel.ChannelConfigAdapter;
import com.common.support.firebreak.channel.NonePulseChannelConfigAdapter;
import com.common.support.firebreak.channel.WebSocketChannelConnectProtocol;

import java.net.Proxy;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.socket.client.WebSocketApi;

import app.util2.Logger2;
import app.util2.ThreadUtils;
import util.MainHandler;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSocketClient implements WebSocketApi {

    /**
     * One OkHttp client is shared by every instance and built at class initialisation, so the
     * proxy preference is read only once and later changes to it do not reach this client.
     */
    public static final OkHttpClient httpClient = createHttpClient();
    /**
     * The current direct socket, replaced on each connectInternal call; null until the first
     * direct connect.
     */
    public WebSocket socket;
    /**
     * Listener of the current socket; a non-reconnect connect marks the previous one closed before
     * replacing it.
     */
    public SocketListener listener;
    /**
     * Seat type handed to the chat controller; only values above zero enable host reporting,
     * failover and the avatar update in the listener.
     */
    public int type;
    /**
     * Holds only the connect timeout runnable, which is why removeCallbacksAndMessages(null) is
     * used freely to cancel it.
     */
    public Handler handler = new MainHandler();
    /**
     * Recreated by every channel connect and by every non-reconnect direct connect; kept across
     * reconnects.
     */
    public ConnectState state;
    /**
     * Non-null means the channel path is active; isUsingProxy, send and close branch on it.
     */
    public ChannelConnection connection;
    /**
     * Must be non-empty for the channel path, and becomes the channel id of a new
     * ChannelConnection.
     */
    public String sessionId;
    /**
     * When true while connection is non-null, a direct socket runs alongside the channel and its
     * events are kept from the callback until it opens.
     */
    public boolean reconnecting;
    /**
     * Gates the failover lookup in handleFailure and the host record in onOpen.
     */
    public boolean reconnectEnabled = true;
    public Map<String, String> headers;
    public websocket.SocketListener callback = null;
    public URI uri;
    /**
     * Set by the 10-second runnable; an onOpen that arrives after it disconnects instead of
     * reporting, unless reconnecting.
     */
    public boolean timedOut;

    /**
     * Static accessors let the listener's anonymous runnables read outer fields through
     * WebSocketClient.this.
     */
    public static int getType(WebSocketClient client) {
        return client.type;
    }

    public static websocket.SocketListener getCallback(WebSocketClient client) {
        return client.callback;
    }

    public static WebSocket getSocket(WebSocketClient client) {
        return client.socket;
    }

    /**
     * With the proxy preference on, the builder keeps OkHttp's default proxy selection; otherwise
     * Proxy.NO_PROXY forces a direct route. Both variants add the ServerOverride interceptor.
     */
    public static OkHttpClient createHttpClient() {
        if (ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
            return new OkHttpClient.Builder().addInterceptor(ServerOverride.INSTANCE).build();
        } else {
            return new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).addInterceptor(ServerOverride.INSTANCE).build();
        }
    }

    public ConnectState getState() {
        return state;
    }

    /**
     * Also forwards to an existing channel, whose callback field is separate; the direct listener
     * reads the outer callback field at event time, so it needs no forwarding.
     */
    @Override
    public void setListener(websocket.SocketListener callback) {
        this.callback = callback;
        if (connection != null) {
            this.connection.setCallback(callback);
        }
    }

    @Override
    public void connect(URI uri, String tag, Map<String, String> headers) throws Exception {
        connectInternal(uri, tag, headers, false);
    }

    /**
     * Clears the timeout first so it cannot raise a failure after the close, then closes the
     * channel (if any) and the socket with code 4999 and marks the state disconnected. Exceptions
     * are printed and swallowed.
     */
    public void disconnect() {
        try {
            handler.removeCallbacksAndMessages(null);
            if (connection != null) {
                connection.close2();
                if (socket != null) {
                    socket.close(4999, "close");
                }
                if (state != null) {
                    state.setConnected(false);
                }
            } else {
                if (socket != null) {
                    socket.close(4999, "close");
                }
                if (state != null) {
                    state.setConnected(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isProxy true means the caller is retrying while a channel is already active, which skips
     * creating another channel.
     */
    public void connectInternal(URI uri, String tag, Map<String, String> headers, boolean isProxy) throws Exception {
        this.uri = uri;
        this.headers = headers;

        Logger2.info("WebSocket", "连接WebSocket......" + type + " " + uri);

        // Evaluated once up front; for example a locked seat with session id "abc" takes the
        // channel path, while a null or empty session id always goes direct.
        final boolean usingProxy = SessionHub.getInstance().getChatController().isSeatLocked(type) && !TextUtils.isEmpty(sessionId);
        // The channel path returns here unless reconnecting, in which case a direct socket is also
        // opened below while the channel stays in place.
        if (usingProxy && !isProxy) {
            Logger2.info("WebSocket", "使用代理连接WebSocket......" + uri);
            SessionHub.getInstance().getChatController().setSeatName(type, "使用代理连接WebSocket......" + uri);
            connection = new ChannelConnection(uri.toString(), headers, this);
            connection.setCallback(callback);
            state = new ConnectState();
            connection.handshake();
            if (!reconnecting) {
                return;
            }
        }

        // A non-reconnect direct connect tears down any earlier channel, detaching its callback
        // first so that its close events do not reach the caller.
        if (!reconnecting) {
            if (connection != null) {
                connection.setCallback(null);
                connection.close2();
                connection = null;
            }
            SessionHub.getInstance().getChatController().setSeatName(type, "使用直连连接WebSocket......" + uri);
        }

        // reconnecting stays true on the channel path, which keeps the direct socket's events away
        // from the callback until it opens.
        if (!usingProxy) {
            reconnecting = false;
        }

        // The tag is stored on the request so getTag can read it back from the socket.
        Request.Builder builder = new Request.Builder().tag(tag).url(uri.toString());
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // The old listener is marked closed before the cancel so that its queued events return
        // early; during a reconnect the old socket is left alone.
        if (listener != null && !reconnecting) {
            listener.setClosed(true);
            if (socket != null) {
                socket.cancel();
            }
        }
        // A fresh listener starts with closed, opened and reconnectFailed all false.
        listener = new SocketListener();
        socket = httpClient.newWebSocket(builder.build(), listener);
        // During a reconnect the existing state object is kept, so holders of getState() still see
        // the same instance.
        if (!reconnecting) {
            state = new ConnectState();
        }
        timedOut = false;
        // Clearing before posting leaves exactly one pending timeout per connect.
        handler.removeCallbacksAndMessages(null);
        // Treat the connection as failed if it has not opened within 10 seconds
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                timedOut = true;
                if (listener != null) {
                    // Routed through handleFailure with timedOut true, which sets reconnectFailed
                    // so that later non-timeout failures of this listener are ignored.
                    listener.handleFailure(getSocket(WebSocketClient.this), new Throwable("Time_Out"), null, true);
                }
            }
        }, 10 * 1000L);
    }

    /**
     * Used by handleFailure to retry the same URI with an empty tag; it may take the channel path
     * again if the seat is locked and a session id is set.
     */
    public void connectNoTag(URI uri, Map<String, String> headers) throws Exception {
        connectInternal(uri, "", headers, false);
    }

    public boolean isUsingProxy() {
        return connection != null;
    }

    /**
     * On the channel path this always returns true; on the direct path it returns false only when
     * no socket exists. If OkHttp refuses to enqueue, the refusal is routed through the listener's
     * onFailure and true is still returned.
     */
    @Override
    public boolean send(ByteString bytes) {
        if (connection != null) {
            connection.sendData(bytes.toByteArray());
            return true;

        } else {
            if (socket == null) {
                return false;
            }
            boolean addedSucc = socket.send(bytes);
            if (!addedSucc) {
                if (listener != null) {
                    listener.onFailure(socket, new Throwable(""), null);
                }
            }
            return true;
        }
    }

    /**
     * Same branching as send, but takes a raw array and wraps it with ByteString.of for the direct
     * socket.
     */
    public boolean sendBytes(byte[] bytes) {
        if (connection != null) {
            connection.sendData(bytes);
            return true;
        } else {
            if (socket == null) {
                return false;
            }
            boolean addedSucc = socket.send(ByteString.of(bytes));
            if (!addedSucc) {
                if (listener != null) {
                    listener.onFailure(socket, new Throwable(""), null);
                }
            }
            return true;
        }
    }

    public void setSessionId(String sn) {
        this.sessionId = sn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setReconnecting(boolean b) {
        reconnecting = b;
    }

    public void reportHost() {

        if (listener != null && listener.opened) {
            return;
        }

        String lastHost = "";
        if (uri != null) {
            if (uri.getPort() > 0) {
                lastHost = uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
            } else {
                lastHost = uri.getScheme() + "://" + uri.getHost();
            }
        }

        SessionHub.getInstance().getChatController().updateSeatStatus(type, lastHost);
    }

    public void setReconnectEnabled(boolean enabled) {
        reconnectEnabled = enabled;
    }

    /**
     * On the direct path OkHttp's cancel drops the socket at once without a close handshake; the
     * channel path closes it the same way as close.
     */
    @Override
    public void cancel() {
        try {
            if (connection != null) {
                connection.close2();
                if (state != null) {
                    state.setConnected(false);
                }
            } else {
                if (socket != null) {
                    socket.cancel();
                }
                if (state != null) {
                    state.setConnected(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The code and reason reach only the direct socket; the channel path closes without them.
     */
    @Override
    public void close(int code, String reason) {
        handler.removeCallbacksAndMessages(null);
        if (connection != null) {
            connection.close2();
            if (state != null) {
                state.setConnected(false);
            }
        } else {
            if (socket != null) {
                socket.close(code, reason);
            }
            if (state != null) {
                state.setConnected(false);
            }
        }
    }

    /**
     * Returns the String tag of the current socket's request, or null if the socket, the request
     * or a String tag is absent.
     */
    @Override
    public String getTag() {
        if (socket == null) {
            return null;
        }
        if (socket.request() == null) {
            return null;
        }
        if (!(socket.request().tag() instanceof String)) {
            return null;
        }
        return (String) socket.request().tag();
    }

    /**
     * OkHttp calls these methods on its own threads; each checks closed once there and again
     * inside the posted runnable, because a newer connect may mark it closed in between.
     */
    public class SocketListener extends WebSocketListener {

        /**
         * Set when a newer non-reconnect connect supersedes this listener; all later events are
         * dropped.
         */
        public boolean closed;

        /**
         * Set in the onOpen runnable; stops reportHost and the failover in handleFailure.
         */
        public boolean opened;

        /**
         * Volatile because it is written in the main-thread runnable; once a timeout sets it,
         * later non-timeout failures return early.
         */
        public volatile boolean reconnectFailed;

        /**
         * The close reaches the callback only when this listener is current and the client is not
         * in channel-reconnect mode.
         */
        @Override
        public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            super.onClosed(webSocket, code, reason);
            if (closed || callback == null) {
                return;
            }
            ThreadUtils.postToMain(new Runnable() {

                @Override
                public void run() {
                    if (closed) {
                        return;
                    }
                    if (connection != null && reconnecting) {
                        return;
                    }
                    if (state != null) {
                        state.setConnected(false);
                    }
                    if (callback != null) {
                        callback.onClosed(code, reason);
                    }
                }
            });
        }

        /**
         * Cancels the timeout and marks the state disconnected but does not notify the callback;
         * onClosed does that.
         */
        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            super.onClosing(webSocket, code, reason);
            if (closed) {
                return;
            }
            ThreadUtils.postToMain(new Runnable() {

                @Override
                public void run() {
                    if (closed) {
                        return;
                    }
                    handler.removeCallbacksAndMessages(null);
                    if (connection != null && reconnecting) {
                        return;
                    }
                    if (state != null) {
                        state.setConnected(false);
                    }
                }
            });
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            handleFailure(webSocket, t, response, false);
        }

        /**
         * Everything runs on the main thread. Example: the timeout arrives first with timedOut
         * true and sets reconnectFailed; a later onFailure for the same socket has timedOut false
         * and returns at the next check.
         */
        public void handleFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response, final boolean timedOut) {
            if (callback == null && !reconnecting) {
                return;
            }
            ThreadUtils.postToMain(new Runnable() {

                @Override
                public void run() {
                    if (closed) {
                        return;
                    }
                    if (timedOut) {
                        reconnectFailed = true;
                    }
                    if (!timedOut && reconnectFailed) {
                        return;
                    }
                    handler.removeCallbacksAndMessages(null);
                    if (callback == null && !reconnecting) {
                        return;
                    }
                    // Report the failed host and ask for an alternative one to retry with
                    String proxyUrl = "";
                    // Failover applies only to a positive type that never opened with reconnect
                    // enabled: the failed host is reported and formatMemberNames supplies an
                    // alternative URL. With reconnect disabled, the host is reported only for the
                    // room owner and no alternative is fetched.
                    if (getType(WebSocketClient.this) > 0 && !opened && reconnectEnabled) {
                        String lastHost = "";
                        if (uri.getPort() > 0) {
                            lastHost = uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();

                        } else {
                            lastHost = uri.getScheme() + "://" + uri.getHost();
                        }

                        SessionHub.getInstance().getChatController().updateSeatStatus(getType(WebSocketClient.this), lastHost);

                        proxyUrl = SessionHub.getInstance().getChatController().formatMemberNames(getType(WebSocketClient.this), null);

                    } else if (!reconnectEnabled && getType(WebSocketClient.this) > 0 && !opened && SessionHub.getInstance().getChatController().isRoomOwner()) {
                        String lastHost = "";
                        if (uri.getPort() > 0) {
                            lastHost = uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();

                        } else {
                            lastHost = uri.getScheme() + "://" + uri.getHost();
                        }
                        SessionHub.getInstance().getChatController().updateSeatStatus(getType(WebSocketClient.this), lastHost);
                    }

                    if (!TextUtils.isEmpty(proxyUrl)) {
                        try {
                            URI proxyUri = new URI(proxyUrl);

                            // Keep the original path on the alternative host
                            if (uri != null && !TextUtils.isEmpty(uri.getPath())) {
                                if (proxyUri.getPort() > 0) {
                                    proxyUri = new URI(proxyUri.getScheme() + "://" + proxyUri.getHost() + ":" + proxyUri.getPort() + uri.getPath());

                                } else {
                                    proxyUri = new URI(proxyUri.getScheme() + "://" + proxyUri.getHost() + uri.getPath());
                                }
                            }

                            // A different host triggers a reconnect there; the same host means no
                            // alternative, so the error is reported unless the client is in
                            // channel-reconnect mode.
                            if (!TextUtils.equals(proxyUri.getHost(), uri.getHost())) {
                                String logMsg = uri.toString() + "切换到" + proxyUrl;
                                SessionHub.getInstance().getChatController().setSeatName(getType(WebSocketClient.this), logMsg);
                                uri = proxyUri;
                                Logger2.info("WebSocket", "代理重试url........." + connection + "   " + reconnecting + "   " + uri);
                                // isProxy is true when a channel is active and reconnecting, so
                                // connectInternal opens only another direct socket.
                                connectInternal(uri, "", headers, connection != null && reconnecting);

                            } else if (connection == null || !reconnecting) {
                                if (state != null) {
                                    state.setConnected(false);
                                }
                                if (callback != null) {
                                    callback.onError(t);
                                }
                            }
                            // Both outcomes return here; a URI parse error is printed and returns
                            // without calling onError.
                            return;

                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }

                    // In channel-reconnect mode a direct failure is swallowed and the channel
                    // keeps serving the caller.
                    if (connection != null && reconnecting) {
                        return;
                    }
                    // For a locked seat the same URI is retried; only if that retry throws does
                    // the error reach the callback below.
                    if (SessionHub.getInstance().getChatController().isSeatLocked(getType(WebSocketClient.this))) {
                        try {
                            connectNoTag(uri, headers);
                            return;

                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                    if (state != null) {
                        state.setConnected(false);
                    }
                    if (callback != null) {
                        callback.onError(t);
                    }
                }
            });
        }

        public void setClosed(boolean b) {
            this.closed = b;
        }

        /**
         * The callback check is repeated inside the runnable, where a null callback returns even
         * while reconnecting.
         */
        @Override
        public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
            super.onOpen(webSocket, response);
            if (closed) {
                return;
            }
            Logger2.info("WebSocket", "连接WebSocket......onOpen...." + getType(WebSocketClient.this) + " " + uri);
            if (callback == null && !reconnecting) {
                return;
            }
            ThreadUtils.postToMain(new Runnable() {

                @Override
                public void run() {
                    if (callback == null || closed) {
                        return;
                    }

                    // The timeout has already reported a failure, so a late open in non-reconnect
                    // mode is torn down.
                    if (timedOut && !reconnecting) {
                        disconnect();
                        return;
                    }

                    handler.removeCallbacksAndMessages(null);
                    opened = true;
                    Logger2.info("WebSocket", "重试url........OnOpen." + connection + "   " + reconnecting + "   " + uri);
                    // Records the working scheme and host, built the same way as in reportHost,
                    // through setSeatAvatar.
                    if (uri != null && !TextUtils.isEmpty(uri.toString()) && getType(WebSocketClient.this) > 0 && reconnectEnabled) {
                        String lastHost = "";
                        if (uri.getPort() > 0) {
                            lastHost = uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();

                        } else {
                            lastHost = uri.getScheme() + "://" + uri.getHost();
                        }

                        SessionHub.getInstance().getChatController().setSeatAvatar(getType(WebSocketClient.this), lastHost);
                    }

                    // In channel-reconnect mode the direct socket's open clears reconnecting, so
                    // its later events reach the callback, without marking the state connected or
                    // calling onOpen.
                    if (connection != null && reconnecting) {
                        reconnecting = false;
                        return;
                    }

                    if (state != null) {
                        state.setConnected(true);
                    }

                    if (callback != null) {
                        callback.onOpen();
                    }
                }
            });
        }

        /**
         * Text frames are forwarded only when this listener is current and the client is not in
         * channel-reconnect mode.
         */
        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String text) {
            super.onMessage(webSocket, text);
            if (closed || callback == null) {
                return;
            }
            ThreadUtils.postToMain(new Runnable() {

                @Override
                public void run() {
                    if (closed) {
                        return;
                    }
                    if (connection != null && reconnecting) {
                        return;
                    }
                    if (callback != null) {
                        callback.onMessage(text);
                    }
                }
            });
        }

        /**
         * Binary frames follow the same rules and are handed over as a byte array.
         */
        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull final ByteString bytes) {
            super.onMessage(webSocket, bytes);
            if (closed || callback == null) {
                return;
            }
            ThreadUtils.postToMain(new Runnable() {

                @Override
                public void run() {
                    if (closed) {
                        return;
                    }
                    if (connection != null && reconnecting) {
                        return;
                    }
                    if (callback != null) {
                        callback.onBinaryMessage(bytes.toByteArray());
                    }
                }
            });
        }
    }

    /**
     * Non-static holder of the connected flag that the client, the listener and the channel
     * update.
     */
    public class ConnectState {

        public boolean connected;

        public boolean getConnected() {
            return connected;
        }

        public void setConnected(boolean b) {
            this.connected = b;
        }
    }

    /**
     * Sends all traffic through the FireBreak singleton, keyed by channelId and url; protocol and
     * messageListener turn its events into main-thread calls on the websocket.SocketListener
     * callback.
     */
    public static class ChannelConnection {

        public String channelId;

        public WebSocketClient owner;

        public String url;

        public Map<String, String> headers;

        public websocket.SocketListener callback;

        /**
         * A no-op passed along with every FireBreak call.
         */
        public Function0<Unit> closeAction = () -> null;

        public ChannelConnection(String url, Map<String, String> headers, WebSocketClient owner) {
            this.url = url;
            this.headers = headers;
            this.owner = owner;
            // channelId copies the owner's session id at construction, so a later setSessionId
            // does not change an existing channel.
            instanceCount++;
            this.channelId = owner.sessionId;
        }

        public void close2() {
            FireBreak.INSTANCE.closeWebSocket(channelId, url, closeAction);
        }

        /**
         * Lifecycle events update the owner's state and forward to the callback; onClosed passes
         * an empty reason.
         */
        public WebSocketChannelConnectProtocol protocol = new WebSocketChannelConnectProtocol() {

            @Override
            public void onDisconnected(int code, @NonNull final String reason) {
                super.onDisconnected(code, reason);
                ThreadUtils.postToMain(new Runnable() {

                    @Override
                    public void run() {
                        if (owner.state != null) {
                            owner.state.setConnected(false);
                        }
                        if (callback != null) {
                            callback.onClosed(code, reason);
                        }
                    }
                });
            }

            @Override
            public void onClosed(final int code) {
                super.onClosed(code);
                ThreadUtils.postToMain(new Runnable() {

                    @Override
                    public void run() {
                        if (owner.state != null) {
                            owner.state.setConnected(false);
                        }
                        if (callback != null) {
                            callback.onClosed(code, "");
                        }
                    }
                });
            }

            @Override
            public void onConnected() {
                super.onConnected();
                ThreadUtils.postToMain(new Runnable() {

                    @Override
                    public void run() {
                        if (owner.state != null) {
                            owner.state.setConnected(true);
                        }
                        if (callback != null) {
                            callback.onOpen();
                        }
                    }
                });
            }

            @NonNull
            @Override
            public Map<String, String> getWebSocketHeader(@NonNull String url) {
                return headers;
            }
        };

        /**
         * Pulse and normal messages both reach the callback as binary messages.
         */
        public OnReceiveMessageListener messageListener = new OnReceiveMessageListener() {

            @Override
            public void onReceivePulseMessage(@NonNull String channelId, @NonNull final byte[] message) {
                ThreadUtils.postToMain(new Runnable() {

                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onBinaryMessage(message);
                        }
                    }
                });
            }

            @Override
            public void onReceiveMessage(@NonNull String channelId, @NonNull final byte[] message) {
                ThreadUtils.postToMain(new Runnable() {

                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onBinaryMessage(message);
                        }
                    }
                });
            }
        };

        public ChannelConfigAdapter channelConfig = new NonePulseChannelConfigAdapter();

        /**
         * Hides the loading indicator through the chat controller, then starts the handshake and
         * registers protocol and messageListener for this channel.
         */
        public void handshake() {
            SessionHub.getInstance().getChatController().hideLoading();
            FireBreak.INSTANCE.sendWebSocketHandShake(channelId, url, channelConfig, protocol, messageListener, closeAction);
        }

        public void sendData(byte[] bytes) {
            FireBreak.INSTANCE.sendWebSocketData(channelId, url, bytes, closeAction);
        }

        /**
         * The callback is read at delivery time, so a swap affects only later events.
         */
        public void setCallback(websocket.SocketListener callback) {
            this.callback = callback;
        }

        /**
         * Static, shared by all instances, and incremented once per construction.
         */
        public static int instanceCount;

        public static Map<String, Handler> handlers = new HashMap<>();

        public static Map<String, Runnable> runnables = new HashMap<>();
    }
}
