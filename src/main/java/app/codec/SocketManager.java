/*
 * Keeps one gateway WebSocket session for the process. connect() queues the login and heartbeat
 * requests, opens a WebSocketClient with signed headers, and arms a connect timeout that retries.
 * Login completes when heartbeatRequest's failure callback sees an empty packet; that runs
 * onLoginSuccess, which notifies listeners, starts the heartbeat and sends the join envelope. The
 * flags connecting, loggedIn and authenticated gate connect(). A socket close or error, a missed
 * heartbeat ack, a network change or the connect timeout each lead back into connect().
 */
package app.codec;

import android.os.Handler;
import android.text.TextUtils;

import com.norrira.athenaviproomservice.proto.TyrReconnectRequest;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.manager.ProxyConnectChecker;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.JoinRoomResponse;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import websocket.SocketListener;

import app.util2.Logger2;
import app.util2.DeviceInfo2;
import app.util2.NetworkMonitor;

import socket.WebSocketClient;

import app.event.WebSocketCallback;

import app.session.UserManager;

import event.MessageBus;

import app.game.ServiceRegistry;

public class SocketManager implements NetworkMonitor.NetworkListener {

    private WebSocketClient socketClient;
    private boolean authenticated;
    private boolean loggedIn;
    private int retryCount;
    public String gatewayUrl;
    private boolean connecting = false;

    /**
     * Also carries reconnectTask from onConnected, so clearing this handler in startHeartbeat,
     * close or connect also cancels a pending network-change reconnect.
     */
    private Handler reconnectHandler = new Handler();   // 心跳消息handler
    private Handler retryHandler = new Handler();
    private Handler connectHandler = new Handler();
    /**
     * Kept as a field so onConnected can remove exactly this runnable before posting it again as
     * the proxy-check fallback.
     */
    private Runnable reconnectTask = new Runnable() {
        @Override
        public void run() {
            reconnect();
        }
    };

    /**
     * Copy-on-write lists let a callback add or remove listeners while a dispatch loop is
     * iterating, without a ConcurrentModificationException.
     */
    private List<WebSocketCallback> listeners = new CopyOnWriteArrayList<>();
    private List<LoginListener> loginListeners = new CopyOnWriteArrayList<>();
    /**
     * These shared request objects are re-queued on every connect() call; their callbacks are set
     * once, in the instance initializer below.
     */
    private RpcRequest loginRequest = new RpcRequest();
    private RpcRequest heartbeatRequest = new RpcRequest();
    private int userId = -1;

    /**
     * Zero means "use the default". startHeartbeat clamps these values to 8000 ms and 6000 ms.
     */
    private long pingDelayMs = 0L;
    private long ackTimeoutMs = 0L;

    /**
     * Holder idiom: INSTANCE is created on the first getInstance() call. The Handler fields use
     * the no-argument constructor and bind to that thread's Looper, so the first call must come
     * from a thread that has one.
     */
    static class SocketManagerHolder {
        static final SocketManager INSTANCE = new SocketManager();
    }

    public static SocketManager getInstance() {
        return SocketManagerHolder.INSTANCE;
    }

    {
        // Runs before the constructor for the singleton. A successful reply of expected type 3 to
        // the login request closes the socket.
        loginRequest.setResponseClass(null);
        loginRequest.setExpectedType(3);
        loginRequest.setFinished(true);
        loginRequest.setCallback(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
                close();
            }
        });
        heartbeatRequest.setExpectedType(2);
        heartbeatRequest.setFinished(true);
        heartbeatRequest.setCallback(new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFailure(ParsedPacket packet) {
                // A non-empty failure packet drops the session and reconnects, with connecting
                // cleared so connect()'s guard lets it through. An empty one (size 0) is treated
                // as login success; this is the only path to onLoginSuccess.
                if (packet.size != 0) {
                    connecting = false;
                    loggedIn = false;
                    reconnect();
                } else {
                    onLoginSuccess();
                }

            }
        });
    }

    /**
     * Duplicates are ignored, so registering the same listener twice still gives one onLoggedIn
     * call per login.
     */
    public void addLoginListener(LoginListener loginListener) {
        if (!loginListeners.contains(loginListener)) {
            loginListeners.add(loginListener);
        }
    }

    public void addListener(WebSocketCallback webSocketCallback) {
        if (!listeners.contains(webSocketCallback)) {
            listeners.add(webSocketCallback);
        }
    }

    private void onLoginSuccess() {
        connecting = false;
        authenticated = true;
        // Cancels the pending connect timeout so the attempt that succeeded is not torn down and
        // retried.
        connectHandler.removeCallbacksAndMessages(null);

        Logger2.infoWithDefaultTag("Socket2 登录成功。。。");


        MessageBus.post(126);


        // Set before the login listeners run, so they already see isLoggedIn() return true.
        loggedIn = true;
        //1 登录socket成功回调
        if (!loginListeners.isEmpty()) {
            for (LoginListener listener : loginListeners) {
                listener.onLoggedIn();
            }
        }

        // Starts the ping cycle before the envelope is sent and before the onOpen listeners run.
        startHeartbeat();

        // 2  登录消息信封
        sendReconnectRequest();

        //3 socket 连接回调
        if (!listeners.isEmpty()) {
            for (WebSocketCallback websocketListener : listeners) {
                websocketListener.onOpen();
            }
        }
    }


    // 登录成功 后 发送 登录消息信封
    public void sendReconnectRequest() {
        int idx = UserManager.getInstance().getBasicInfo().getIdx();

        TyrReconnectRequest tyrReconnectRequest = TyrReconnectRequest.newBuilder()
                .setOp(0)
                .setIdx(idx)
                .setPackageType(0)
                .setVersion(ServiceRegistry.getInstance().getPreferences().getVersionName())
                .build();

        byte[] data = tyrReconnectRequest.toByteArray();

        //2 设置请求消息
        Packet packet = new Packet();
        // The frame gets flag 4 and command 513 and is encoded by PacketCodec. joinRequest carries
        // those bytes as pending data, waits for expected type 4 with subType 513, parses the
        // reply as JoinRoomResponse and only logs it.
        packet.setFlag((byte) 4);
        packet.setCommand(513);
        packet.setBody(data);

        //3 设置请求回调
        RpcRequest joinRequest = new RpcRequest();
        joinRequest.setSubType(513);
        joinRequest.setResponseClass(JoinRoomResponse.class);
        joinRequest.setCallback(new ResponseCallback<JoinRoomResponse>() {
            @Override
            public void onSuccess(JoinRoomResponse joinRoomResponse) {
                Logger2.infoWithDefaultTag("请求消息信封返回");
            }
        });
        joinRequest.setExpectedType(4);
        joinRequest.setPendingData(packet.toBytes());

        joinRequest.send();
        Logger2.infoWithDefaultTag("请求消息信封");
    }

    /**
     * Disconnects the client and cancels every pending timer: heartbeat, ack timeout, connect
     * timeout, delayed retry and network fallback. It keeps the listeners and the stored delays;
     * reset() is the method that also drops listeners.
     */
    public void close() {
        if (socketClient != null) {
            socketClient.disconnect();
        }

        Logger2.infoWithDefaultTag("Socket2 关闭。。。");
        connecting = false;
        authenticated = false;
        loggedIn = false;

        reconnectHandler.removeCallbacksAndMessages(null);
        connectHandler.removeCallbacksAndMessages(null);
        retryHandler.removeCallbacksAndMessages(null);
    }


    //1 连接网关
    public void connect(boolean isReconnect) {

        // Without login info there is nothing to sign, so it cancels the connect timeout and
        // clears the state instead of connecting.
        if (UserManager.getInstance().getLoginInfo() == null) {
            connectHandler.removeCallbacksAndMessages(null);
            connecting = false;
            loggedIn = false;
            userId = -1;
            return;
        }
        // 添加 socket 登录请求
        loginRequest.addToQueue();
        heartbeatRequest.addToQueue();

        //判断是否已经登录
        if (connecting || loggedIn) {
            return;
        }
        connecting = true;

        if (socketClient != null) {
            socketClient.disconnect();
        }
        Logger2.infoWithDefaultTag("Socket2 连接。。。");
        NetworkMonitor.addListener(this);


        loggedIn = false;
        authenticated = false;

        // Drops the timers left by any earlier attempt, including a pending 2-second retry and the
        // heartbeat.
        reconnectHandler.removeCallbacksAndMessages(null);
        connectHandler.removeCallbacksAndMessages(null);
        retryHandler.removeCallbacksAndMessages(null);

        for (WebSocketCallback listener : listeners) {
            listener.onConnecting();
        }

        // The attempt gets 8000 ms, or 15000 ms when business 1007 goes through a proxy. If login
        // has not succeeded by then (onLoginSuccess clears connectHandler), the runnable below
        // fires.
        long socketTimeout = 8000;  //连接网关
        if (ProxyHostManager.getInstance().isBizProxied(1007)) {
            socketTimeout = 15000;
        }
        connectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                retryCount++;
                connecting = false;
                if (!TextUtils.isEmpty(gatewayUrl)) {
                    URI serverUri = null;
                    try {
                        serverUri = new URI(gatewayUrl);
                        // Reports only the scheme and host of the current address to
                        // ProxyHostManager as failed for type 1007, then starts a fresh attempt. A
                        // URI parse error is printed and the retry still happens.
                        String mainUrl = serverUri.getScheme() + "://" + serverUri.getHost();
                        ProxyHostManager.getInstance().onAddressFailed(1007, mainUrl);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                connect(false);
            }
        }, socketTimeout);

        // 4 建立连接
        {
            // channelId, the session's user id, is what gets signed, together with the token and
            // the timestamp; the same timestamp value goes out in the Timestamp header.
            int channelId = ServiceRegistry.getInstance().getUserSession().getUserId();
            LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
            // Checks again in case the login info is gone by the time the connection is built; the
            // connect timeout armed above is cancelled.
            if (loginInfo == null) {
                connectHandler.removeCallbacksAndMessages(null);
                connecting = false;
                loggedIn = false;
                userId = -1;
                return;
            }
            userId = loginInfo.getId();
            String token = loginInfo.getToken();
            long timestamp = System.currentTimeMillis();

            Map<String, String> headers = new HashMap<String, String>();
            headers.put("User-Agent", "Android");
            headers.put("UserId", "" + ServiceRegistry.getInstance().getUserSession().getUserId());
            headers.put("Sign", CodeUtil.sign("" + channelId, token, "" + timestamp));
            headers.put("DeviceId", DeviceInfo2.loadDeviceId());
            headers.put("Timestamp", "" + timestamp);
            headers.put("ChannelId", "" + ServiceRegistry.getInstance().getPreferences().getChannelType());
            headers.put("Version", "" + ServiceRegistry.getInstance().getPreferences().getAppVersion());
            headers.put("versionString", ServiceRegistry.getInstance().getPreferences().getVersionName());
            headers.put("AppId", "ludo");

            {
                // Re-read from ProxyHostManager on every attempt, after the timeout above is
                // armed; the timeout reads gatewayUrl only when it fires.
                gatewayUrl = ProxyHostManager.getInstance().getProxyHost(1007);
            }

            socketClient = new WebSocketClient();
            socketClient.setSessionId("TYR_GATE_WAY");
            socketClient.setType(1007);
            socketClient.setListener(new SocketListener() {
                @Override
                public void onClosed(int errorCode, String errorMsg) {
                    // Both close and error schedule a reconnect before the listeners are told.
                    closeAndReconnect();
                    if (!listeners.isEmpty()) {
                        for (WebSocketCallback listener : listeners) {
                            listener.onClosed(errorCode, errorMsg, false);
                        }
                    }
                }

                @Override
                public void onOpen() {

                }

                @Override
                public void onMessage(String message) {
                    // 收到文本消息重置心跳
                    startHeartbeat();
                    if (!listeners.isEmpty()) {
                        for (WebSocketCallback listener : listeners) {
                            listener.onMessage(message);
                        }
                    }
                }

                @Override
                public void onBinaryMessage(byte[] data) {
                    try {
                        // Frames with flag 0x01 restart the heartbeat. A parse failure is printed,
                        // and the raw bytes still go to every listener below.
                        ParsedPacket parse = ParsedPacket.parse(data);
                        Logger2.infoWithDefaultTag("源头socket..console...." + parse.getLength());
                        if (parse.getFlags() == 0x01) {
                            startHeartbeat();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (listeners.isEmpty()) {
                        Logger2.infoWithDefaultTag("收到消息listener null。。" + data);
                    }
                    for (WebSocketCallback listener : listeners) {
                        listener.onBinaryMessage(data);
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    closeAndReconnect();
                    if (!listeners.isEmpty()) {
                        for (WebSocketCallback listener : listeners) {
                            listener.onError(ex);
                        }
                    }
                }

                // Clears the flags so connect()'s guard passes, and replaces any pending retry
                // with one reconnect 2000 ms later. A close followed by an error therefore yields
                // a single retry.
                private void closeAndReconnect() {
                    connecting = false;
                    loggedIn = false;
                    authenticated = false;
                    retryHandler.removeCallbacksAndMessages(null);
                    retryHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            SocketManager.getInstance().reconnect();
                        }
                    }, 2000);
                }
            });
            // A failing connect call is only printed; the connect timeout armed earlier still
            // fires and retries.
            try {
                socketClient.connectNoTag(URI.create(gatewayUrl), headers);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Each call restarts the cycle from zero. It clears reconnectHandler, waits ps, sends a flag-0
     * ping, then arms an ack timeout that closes and reconnects. Any call during the wait pushes
     * the teardown back; such calls come from a text message, a binary frame with flag 0x01, or
     * login success.
     */
    private void startHeartbeat() {
        MessageBus.post(127);
        reconnectHandler.removeCallbacksAndMessages(null);

        long ps = pingDelayMs;
        // Out-of-range values fall back to 8000: 0 or 9000 give 8000, while 5000 stays 5000.
        if (ps <= 0 || ps >= 8000) {
            ps = 8000;
        }

        reconnectHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Packet packet = new Packet();
                packet.setFlag((byte) 0);
                // 1 设置请求消息
                RpcRequest heartbeatRequest = new RpcRequest();
                heartbeatRequest.setExpectedType(1);
                heartbeatRequest.setPendingData(packet.toBytes());

                heartbeatRequest.send();

                // 先移除旧的
                reconnectHandler.removeCallbacksAndMessages(null);

                long as = ackTimeoutMs;
                // Uses the same clamp with 6000. With pingDelayMs 3000 and ackTimeoutMs 0, the
                // ping goes out at 3 s and the socket is dropped at 9 s, unless startHeartbeat
                // runs again first.
                if (as <= 0 || as >= 6000) {
                    as = 6000;
                }
                reconnectHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        close();
                        reconnect();
                    }
                }, as);
            }
        }, ps);
    }

    public boolean isAuthenticated() {
        return authenticated;
    }

    //1 消息重连
    public void reconnect() {
        connect(true);
    }


    public void removeListener(WebSocketCallback webSocketCallback) {
        if (listeners.contains(webSocketCallback)) {
            listeners.remove(webSocketCallback);
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    /**
     * Like close(), but also forgets all listeners; pingDelayMs and ackTimeoutMs keep their
     * values.
     */
    public void reset() {
        if (socketClient != null) {
            socketClient.disconnect();
        }

        listeners.clear();
        loginListeners.clear();

        authenticated = false;
        loggedIn = false;
        connecting = false;
        reconnectHandler.removeCallbacksAndMessages(null);
        connectHandler.removeCallbacksAndMessages(null);
        retryHandler.removeCallbacksAndMessages(null);
    }

    public void removeLoginListener(LoginListener loginListener) {
        if (loginListeners.contains(loginListener)) {
            loginListeners.remove(loginListener);
        }
    }


    /**
     * Values at or below zero, or at or above the caps (8000 for the ping, 6000 for the ack), are
     * replaced by the caps when the next heartbeat is scheduled.
     */
    public void setTimeouts(long pingDelayMs, long ackDelayMs) {
        this.pingDelayMs = pingDelayMs;
        this.ackTimeoutMs = ackDelayMs;
    }

    /**
     * Zero makes startHeartbeat fall back to its default delays.
     */
    public void resetDelays() {
        pingDelayMs = 0L;
        ackTimeoutMs = 0L;
    }

    @Override
    public void onConnected() {
        Logger2.info("netwatch", "网络连上了，应该要连接了");
        // Removes an earlier fallback, so repeated network events leave at most one pending.
        reconnectHandler.removeCallbacks(reconnectTask);
        if (ProxyHostManager.getInstance().isBizProxied(1007)) {
            // When proxied, reconnectTask fires after 10000 ms as a fallback, unless the proxy
            // check finishes first and cancels it.
            reconnectHandler.postDelayed(reconnectTask, 10000);
            ProxyConnectChecker checker = new ProxyConnectChecker(new Runnable() {
                @Override
                public void run() {
                    Logger2.info("netwatch", "网络连上了，走代理连接了");
                    reconnectHandler.removeCallbacks(reconnectTask);
                    // Clears connecting so connect()'s guard does not block this reconnect while
                    // an older attempt is still marked in progress. A logged-in session is left
                    // alone, and its reconnect returns at the guard.
                    if (!loggedIn) {
                        connecting = false;
                    }
                    reconnect();
                }
            });
            checker.checkProxy();
        } else {
            reconnect();
        }
    }

    @Override
    public void onDisconnected() {

    }

    /**
     * Bytes are dropped when no client has been created yet; no login state is checked here.
     */
    public void sendBytes(byte[] bytes) {
        if (null != socketClient) {
            socketClient.sendBytes(bytes);
        }
    }
}
