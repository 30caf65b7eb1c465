/*
 * Keeps a single WebSocket wrapper, reached through getInstance, that registers itself with
 * NetworkMonitor for connectivity callbacks. Four main-thread handlers carry the heartbeat,
 * reconnect, timeout and send work. disconnect and reset both detach the listener, close the
 * socket and cancel every posted runnable. Only disconnect clears running, and only reset empties
 * the pending lists. The heartbeat task sends the user's id, then arms a six-second watchdog that
 * tears the connection down and calls onHeartbeatTimeout. onConnected reaches that same hook,
 * whose body is empty here.
 */
package app.socket;

import android.os.Handler;

import com.norrira.hallsocketreceiver.proto.HallSocketReceiverProto;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.event.WebSocketCallback;
import app.game.ServiceRegistry;
import socket.WebSocketClient;
import app.util2.Logger2;
import util.MainHandler;
import app.util2.NetworkMonitor;

public class SocketClient implements NetworkMonitor.NetworkListener {

    public Handler heartbeatHandler = new MainHandler();
    public Handler reconnectHandler = new MainHandler();
    public Handler timeoutHandler = new MainHandler();
    public Handler sendHandler = new MainHandler();
    public boolean heartbeatPending;

    public List<WebSocketCallback> pendingMessages = new CopyOnWriteArrayList<>();
    public List<Object> pendingRequests = new CopyOnWriteArrayList<>();

    public static class InstanceHolder {
        /**
         * Built through the marker constructor, which delegates to the no-argument one, so the
         * singleton registers with NetworkMonitor when the holder class is first loaded by
         * getInstance.
         */
        public static final SocketClient instance = new SocketClient(null);
    }

    public static SocketClient getInstance() {
        return SocketClient.InstanceHolder.instance;
    }

    public SocketClient(ConstructorMarker marker) {
        this();
    }

    public SocketClient() {
        // Each SocketClient constructed adds its own registration, not only the singleton.
        NetworkMonitor.addListener(this);
    }

    public boolean running = false;
    public WebSocketClient socketClient;
    public boolean started;
    public int lastSequence = -1;

    public void disconnect(){
        if (socketClient != null) {
            // Clearing the listener before closing keeps events raised by the closing socket from
            // reaching the old listener.
            socketClient.setListener(null);
            socketClient.disconnect();
        }
        Logger2.infoWithDefaultTag("Socket2 关闭。。。");
        running = false;
        started = false;
        connected = false;
        // Passing null removes every pending runnable and message on the handler, including a
        // heartbeat watchdog that is already armed.
        heartbeatHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        sendHandler.removeCallbacksAndMessages(null);
        reconnectHandler.removeCallbacksAndMessages(null);
        heartbeatPending = false;
    }

    public void reset(){
        if (socketClient != null) {
            socketClient.setListener(null);
            socketClient.disconnect();
        }
        // Unlike disconnect, this drops queued callbacks and requests and leaves running
        // untouched.
        pendingMessages.clear();
        pendingRequests.clear();
        started = false;
        connected = false;
        heartbeatHandler.removeCallbacksAndMessages(null);
        timeoutHandler.removeCallbacksAndMessages(null);
        sendHandler.removeCallbacksAndMessages(null);
        reconnectHandler.removeCallbacksAndMessages(null);
        heartbeatPending = false;
    }

    public boolean autoReconnect = true;
    public boolean connected;

    public boolean isConnected() {
        return this.connected;
    }

    public void sendBytes(byte[] bytes){
        // With no socket the bytes are dropped without an error.
        if (socketClient != null) {
            socketClient.sendBytes(bytes);
        }
    }

    public Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            heartbeatPending = false;
            Logger2.infoWithDefaultTag("ReceiverSocket2 发送心跳");
            sendBytes(HallSocketReceiverProto.Heartbeat.newBuilder()
                    .setUserId(ServiceRegistry.getInstance().getUserSession().getUserId())
                    .build()
                    .toByteArray()
            );
            // Clearing first leaves at most one watchdog pending, even if heartbeats are sent back
            // to back.
            heartbeatHandler.removeCallbacksAndMessages(null);
            // Restart the connection after 6 seconds unless cancelled first
            heartbeatHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // disconnect also clears heartbeatHandler, but this runnable is already
                    // executing, so onHeartbeatTimeout still runs.
                    disconnect();
                    onHeartbeatTimeout();
                }
            }, 6000L);
        }
    };

    /**
     * Empty hook, shared by a heartbeat timeout and onConnected.
     */
    public void onHeartbeatTimeout(){

    }

    @Override
    public void onConnected() {
        onHeartbeatTimeout();
    }

    @Override
    public void onDisconnected() {

    }

}
