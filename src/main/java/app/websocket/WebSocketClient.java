/*
 * Manages one app WebSocket connection, sent either directly over a shared OkHttp client or
 * through a keyed proxy channel, and reports its events to a single ConnectionCallback on the main
 * thread. openSocket chooses the path, opens the socket, arms a 10-second timeout and installs a
 * fresh SocketListener. When a connection fails, the listener marks the host as failed, asks the
 * chat controller for the next host and reopens, falls back to the proxy path, or calls onError.
 * The outer fields hold the shared state: channel and proxyRetrying decide whether direct-socket
 * events reach the callback, and connectState holds the connected flag. Each new attempt cancels
 * the previous listener so its late events are dropped, and every step is written as a JSON custom
 * log through logStep.
 */
package app.websocket;

import com.norrira.games.common.manager.ServerOverride;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.common.support.apm.Sailfish;
import com.common.support.apm.SailfishEngine;
import com.common.support.firebreak.FireBreak;
import com.common.support.firebreak.OnReceiveMessageListener;
import com.common.support.firebreak.channel.ChannelConfigAdapter;
import com.common.support.firebreak.channel.NonePulseChannelConfigAdapter;
import com.common.support.firebreak.channel.WebSocketChannelConnectProtocol;
import com.common.support.sailfish_commons.logmodels.CustomLogModel;

import java.net.Proxy;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.connection.ConnectionCallback;
import app.connection.AnalyticsReporter;

import util.Logger;
import util.MainThreadHelper;
import util.MainHandler;
import app.util2.AppContextHolder;
import app.util2.NetworkMonitor;
import app.core.SessionHub;
import app.game.ServiceRegistry;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.json.JSONObject;

public class WebSocketClient implements AnalyticsReporter {
    /**
     * Shared by every instance and built once when the class loads, so the proxy-allowed setting
     * is read only at that moment and later changes don't affect it.
     */
    public static final OkHttpClient httpClient = createHttpClient();
    public WebSocket socket;
    public ConnectionCallback callback;
    /**
     * Kept so that failover and proxy reconnects in handleFailure reopen with the same headers.
     */
    public Map<String, String> headers;
    /**
     * Only the most recently created listener is left uncancelled; older ones drop every event
     * they still receive.
     */
    public SocketListener listener;
    /**
     * Holds only the connect-timeout runnable posted by openSocket, so
     * removeCallbacksAndMessages(null) anywhere in this class disarms that timeout.
     */
    public Handler handler = new MainHandler();
    /**
     * Replaced on each fresh attempt but kept while proxyRetrying, so the channel and the probing
     * direct socket share one flag.
     */
    public ConnectState connectState;
    public URI uri;
    /**
     * When non-null, sends go through the channel instead of the socket; while proxyRetrying is
     * also true, the direct socket's open, message and close events are not forwarded.
     */
    public ChannelConnection channel;
    public String channelKey;
    public int businessType;
    /**
     * Set from outside; while true, openSocket keeps the existing channel, listener and
     * connectState and opens the direct socket next to the channel.
     */
    public boolean proxyRetrying;
    /**
     * Set by the timeout runnable; an onOpen that arrives after this is set, outside a proxy
     * retry, closes the socket instead of reporting a connection.
     */
    public boolean timedOut;
    /**
     * When false, failures don't trigger host failover, and host availability is not recorded on
     * open.
     */
    public boolean fallbackEnabled = true;

    public static OkHttpClient createHttpClient() {
        if (ServiceRegistry.getInstance().getPreferences().isProxyEnabled()) {
            return new OkHttpClient.Builder().addInterceptor(ServerOverride.INSTANCE).build();
        } else {
            return new OkHttpClient.Builder().proxy(Proxy.NO_PROXY).addInterceptor(ServerOverride.INSTANCE).build();
        }
    }

    @Override
    public void setCallback(ConnectionCallback callback) {
        // The channel keeps its own callback field, so it is updated too; a channel created later
        // gets the callback inside openSocket.
        this.callback = callback;
        if (channel != null) {
            channel.setCallback(callback);
        }
    }

    /**
     * isProxy true means the caller is already inside a proxy retry, so no new channel is created
     * and only the direct socket is opened. The order matters: the path is chosen first, then any
     * old channel is torn down, then the socket is opened, and the timeout is armed last.
     */
    public void openSocket(URI uri, String tag, Map<String, String> headers, boolean isProxy) throws Exception {
        this.uri = uri;
        this.headers = headers;
        logStep("connect", 0, "");

        Logger.log("WebSocket", "连接WebSocket......" + businessType + " " + uri);
        //需要走代理且有通道key
        boolean useProxy;
        // Both conditions are needed because the channel is addressed by channelKey; with an empty
        // key the direct socket is always used.
        if (SessionHub.getInstance().getChatController().isProxyEnabled(businessType) && !TextUtils.isEmpty(channelKey)) {
            useProxy = true;
        } else {
            useProxy = false;
        }
        // On the proxy path the channel does the handshake itself. Without a proxy retry the
        // method returns here, so no direct socket is opened and no timeout is armed.
        if (useProxy && !isProxy) {
            Logger.log("WebSocket", "使用代理连接WebSocket......" + uri);
            SessionHub.getInstance().getChatController().recordConnectLog(businessType, "使用代理连接WebSocket......" + uri);
            channel = new ChannelConnection(uri.toString(), headers, this);
            channel.setCallback(callback);
            connectState = new ConnectState();
            channel.handshake();
            if (!proxyRetrying) {
                return;
            }
        }
        // A fresh direct attempt detaches the channel's callback before closing it, so events from
        // the old channel can't reach the caller. During a proxy retry the channel is kept because
        // it still carries traffic.
        if (!proxyRetrying) {
            if (channel != null) {
                channel.setCallback(null);
                channel.closeChannel();
                channel = null;
            }

            SessionHub.getInstance().getChatController().recordConnectLog(businessType, "使用直连连接WebSocket......" + uri);
        }
        // Leaving the proxy path ends any retry, so the listener's proxy checks no longer mute the
        // direct socket.
        if (!useProxy) {
            proxyRetrying = false;
        }
        // The tag is what getTag later returns: connectUntagged and failover reopens pass an empty
        // string, not null.
        Request.Builder builder = new Request.Builder().tag(tag).url(uri.toString());
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        // Cancelling first makes the superseded listener ignore its late callbacks. During a proxy
        // retry the old listener is left active.
        if (listener != null && !proxyRetrying) {
            listener.setCancelled(true);
            if (socket != null) {
                socket.cancel();
            }
        }
        listener = new SocketListener();
        timedOut = false;
        socket = httpClient.newWebSocket(builder.build(), listener);
        // During a proxy retry the existing state object is kept, so the channel's connected flag
        // is not reset.
        if (!proxyRetrying) {
            connectState = new ConnectState();
        }

        // Only one timeout is pending at a time; a new attempt disarms the timeout left by the
        // previous one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            // 10s 没收到连接成功的回调, 按连接超时处理
            @Override
            public void run() {
                // Goes through handleFailure with timeout true, which sets failed so that the real
                // failure OkHttp may report later is ignored.
                timedOut = true;
                if (listener != null) {
                    listener.handleFailure(socket, new Throwable("Time_Out"), null, true);
                }
            }
        }, 10000);
    }

    @Override
    public void connect(URI uri, String tag, Map<String, String> headers) throws Exception {
        openSocket(uri, tag, headers, false);
    }

    /**
     * Also used by handleFailure to reconnect after a failure, which lets openSocket take the
     * proxy path again.
     */
    public void connectUntagged(URI uri, Map<String, String> headers) throws Exception {
        openSocket(uri, "", headers, false);
    }

    /**
     * Returns false only when neither a channel nor a socket exists. If OkHttp refuses to queue
     * the frame, the method still returns true and the refusal is sent through the failure path
     * instead.
     */
    public boolean sendBytes(byte[] text) {
        if (channel != null) {
            channel.sendData(text);
            return true;
        } else if (socket == null) {
            return false;
        }
        if (!socket.send(ByteString.of(text))) {
            if (listener != null) {
                listener.onFailure(socket, new Throwable(""), null);
            }
        }
        return true;
    }

    @Override
    public boolean send(ByteString text) {
        if (channel != null) {
            channel.sendData(text.toByteArray());
            return true;
        } else if (socket == null) {
            return false;
        }
        if (!socket.send(text)) {
            if (listener != null) {
                listener.onFailure(socket, new Throwable(""), null);
            }
        }
        return true;
    }

    @Override
    public void cancel() {
        try {
            if (channel != null) {
                channel.closeChannel();
                if (connectState != null) {
                    connectState.setConnected(false);
                }
            } else {
                if (socket != null) {
                    socket.cancel();
                }
                if (connectState != null) {
                    connectState.setConnected(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close(int code, String reason) {
        logStep("close", 0, reason);
        handler.removeCallbacksAndMessages(null);

        if (channel != null) {
            channel.closeChannel();
            if (connectState != null) {
                connectState.setConnected(false);
            }
        } else {
            if (socket != null) {
                socket.close(4999, "close");
            }
            if (connectState != null) {
                connectState.setConnected(false);
            }
        }
    }

    /**
     * Does the same as close but wraps everything in a try block; onOpen calls it to drop a
     * connection that opened too late.
     */
    public void closeSocket() {
        logStep("close", 0, "");
        try {
            handler.removeCallbacksAndMessages(null);
            if (channel != null) {
                channel.closeChannel();
                if (connectState != null) {
                    connectState.setConnected(false);
                }
            } else {
                if (socket != null) {
                    socket.close(4999, "close");
                }
                if (connectState != null) {
                    connectState.setConnected(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getTag() {
        if (socket == null) {
            return null;
        } else if (socket.request() == null) {
            return null;
        }
        if (socket.request().tag() instanceof String) {
            return (String) socket.request().tag();
        }
        return null;
    }

    public ConnectState getConnectState() {
        return connectState;
    }

    public class ConnectState {
        public boolean connected;

        public boolean isConnected() {
            return connected;
        }

        public void setConnected(boolean connected) {
            this.connected = connected;
        }
    }

    /**
     * Builds a JSON object with businessType, step, info and, when set, code and url. It wraps
     * this in a custom log entry with the time, network state, app version and user index. A code
     * of 0 means no code, so the key is left out. Any exception is printed and swallowed, so
     * logging never interrupts connecting or closing.
     */
    public final void logStep(String step, int code, String info) {
        try {
            SailfishEngine sailfish = Sailfish.INSTANCE.getInstance(SessionHub.getInstance().getLobbyView().getSailfishAppKey());

            JSONObject log = new JSONObject();
            log.put("businessType", businessType);
            log.put("step", step);
            log.put("info", info);
            if (code != 0) {
                log.put("code", code);
            }
            if (uri != null) {
                log.put("url", uri.toString());
            }

            CustomLogModel customLogModel = new CustomLogModel();
            customLogModel.setTime(System.currentTimeMillis() + "");
            customLogModel.setTag("LudoWebSocket");
            customLogModel.setLevel("Info");
            customLogModel.setMessage(log.toString());
            customLogModel.setNetworkType(NetworkMonitor.describeNetworkType());
            customLogModel.setNetworkAvailable(NetworkMonitor.isNetworkConnected(AppContextHolder.getContext()));
            customLogModel.addParams("appVersionCode", SessionHub.getInstance().getLobbyView().getAppVersion() + "");
            customLogModel.addParams("user_idx", SessionHub.getInstance().getShopService().getLevel());

            sailfish.writeCustomLog(null, customLogModel, 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the throwable message and the response message. Example: message "Time_Out" and no
     * response gives info "Time_Out", code 0 and no code key. A response 404 "Not Found" gives
     * "Time_Out\nNot Found" with code 404. A null message is joined as the text "null".
     */
    public final void logFailure(String step, Throwable t, Response response) {
        int code = 0;
        String info = "";
        if (t != null) {
            info = info + t.getMessage();
        }
        if (response != null) {
            info = info + "\n" + response.message();
            code = response.code();
        }
        logStep(step, code, info);
    }

    /**
     * Receives OkHttp events on its threads and forwards them to the main thread. cancelled is
     * checked both before and inside each posted runnable, because a newer attempt may cancel this
     * listener in between.
     */
    public class SocketListener extends WebSocketListener {

        /**
         * opened is set once onOpen is handled; afterwards failures no longer mark the host as
         * failed, and reportUrl does nothing.
         */
        public boolean cancelled, opened;

        /**
         * Volatile because it is written inside main-thread runnables; once a timeout sets it,
         * later non-timeout failures are ignored.
         */
        public volatile boolean failed;

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        @Override
        public void onOpen(@NonNull WebSocket webSocket, @NonNull Response response) {
            super.onOpen(webSocket, response);
            if (cancelled) {
                return;
            }

            Logger.log("WebSocket", "连接WebSocket......onOpen...." + businessType + " " + uri);
            // Also posts during a proxy retry, but the runnable still does nothing unless a
            // callback is set.
            if (callback != null || proxyRetrying) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null && !cancelled) {
                            // A timed-out attempt has already been handled as a failure and may
                            // have moved to another host, so this late connection is closed.
                            if (timedOut && !proxyRetrying) {
                                closeSocket();
                                return;
                            }
                            logStep("onOpen", 0, "");
                            handler.removeCallbacksAndMessages(null);
                            opened = true;
                            Logger.log("WebSocket", "重试url........OnOpen." + channel + "   " + proxyRetrying + "   " + uri);
                            // The host is recorded as working only for a positive businessType
                            // with failover enabled.
                            if (uri != null && !TextUtils.isEmpty(uri.toString()) && businessType > 0 && fallbackEnabled) {
                                String url = uri.getPort() > 0 ? uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort() : uri.getScheme() + "://" + uri.getHost();
                                SessionHub.getInstance().getChatController().markHostAvailable(businessType, url);
                            }
                            // During a proxy retry this open only ends the retry. connectState and
                            // onConnected are left to the channel, which already reports the
                            // connection.
                            if (channel != null && proxyRetrying) {
                                proxyRetrying = false;
                                return;
                            }
                            if (connectState != null) {
                                connectState.setConnected(true);
                            }
                            if (callback != null) {
                                callback.onConnected();
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull String protoString) {
            super.onMessage(webSocket, protoString);
            if (cancelled) {
                return;
            }

            if (callback != null) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        // During a proxy retry the channel is the data path, so frames from the
                        // probing direct socket are dropped.
                        if (!cancelled && (channel == null || !proxyRetrying)) {
                            if (callback != null) {
                                callback.onTextMessage(protoString);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onMessage(@NonNull WebSocket webSocket, @NonNull ByteString data) {
            super.onMessage(webSocket, data);
            if (cancelled) {
                return;
            }

            if (callback != null) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled && (channel == null || !proxyRetrying)) {
                            if (callback != null) {
                                callback.onBinaryMessage(data.toByteArray());
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onClosing(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            super.onClosing(webSocket, code, reason);
            if (cancelled) {
                return;
            }

            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (!cancelled) {
                        handler.removeCallbacksAndMessages(null);
                        if (channel == null || !proxyRetrying) {
                            if (connectState != null) {
                                connectState.setConnected(false);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onClosed(@NonNull WebSocket webSocket, int code, @NonNull String reason) {
            super.onClosed(webSocket, code, reason);
            if (cancelled) {
                return;
            }

            // Not logged when no callback is set, because the check is made before posting.
            if (callback != null) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelled && (channel == null || !proxyRetrying)) {
                            if (connectState != null) {
                                connectState.setConnected(false);
                            }

                            logStep("onClosed", code, reason);
                            if (callback != null) {
                                callback.onClosed(code, reason);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void onFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response) {
            super.onFailure(webSocket, t, response);
            handleFailure(webSocket, t, response, false);
        }

        public void handleFailure(@NonNull WebSocket webSocket, @NonNull Throwable t, Response response, boolean timeout) {
            // During a proxy retry failures are still handled with no callback, so failover can
            // continue for the probing socket.
            if (callback == null && !proxyRetrying) {
                return;
            }

            MainThreadHelper.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    String str = "";
                    if (!cancelled) {
                        // The timeout path sets failed before the check below, so it always
                        // continues on its own first run.
                        if (timeout) {
                            failed = true;
                        }
                        // 已按超时处理过, 忽略之后的失败回调
                        if (!timeout && failed) {
                            return;
                        }
                        logFailure("onFailure", t, response);
                        // Disarms the timeout so a real failure is not followed by a second,
                        // timeout-driven failure.
                        handler.removeCallbacksAndMessages(null);
                        if (callback != null || proxyRetrying) {
                            // Failover applies only to connections that never opened. The current
                            // origin is marked as failed and the controller supplies the next
                            // host; an empty answer means there is none.
                            if (businessType > 0 && !opened && fallbackEnabled) {
                                String url = uri.getPort() > 0 ? uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort() : uri.getScheme() + "://" + uri.getHost();
                                SessionHub.getInstance().getChatController().markHostFailed(businessType, url);
                                str = SessionHub.getInstance().getChatController().getNextHost(businessType, null);
                            } else if (!fallbackEnabled && businessType > 0 && !opened && SessionHub.getInstance().getChatController().isFailedHostReportEnabled()) {
                                String url = uri.getPort() > 0 ? uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort() : uri.getScheme() + "://" + uri.getHost();
                                SessionHub.getInstance().getChatController().markHostFailed(businessType, url);
                            }
                            // With no other host available: during a proxy retry it stops quietly
                            // because the channel still works. Otherwise, if the proxy is enabled,
                            // it reconnects the same URI, and only if that throws does it report
                            // onError.
                            if (TextUtils.isEmpty(str)) {
                                if (channel != null && proxyRetrying) {
                                    return;
                                }
                                if (SessionHub.getInstance().getChatController().isProxyEnabled(businessType)) {
                                    try {
                                        // Passes isProxy false, so openSocket may create a new
                                        // channel when a channel key is set.
                                        connectUntagged(uri, headers);
                                        return;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (connectState != null) {
                                    connectState.setConnected(false);
                                }
                                if (callback != null) {
                                    callback.onError(t);
                                }
                            } else {
                                try {
                                    URI u = new URI(str);
                                    if (uri != null) {
                                        if (!TextUtils.isEmpty(uri.getPath())) {
                                            String u1;
                                            if (u.getPort() > 0) {
                                                u1 = u.getScheme() + "://" + u.getHost() + ":" + u.getPort() + uri.getPath();
                                            } else {
                                                u1 = u.getScheme() + "://" + u.getHost() + uri.getPath();
                                            }
                                            u = new URI(u1);
                                        }
                                    }
                                    // A different host is retried. During a proxy retry isProxy is
                                    // true, so no second channel is created. Getting the same host
                                    // back counts as having no alternative.
                                    if (!TextUtils.equals(u.getHost(), uri.getHost())) {

                                        String msg = uri.toString() + "切换到" + str;
                                        SessionHub.getInstance().getChatController().recordConnectLog(businessType, msg);
                                        uri = u;
                                        Logger.log("WebSocket", "代理重试url........." + channel + "   " + proxyRetrying + "   " + uri);
                                        openSocket(uri, "", headers, channel != null && proxyRetrying);
                                    } else {
                                        if (channel != null && proxyRetrying) {
                                            return;
                                        }
                                        if (connectState != null) {
                                            connectState.setConnected(false);
                                        }
                                        if (callback != null) {
                                            callback.onError(t);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    public boolean isChannelActive() {
        return channel != null;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public void setProxyRetrying(boolean proxyRetrying) {
        this.proxyRetrying = proxyRetrying;
    }

    public void setFallbackEnabled(boolean fallbackEnabled) {
        this.fallbackEnabled = fallbackEnabled;
    }

    /**
     * Does nothing once the current listener has opened; otherwise marks the current origin as
     * failed, or an empty string when no URI was set.
     */
    public void reportUrl() {
        if (listener != null && listener.opened) {
            return;
        }
        String url = "";
        if (uri != null) {
            url = uri.getPort() > 0 ? uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort() : uri.getScheme() + "://" + uri.getHost();
        }
        SessionHub.getInstance().getChatController().markHostFailed(businessType, url);
    }

    /**
     * Wraps the proxy channel library for one channel key and URL. It maps the library's connect,
     * disconnect and close events onto the owner's connectState and onto this object's own
     * callback, always on the main thread.
     */
    public class ChannelConnection {

        public String url;
        public Map<String, String> headers;
        public WebSocketClient owner;

        /**
         * Separate from the owner's callback. openSocket sets it after construction and clears it
         * before closing, so a detached channel reports nothing.
         */
        public ConnectionCallback callback;
        public ChannelConfigAdapter channelConfig;
        public WebSocketChannelConnectProtocol protocol;
        public OnReceiveMessageListener receiver;
        /**
         * A no-op action given to every library call made from this class.
         */
        public Function0<Unit> cancelAction;
        public static int i;
        public static Map<String, Handler> handlers = new HashMap<>();
        public static Map<String, Runnable> runnables = new HashMap<>();

        public String channelKey;

        public ChannelConnection(String url, Map<String, String> headers, WebSocketClient owner) {
            cancelAction = () -> null;
            protocol = new WebSocketChannelConnectProtocol() {
                @NonNull
                @Override
                public Map<String, String> getWebSocketHeader(@NonNull String host) {
                    // The same headers are returned whatever host the library asks about.
                    return headers;
                }

                @Override
                public void onConnected() {
                    super.onConnected();
                    MainThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (owner.connectState != null) {
                                owner.connectState.setConnected(true);
                            }
                            if (callback != null) {
                                callback.onConnected();
                            }
                        }
                    });
                }

                @Override
                public void onDisconnected(int code, @NonNull String reason) {
                    super.onDisconnected(code, reason);
                    MainThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (owner.connectState != null) {
                                owner.connectState.setConnected(false);
                            }
                            if (callback != null) {
                                callback.onClosed(code, reason);
                            }
                        }
                    });
                }

                @Override
                public void onClosed(int code) {
                    super.onClosed(code);
                    MainThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (owner.connectState != null) {
                                owner.connectState.setConnected(false);
                            }
                            if (callback != null) {
                                callback.onClosed(code, "");
                            }
                        }
                    });
                }
            };
            // Ordinary and pulse messages are both delivered as binary payloads; the topic is not
            // used.
            receiver = new OnReceiveMessageListener() {
                @Override
                public void onReceiveMessage(@NonNull String topic, @NonNull byte[] payload) {
                    MainThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onBinaryMessage(payload);
                            }
                        }
                    });
                }

                @Override
                public void onReceivePulseMessage(@NonNull String topic, @NonNull byte[] payload) {
                    MainThreadHelper.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onBinaryMessage(payload);
                            }
                        }
                    });
                }
            };
            channelConfig = new NonePulseChannelConfigAdapter();

            this.url = url;
            this.headers = headers;
            this.owner = owner;
            i++;

            // Copied once, so changing the owner's channelKey later doesn't affect an existing
            // channel.
            channelKey = owner.channelKey;
        }

        public void setCallback(ConnectionCallback callback) {
            this.callback = callback;
        }

        public void closeChannel() {
            FireBreak.INSTANCE.closeWebSocket(channelKey, url, cancelAction);
        }

        /**
         * The chat controller is told before the handshake starts; connection results arrive later
         * through protocol.
         */
        public void handshake() {
            SessionHub.getInstance().getChatController().beforeProxyHandshake();
            FireBreak.INSTANCE.sendWebSocketHandShake(channelKey, url, channelConfig, protocol, receiver, cancelAction);
        }

        /**
         * No result is returned, so the owner's send methods report success as soon as the data is
         * handed over.
         */
        public void sendData(byte[] data) {
            FireBreak.INSTANCE.sendWebSocketData(channelKey, url, data, cancelAction);
        }
    }
}
