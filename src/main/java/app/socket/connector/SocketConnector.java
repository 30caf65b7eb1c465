/*
 * Keeps one WebSocket2 channel connected, with retries timed on a main-looper Handler. setChannel
 * and switchChannel store the socket, attach socketCallback and post a delayed watchdog runnable.
 * They then call connectToHall, which looks up the address for the configured state in the chat
 * controller and opens the socket. On open, socketCallback cancels every pending timer. On close
 * or error it posts message 10 with a growing delay, and that message runs switchChannel.
 * switchChannel stops after three counted attempts and reports the loss to the listener. The
 * removed, connecting and retryCount fields and the handler queue are shared across all of these
 * paths.
 */
package app.socket.connector;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.URI;
import java.net.URISyntaxException;

import app.event.SocketClient;
import app.event.SocketHelper;
import app.event.WebSocket2;
import app.event.WebSocketCallback;
import app.core.SessionHub;
import app.request.ConnectionState;
import app.request.SocketManager;
import app.util2.Logger2;

public class SocketConnector implements SocketClient {

    private WebSocket2 socket;
    private URI uri;
    /**
     * Delay for message 10, reset to 0 on open. From 0, successive close or error events give
     * 1000, 2000, 4000, 8000 and 16000 ms. Because values above 10000 are cut back to 1000 before
     * doubling, the step after 16000 is 2000.
     */
    private long retryDelay;
    /**
     * Counts switchChannel attempts; it is reset on open, on removeChannel, on disconnect and when
     * the socket config is missing, and at 3 switchChannel gives up.
     */
    private int retryCount;
    /**
     * Increased on every switchChannel and not reset anywhere in this class. It picks the watchdog
     * delay: 10 s at level 0, 7 s at level 1, 5 s after that.
     */
    private int retryLevel;
    private long lastAttemptTime;
    private boolean opened;
    private ConnectionListener listener;
    /**
     * True from the moment connectByAddress starts a connection until open, close, error, a
     * watchdog run or removeChannel. While it is set, switchChannel returns at once, and
     * setChannel does too if called within 2 s.
     */
    private boolean connecting = false;
    private boolean busy = false;
    /**
     * Set by removeChannel and cleared by setChannel and switchChannel. While set, close and error
     * events schedule no retry.
     */
    private boolean removed = false;
    /**
     * Watchdog runnables and message 10 share this queue. Each scheduling path first calls
     * removeCallbacksAndMessages(null), so a new timer replaces any earlier one.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    switchChannel(socket);
                    break;
            }
        }
    };

    private WebSocketCallback socketCallback = new WebSocketCallback() {
        @Override
        public void onOpen() {
            opened = true;
            retryDelay = 0;
            connecting = false;
            Logger2.info("SocketConnector", "onOpen");
            retryCount = 0;
            // Clears the watchdog that setChannel or switchChannel posted, so a successful open
            // never triggers a retry.
            handler.removeCallbacksAndMessages(null);
            if (listener != null) {
                listener.onConnected();
            }
        }

        @Override
        public void onMessage(String str) {

        }

        @Override
        public void onBinaryMessage(byte[] data) {

        }

        @Override
        public void onClosed(int i, String str, boolean b) {
            opened = false;
            connecting = false;
            scheduleReconnect();
            Logger2.info("SocketConnector", "onClose");
        }

        @Override
        public void onConnecting() {
            SocketHelper.attachCallback(this);
        }

        @Override
        public void onError(Throwable throwable) {
            Logger2.info("SocketConnector", "onError");
            opened = false;
            connecting = false;
            scheduleReconnect();
        }

        private void scheduleReconnect() {
            // Only hasMessages(10) blocks here. A pending watchdog runnable does not, and it is
            // cancelled two steps below in favour of the reconnect message.
            if (removed || handler.hasMessages(10)) {
                return;
            }
            Message message = handler.obtainMessage();
            message.what = 10;

            handler.removeCallbacksAndMessages(null);
            // The cap check comes before the doubling, so 16000 drops to 1000 and then doubles to
            // 2000.
            if (retryDelay > 10 * 1000) {
                retryDelay = 1 * 1000;
            }
            if (retryDelay == 0) {
                retryDelay = 1 * 1000;
            } else {
                retryDelay = retryDelay * 2;
            }
            Logger2.info("SocketConnector", "delay time " + retryDelay);
            handler.sendMessageDelayed(message, retryDelay);
        }
    };

    @Override
    public void setChannel(WebSocket2 socket) {
        long now = System.currentTimeMillis();
        // Debounce: a repeat call within 2000 ms of the last one is ignored while a connection is
        // still in progress. If the clock went backwards (now not after lastAttemptTime), the
        // window does not apply.
        if (now > lastAttemptTime && now - lastAttemptTime < 2000) {
            if (connecting) {
                return;
            }
        }
        lastAttemptTime = System.currentTimeMillis();
        connecting = false;
        removed = false;
        this.socket = socket;

        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger2.infoWithDefaultTag("代理断开连接333");
                SocketConnector.this.socket.setPingEnabled(false);
                connecting = false;
                if (uri != null) {
                    try {
                        String str = uri.getScheme() + "://" + uri.getHost();
                        SessionHub.getInstance().getChatController().updateSeatStatus(SocketManager.getSocketConfig().getState(), str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                switchChannel(SocketConnector.this.socket);
            }
        }, 10 * 1000);
        this.socket.addCallback(this.socketCallback);
        Logger2.errorWithDefaultTag("代理connectByServerAddress222");
        connectToHall();
    }

    @Override
    public void connect() {
        // Opens nothing; it only tells the listener onClosed.
        if (listener != null) {
            listener.onClosed();
        }
    }

    @Override
    public void disconnect() {
        // Resets only the attempt count; the channel and any timers are left as they are.
        retryCount = 0;
    }

    @Override
    public void addConnectionListener(ConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void switchChannel(WebSocket2 socket) {
        // A connection in progress must end through open, close, error or a watchdog before
        // another attempt can start.
        if (connecting) {
            Logger2.info("SocketConnector", "代理正在连接服务，返回");
            return;
        }
        // With no socket config there is nothing to connect to, so the count resets and no timer
        // is posted.
        if (SocketManager.getSocketConfig() == null) {
            retryCount = 0;
            return;
        }
        Logger2.info("SocketConnector", "代理连接服务" + retryCount);
        // The fourth call after three counted attempts cancels all timers, sends onDisconnected
        // and then onClosed, and resets the count so the next cycle starts from zero.
        if (retryCount >= 3) {
            handler.removeCallbacksAndMessages(null);
            if (listener != null) {
                listener.onDisconnected();
            }
            retryCount = 0;
            if (listener != null) {
                listener.onClosed();
            }
            return;
        }

        long delay;
        // The fixed 15 s delay applies while seat 1008 is reported locked. Otherwise the delay
        // follows retryLevel: the first call since the connector was created waits 10 s, the
        // second 7 s, and later ones 5 s.
        if (!SessionHub.getInstance().getChatController().isSeatLocked(1008)) {
            delay = retryLevel == 0 ? 10 * 1000 : retryLevel == 1 ? 7 * 1000 : 5 * 1000;
        } else {
            delay = 15 * 1000;
        }
        retryCount++;
        retryLevel++;

        handler.removeCallbacksAndMessages(null);
        // Same watchdog as in setChannel, but with the delay chosen above. It chains into
        // switchChannel again, which is how retryCount climbs towards 3 when no open arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getSocketInfo(SocketConnector.this);
                Logger2.infoWithDefaultTag("代理断开连接222");
                SocketConnector.this.socket.setPingEnabled(false);
                connecting = false;

                if (uri != null) {
                    try {
                        String str = uri.getScheme() + "://" + uri.getHost();
                        SessionHub.getInstance().getChatController().updateSeatStatus(SocketManager.getSocketConfig().getState(), str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                switchChannel(SocketConnector.this.socket);
            }
        }, delay);

        removed = false;
        this.socket = socket;
        this.socket.addCallback(this.socketCallback);
        Logger2.errorWithDefaultTag("代理connectByServerAddress111");
        connectToHall();
    }

    /**
     * Cancels all timers and resets the count. The callback stays attached to the channel but
     * schedules no retry until a channel is set again.
     */
    @Override
    public void removeChannel(WebSocket2 socket) {
        removed = true;
        retryCount = 0;
        connecting = false;

        handler.removeCallbacksAndMessages(null);
        Logger2.infoWithDefaultTag("代理断开连接111");

        socket.setPingEnabled(false);
    }

    private void connectToHall() {
        // The address is the seat name the chat controller holds for the config's state value.
        // Without a config the count resets and nothing connects.
        if (SocketManager.getSocketConfig() == null) {
            retryCount = 0;
            return;
        }
        int appId = SocketManager.getSocketConfig().getState();
        String ip = SessionHub.getInstance().getChatController().getSeatName(appId);
        Logger2.errorWithDefaultTag("代理startConnectHall:" + ip);
        connectByAddress(ip);
    }

    /**
     * Clears the open flag and sends listener.onClosed before every attempt, so a reconnect always
     * reports a close first.
     */
    private void connectByAddress(String address) {
        Logger2.infoWithDefaultTag("代理断开连接444");
        this.socket.setPingEnabled(false);
        this.opened = false;
        if (listener != null) {
            listener.onClosed();
        }
        this.uri = null;
        try {
            this.uri = new URI(address);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            this.connecting = false;
            return;
        }
        // Set before connect so that the open, close or error callbacks clear it.
        this.connecting = true;
        this.socket.connect(this.uri);
    }

    private Object getSocketInfo(SocketConnector connector) {
        return null;
    }

    @Override
    public boolean isOpen() {
        return opened;
    }

}
