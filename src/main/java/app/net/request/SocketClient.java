/*
 * Keeps one app-wide WebSocket connection for business type 1007, held in a lazily created
 * singleton. connect builds signed headers, opens the socket and arms a timeout that reports the
 * host as failed and retries. A keep-alive error frame with a zero checksum marks the session
 * logged in, runs the pending tasks, starts the heartbeat, sends a reconnect request and notifies
 * listeners. Close and error callbacks clear the flags and reconnect after two seconds, and
 * scheduleHeartbeat forces a reconnect when no inbound traffic arrives in time. Every connect call
 * is gated by the connecting and connected flags, so each path that wants a fresh attempt clears
 * them first.
 */
package app.net.request;

import android.os.Handler;
import android.text.TextUtils;

import com.norrira.athenaviproomservice.proto.TyrReconnectRequest;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.manager.ProxyConnectChecker;
import com.norrira.games.user.data.LoginInfo;
import com.norrira.match.integrate.athenaviproomservice.proto.JoinRoomResponse;

import java.net.URI;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


import util.Logger;
import app.util2.DeviceInfo2;
import app.util2.NetworkMonitor;
import socket.WebSocketClient;

import socket.SocketListener;

import event.MessageBus;

import app.core.SessionHub;
import app.game.ServiceRegistry;

import app.session.UserManager;

/**
 * Implements NetworkListener so NetworkMonitor can call onConnected; connect registers this
 * instance on every attempt.
 */
public class SocketClient implements NetworkMonitor.NetworkListener {

    public WebSocketClient connection;
    /**
     * Set true only in onLoginSuccess, not when the socket opens, so it stays false through the
     * handshake; connect uses it as a guard.
     */
    public boolean connected;
    public boolean loggedIn;
    /**
     * URL of the latest attempt, read by the connect timeout to report which host failed.
     */
    public String url;
    /**
     * Incremented by each connect timeout; nothing shown resets or reads it.
     */
    public int retryCount;
    /**
     * Runs the heartbeat and idle timers and the network fallback reconnectRunnable. A Handler
     * built without a Looper binds to the thread that first calls getInstance, and that thread
     * must have a Looper.
     */
    public Handler mainHandler = new Handler();
    /**
     * Holds only the connect timeout, which is cancelled on login success, disconnect, reset or a
     * new attempt.
     */
    public Handler reconnectHandler = new Handler();
    /**
     * Holds only the delayed reconnect queued by a close or error callback.
     */
    public Handler sendHandler = new Handler();
    /**
     * Copy-on-write, so a listener may add or remove itself while being notified; each loop walks
     * a snapshot taken when it starts.
     */
    public List<SocketListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Every task here runs on each login success and stays until removeTask or reset, so it runs
     * again after every reconnect.
     */
    public List<Listener> pendingTasks = new CopyOnWriteArrayList<>();
    public ProtoRequest heartbeatRequest;
    public ProtoRequest keepAliveRequest;
    /**
     * True from the start of an attempt until login, timeout, close or error; while it is true,
     * connect returns without doing anything.
     */
    public boolean connecting = false;
    /**
     * Id from the login info of the latest attempt, or -1 when there was none.
     */
    public int loginId = -1;

    public SocketClient() {
        this.heartbeatRequest = new ProtoRequest<>();
        this.heartbeatRequest.setResponseClass(null);
        this.heartbeatRequest.setMsgType(3);
        this.heartbeatRequest.setDone(true);
        this.heartbeatRequest.setCallback(new Callback2() {
            @Override
            public void onMessage(byte[] data, PacketFrame frame) {
                CallbackHelper.handleMessage(this, data, frame);
            }

            @Override
            public void onResponse(Object response) {
                SocketClient.this.disconnect();
            }

            @Override
            public void onError(PacketFrame frame) {
                CallbackHelper.handleResponse(this, frame);
            }

            @Override
            public void onTimeOut() {
                CallbackHelper.handleTimeout(this);
            }
        });
        // Prebuilt msgType 2 request whose onError decides the login outcome below.
        this.keepAliveRequest = new ProtoRequest<>();
        this.keepAliveRequest.setMsgType(2);
        this.keepAliveRequest.setDone(true);
        this.keepAliveRequest.setCallback(new Callback2() {
            @Override
            public void onMessage(byte[] data, PacketFrame frame) {
                CallbackHelper.handleMessage(this, data, frame);
            }

            @Override
            public void onResponse(Object response) {
            }

            @Override
            public void onError(PacketFrame frame) {
                // A nonzero checksum counts as a failed login; the flags are cleared first because
                // connect returns early while connecting or connected. A zero checksum is the only
                // shown path to onLoginSuccess.
                if (frame.checksum != 0) {
                    SocketClient.this.connecting = false;
                    SocketClient.this.connected = false;
                    SocketClient.this.reconnect();
                } else {
                    SocketClient.this.onLoginSuccess();
                }

            }

            @Override
            public void onTimeOut() {
                CallbackHelper.handleTimeout(this);
            }
        });
    }

    public boolean isLoggedIn() {
        return this.loggedIn;
    }

    @Override
    public void onDisconnected() {
    }

    public boolean isConnected() {
        return this.connected;
    }

    /**
     * A task already present, compared by equals, is not added again.
     */
    public void addTask(Listener task) {
        if (!this.pendingTasks.contains(task)) {
            this.pendingTasks.add(task);
        }

    }

    /**
     * A listener already present, compared by equals, is not added again.
     */
    public void addListener(SocketListener listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }

    }

    public void sendTyrRequest() {
        // Needs the user's basic info and the lobby view to exist, or this line throws.
        TyrReconnectRequest request = TyrReconnectRequest.newBuilder().setOp(0).setIdx(UserManager.getInstance().getBasicInfo().getIdx()).setPackageType(0).setVersion(SessionHub.getInstance().getLobbyView().getTitle()).build();
        byte[] bytes = request.toByteArray();
        PacketBuilder builder = new PacketBuilder();
        builder.setType((byte) 4);
        builder.setSequence(513);
        builder.setPayload(bytes);
        ProtoRequest protoRequest = new ProtoRequest<JoinRoomResponse>();
        // The request id matches the packet sequence set above; both are 513.
        protoRequest.setRequestId(513);
        protoRequest.setResponseClass(JoinRoomResponse.class);
        protoRequest.setCallback(new Callback2<JoinRoomResponse>() {
            @Override
            public void onMessage(byte[] data, PacketFrame frame) {
                CallbackHelper.handleMessage(this, data, frame);
            }

            @Override
            public void onResponse(JoinRoomResponse response) {
                Logger.log("请求消息信封返回");
            }

            @Override
            public void onError(PacketFrame frame) {
                CallbackHelper.handleResponse(this, frame);
            }

            @Override
            public void onTimeOut() {
                CallbackHelper.handleTimeout(this);
            }
        });
        protoRequest.setMsgType(4);
        protoRequest.setPendingData(builder.build());
        protoRequest.send();
        Logger.log("请求消息信封");
    }

    /**
     * The holder class is initialized on the first call, so the instance and its Handlers are
     * created once, at that moment.
     */
    public static SocketClient getInstance() {
        return SocketClient.SingletonHolder.instance;
    }

    private void onLoginSuccess() {
        this.connecting = false;
        this.loggedIn = true;
        // Cancels the connect timeout first; otherwise it would fire and start a retry while this
        // session is live.
        this.reconnectHandler.removeCallbacksAndMessages(null);
        Logger.log("Socket2 登录成功。。。");
        MessageBus.post(126);
        this.connected = true;
        if (!this.pendingTasks.isEmpty()) {
            Iterator<Listener> taskIterator = this.pendingTasks.iterator();

            while (taskIterator.hasNext()) {
                Listener task = taskIterator.next();
                task.onDone();
            }
        }

        // Tasks run before the heartbeat and the reconnect request, and listeners are told last,
        // so by onLoggedIn the heartbeat is armed and the request has been sent.
        this.scheduleHeartbeat();
        this.sendTyrRequest();
        if (!this.listeners.isEmpty()) {
            Iterator<SocketListener> listenerIterator = this.listeners.iterator();

            while (listenerIterator.hasNext()) {
                SocketListener listener = listenerIterator.next();
                listener.onLoggedIn();
            }
        }

    }

    /**
     * Clearing all three handlers stops the heartbeat, the connect timeout and any queued
     * reconnect; unlike reset, listeners and tasks are kept. It does not reconnect by itself.
     */
    public void disconnect() {
        if (this.connection != null) {
            this.connection.disconnect();
        }

        Logger.log("Socket2 关闭。。。");
        this.connecting = false;
        this.connected = false;
        this.loggedIn = false;
        this.mainHandler.removeCallbacksAndMessages(null);
        this.reconnectHandler.removeCallbacksAndMessages(null);
        this.sendHandler.removeCallbacksAndMessages(null);
    }

    public void connect(boolean force) {
        // Without login info no attempt is made; any pending timeout is cancelled and the state
        // reset, so a later call starts clean.
        if (UserManager.getInstance().getLoginInfo() == null) {
            this.reconnectHandler.removeCallbacksAndMessages(null);
            this.connecting = false;
            this.connected = false;
            this.loginId = -1;
        } else {
            // Runs on every call that has login info, even when the guard below then skips the
            // attempt.
            this.heartbeatRequest.dequeue();
            this.keepAliveRequest.dequeue();
            // Guard against overlapping attempts: a call while connecting or already logged in
            // does nothing.
            if (!this.connecting && !this.connected) {
                this.connecting = true;
                if (this.connection != null) {
                    this.connection.disconnect();
                }

                Logger.log("Socket2 连接。。。");
                NetworkMonitor.addListener(this);
                this.connected = false;
                this.loggedIn = false;
                this.mainHandler.removeCallbacksAndMessages(null);
                this.reconnectHandler.removeCallbacksAndMessages(null);
                this.sendHandler.removeCallbacksAndMessages(null);
                Iterator<SocketListener> listenerIterator = this.listeners.iterator();

                while (listenerIterator.hasNext()) {
                    SocketListener listener = listenerIterator.next();
                    listener.onConnecting();
                }

                // With the proxy enabled for 1007 the attempt gets 15 s before the timeout fires,
                // otherwise 8 s.
                long timeout = 8000L;
                if (ProxyDomainManager.getInstance().isBizProxyEnabled(1007)) {
                    timeout = 15000L;
                }

                // Connection attempt timed out: mark the host as failed and try again.
                this.reconnectHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // connecting is cleared before the recursive connect so the guard lets it
                        // through. The timeout is armed before the socket is built, so it also
                        // retries when connectUntagged throws below.
                        ++SocketClient.this.retryCount;
                        SocketClient.this.connecting = false;
                        if (!TextUtils.isEmpty(SocketClient.this.url)) {
                            try {
                                URI uri = new URI(SocketClient.this.url);
                                // Only scheme and host are reported; port, path and query are
                                // dropped. A malformed URL is logged and skipped, and the retry
                                // below still runs.
                                String host = uri.getScheme() + "://" + uri.getHost();
                                ProxyDomainManager.getInstance().onHostFailure(1007, host);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        SocketClient.this.connect(false);
                    }
                }, timeout);
                int userId = SessionHub.getInstance().getShopService().getLevel();
                LoginInfo loginInfo = UserManager.getInstance().getLoginInfo();
                // On this second null check the timeout just armed is cancelled, so no retry runs
                // without a login.
                if (loginInfo == null) {
                    this.reconnectHandler.removeCallbacksAndMessages(null);
                    this.connecting = false;
                    this.connected = false;
                    this.loginId = -1;
                    return;
                }

                this.loginId = loginInfo.getId();
                String token = loginInfo.getToken();
                long timestamp = System.currentTimeMillis();
                HashMap headers = new HashMap();
                headers.put("User-Agent", "Android");
                headers.put("UserId", SessionHub.getInstance().getShopService().getLevel() + "");
                // The same timestamp string is signed here and sent in the Timestamp header, so
                // the two always match.
                headers.put("Sign", CodeUtil.sign(userId + "", token, timestamp + ""));
                headers.put("DeviceId", DeviceInfo2.getDeviceId());
                headers.put("Timestamp", timestamp + "");
                headers.put("ChannelId", "" + ServiceRegistry.getInstance().getPreferences().getChannelType());
                headers.put("Version", SessionHub.getInstance().getLobbyView().getAppVersion() + "");
                headers.put("versionString", SessionHub.getInstance().getLobbyView().getTitle());
                headers.put("AppId", "ludo");
                // The host is chosen anew for each attempt and kept in url for the timeout's
                // failure report.
                this.url = ProxyDomainManager.getInstance().getHostUrl(1007);

                // A new client and callback are created per attempt; the previous socket was
                // closed above.
                this.connection = new WebSocketClient();
                this.connection.setSessionId("TYR_GATE_WAY");
                this.connection.setType(1007);
                this.connection.setListener(new websocket.SocketListener() {
                    @Override
                    public void onClosed(int code, String reason) {
                        // Flags are cleared and a reconnect queued before listeners hear of the
                        // close.
                        this.resetState();
                        if (!SocketClient.this.listeners.isEmpty()) {
                            Iterator<SocketListener> iterator = SocketClient.this.listeners.iterator();

                            while (iterator.hasNext()) {
                                SocketListener listener = iterator.next();
                                listener.onClosed(code, reason, false);
                            }
                        }

                    }

                    // Opening the socket changes nothing; the session counts as up only after
                    // login.
                    @Override
                    public void onOpen() {
                    }

                    @Override
                    public void onMessage(String message) {
                        // Any text frame restarts the heartbeat cycle, pushing back the idle
                        // reconnect.
                        SocketClient.this.scheduleHeartbeat();
                        if (!SocketClient.this.listeners.isEmpty()) {
                            Iterator<SocketListener> iterator = SocketClient.this.listeners.iterator();

                            while (iterator.hasNext()) {
                                SocketListener listener = iterator.next();
                                listener.onTextMessage(message);
                            }
                        }

                    }

                    @Override
                    public void onBinaryMessage(byte[] data) {
                        try {
                            PacketFrame frame = PacketFrame.parse(data);
                            Logger.log("源头socket..console...." + frame.getPayloadLength());
                            // Only binary frames with flags 1 restart the heartbeat. A parse
                            // failure is logged, and the raw data still goes to every listener.
                            if (frame.getFlags() == 1) {
                                SocketClient.this.scheduleHeartbeat();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (SocketClient.this.listeners.isEmpty()) {
                            Logger.log("收到消息listener null。。" + data);
                        } else {
                            Iterator<SocketListener> iterator = SocketClient.this.listeners.iterator();

                            while (iterator.hasNext()) {
                                SocketListener listener = iterator.next();
                                listener.onBinaryMessage(data);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable error) {
                        // Flags are cleared and a reconnect queued before listeners see the error.
                        this.resetState();
                        if (!SocketClient.this.listeners.isEmpty()) {
                            Iterator<SocketListener> iterator = SocketClient.this.listeners.iterator();

                            while (iterator.hasNext()) {
                                SocketListener listener = iterator.next();
                                listener.onError(error);
                            }
                        }

                    }

                    // Clears the connection state and schedules a reconnect in two seconds.
                    public final void resetState() {
                        SocketClient.this.connecting = false;
                        SocketClient.this.connected = false;
                        SocketClient.this.loggedIn = false;
                        // Clearing sendHandler first leaves one reconnect queued when both close
                        // and error fire. Example: an error at 0 s and a close at 0.5 s give a
                        // single reconnect at 2.5 s.
                        SocketClient.this.sendHandler.removeCallbacksAndMessages(null);
                        SocketClient.this.sendHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                SocketClient.getInstance().reconnect();
                            }
                        }, 2000L);
                    }
                });

                try {
                    // Failures are only logged; the connect timeout armed above then retries.
                    this.connection.connectNoTag(URI.create(this.url), headers);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Goes through the same guard as connect, so it does nothing while connecting or connected;
     * callers wanting a fresh attempt clear the flags first, as disconnect does.
     */
    public void reconnect() {
        this.connect(true);
    }

    /**
     * Unlike disconnect, also drops every listener and task, which must be registered again;
     * loginId and url are kept.
     */
    public void reset() {
        if (this.connection != null) {
            this.connection.disconnect();
        }

        this.listeners.clear();
        this.pendingTasks.clear();
        this.loggedIn = false;
        this.connected = false;
        this.connecting = false;
        this.mainHandler.removeCallbacksAndMessages(null);
        this.reconnectHandler.removeCallbacksAndMessages(null);
        this.sendHandler.removeCallbacksAndMessages(null);
    }

    public void removeListener(SocketListener listener) {
        if (this.listeners.contains(listener)) {
            this.listeners.remove(listener);
        }

    }

    public void removeTask(Listener task) {
        if (this.pendingTasks.contains(task)) {
            this.pendingTasks.remove(task);
        }

    }

    /**
     * Writes the raw bytes whenever a client object exists, whether or not it is open or logged
     * in; with no client the data is dropped without notice.
     */
    public void send(byte[] data) {
        if (this.connection != null) {
            this.connection.sendBytes(data);
        }

    }

    // Sends a keep-alive packet after the ping delay; reconnects if nothing resets the timer in time.
    public final void scheduleHeartbeat() {
        // Clears every callback on mainHandler, which also cancels a reconnectRunnable queued by
        // onConnected.
        MessageBus.post(127);
        this.mainHandler.removeCallbacksAndMessages(null);
        this.mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                PacketBuilder builder = new PacketBuilder();
                builder.type = 0;
                ProtoRequest request = new ProtoRequest();
                request.setMsgType(1);
                request.setPendingData(builder.build());
                request.send();
                // After the ping, the idle timer is armed. Example: with both delays at 0, a ping
                // goes out 8 s after the last restart and the socket is torn down and reopened 6 s
                // later, 14 s in all, unless inbound traffic calls this method again.
                SocketClient.this.mainHandler.removeCallbacksAndMessages(null);
                SocketClient.this.mainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // disconnect clears the flags, so the following reconnect passes the
                        // guard.
                        SocketClient.this.disconnect();
                        SocketClient.this.reconnect();
                    }
                }, SocketClient.this.idleDelay <= 0L || SocketClient.this.idleDelay >= 6000L ? 6000L : SocketClient.this.idleDelay);
            }
        }, this.pingDelay <= 0L || this.pingDelay >= 8000L ? 8000L : this.pingDelay);
    }

    /**
     * A delay at or below 0, or at or above its cap, falls back to the cap: pingDelay 3000 waits 3
     * s, 9000 waits 8 s, and idleDelay is capped at 6000 the same way.
     */
    public long pingDelay = 0L;
    public long idleDelay = 0L;

    /**
     * Both timers use their caps from the next scheduleHeartbeat on.
     */
    public void resetDelays() {
        this.pingDelay = 0L;
        this.idleDelay = 0L;
    }

    /**
     * New values apply from the next scheduleHeartbeat; a timer already queued keeps its old
     * delay.
     */
    public void setDelays(long pingDelay, long idleDelay) {
        this.pingDelay = pingDelay;
        this.idleDelay = idleDelay;
    }

    @Override
    public void onConnected() {
        Logger.d("tyrnet", "网络连上了，应该要连接了");
        // Drops any earlier fallback, so repeated network events leave at most one queued.
        this.mainHandler.removeCallbacks(this.reconnectRunnable);
        if (ProxyDomainManager.getInstance().isBizProxyEnabled(1007)) {
            // Fallback reconnect after 10 s; if the checker's runnable runs first, it cancels this
            // fallback.
            this.mainHandler.postDelayed(this.reconnectRunnable, 10000L);
            new ProxyConnectChecker(new Runnable() {
                @Override
                public void run() {
                    Logger.d("tyrnet", "网络连上了，走代理连接了");
                    mainHandler.removeCallbacks(reconnectRunnable);
                    if (!isConnected()) {
                        // Clears a stale connecting flag so the attempt passes the guard; while
                        // connected it is left alone and reconnect does nothing.
                        connecting = false;
                    }
                    reconnect();
                }
            }).checkProxy();
        } else {
            // Without the proxy, reconnect at once; this does nothing while an attempt or session
            // is active.
            reconnect();
        }
    }

    /**
     * Kept in one field so removeCallbacks can find and cancel this exact runnable.
     */
    public Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            reconnect();
        }
    };

    public static class SingletonHolder {
        public static final SocketClient instance = new SocketClient();
    }
}
