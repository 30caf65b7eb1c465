/*
 * Bridges app code to a bound Android Service that drives one shared socket client. Static helpers
 * pick a live Activity, build an Intent whose action names a command, and hand it to sendIntent.
 * If bound, sendIntent calls the SocketControl binder directly; otherwise it queues the Intent in
 * PendingConnection and binds, and queued Intents are replayed in order once connected. Both
 * onStartCommand and SocketBinder.send decode the same actions (connect, send_content, disconnect,
 * action_ready) against the static socketManager. The service also keeps a network-change receiver
 * registered for its lifetime and closes the client in onDestroy.
 */
package com.norrira.game.socket.core;

import tracker.ActivityTracker;
import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import app.event.WebSocket2;
import app.core.SessionHub;
import app.game.ServiceRegistry;
import app.ipc.SocketControl;
import app.socket.callback.SocketStateListener;
import app.socket.client.SocketClient;
import app.socket.connector.ConnectState;
import app.state.ActivityStack;
import app.util2.AppContextHolder;
import app.util2.Logger2;
import util.MainHandler;
public class SocketService extends Service {

    /**
     * Binder proxy to the service; null means not bound, which makes sendIntent queue and bind
     * instead of calling directly. It is cleared on disconnect, unbind or a failed send.
     */
    public static SocketControl remoteService;
    /**
     * Single socket client shared by the static helpers and the service; it is created at class
     * load, so it exists before any bind.
     */
    public static WebSocket2 socketManager = new SocketClient();
    /**
     * One connection object is used for every bind and unbind, so its queue survives across bind
     * attempts.
     */
    public static PendingConnection serviceConnection = new PendingConnection();
    public NetWorkChangReceiver networkReceiver;
    public MainHandler handler = new MainHandler();
    public IBinder binder = new SocketBinder();

    public static class PendingConnection implements ServiceConnection {

        /**
         * Intents sent while unbound; replayed once in insertion order on the next connect, then
         * cleared.
         */
        public List<Intent> pendingIntents = new ArrayList<>();

        public void addPendingIntent(Intent intent) {
            pendingIntents.add(intent);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // If asInterface yields null, nothing is sent and the queue is still emptied by the
            // clear below, so those Intents are dropped.
            SocketControl socketControl = SocketControl.SocketControlStub.asInterface(service);
            if (socketControl != null) {
                setRemoteService(socketControl);
                if (pendingIntents.isEmpty()) return;
                int size = pendingIntents.size();
                for (int i = 0; i < size; i++) {
                    Intent intent = pendingIntents.get(i);
                    //  根据消息名去执行
                    try {
                        // A RemoteException on one Intent is logged and the loop moves on, so one
                        // failure does not stop the rest.
                        socketControl.send(intent);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
            //  只处理一遍
            pendingIntents.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            setRemoteService(null);
        }
    }

    /**
     * The command Intent also serves as the bind Intent, which works because every caller targets
     * SocketService.class; BIND_AUTO_CREATE creates the service if it is not running, and the
     * queued Intent goes out from onServiceConnected.
     */
    public static void sendIntent(Activity activity, Intent intent) {
        if (remoteService == null) {
            serviceConnection.addPendingIntent(intent);
            // 尝试启动服务，强行绑定回来
            try {
                activity.bindService(intent, serviceConnection, Service.BIND_AUTO_CREATE);
            } catch (Exception e) {
                // A bind failure is reported to the chat controller under the tag BindServiceFail;
                // the Intent stays in the pending queue.
                SessionHub.getInstance().getChatController().applyRoomConfig("BindServiceFail", null);
                e.printStackTrace();
            }
        } else {
            try {
                remoteService.send(intent);
            } catch (RemoteException e) {
                // Any failure while sending through the binder is treated as a dead link: the
                // service is unbound and remoteService cleared, so the next call rebinds. The
                // failed Intent is not retried.
                e.printStackTrace();
                //链接失败，需要重新绑定
                unbindSocketService();
            } catch (Exception e) {
                e.printStackTrace();
                //链接失败，需要重新绑定
                unbindSocketService();
            }
        }
    }

    public static WebSocket2 getSocketManager() {
        return socketManager;
    }

    public static void setRemoteService(SocketControl service) {
        remoteService = service;
    }

    /**
     * Unbinds through the top Activity of the stack; if the stack is empty it returns early and
     * remoteService stays set.
     */
    public static void unbindSocketService() {
        Activity activity = ActivityStack.getInstance().peek();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SocketService.class);
        try {
            // unbindService throws when the connection is not registered; catching it still lets
            // remoteService be cleared below.
            activity.unbindService(serviceConnection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        remoteService = null;
    }

    public static void disconnect() {
        Activity activity = ActivityStack.getInstance().peek();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SocketService.class);
        intent.setAction("disconnect");
        sendIntent(activity, intent);
    }

    /**
     * Called by NetWorkChangReceiver just before connect when the network comes back while the
     * socket is down.
     */
    public static void resetConnection() {
        if (socketManager != null) {
            socketManager.flush();
        }
    }

    /**
     * Reads the local client directly, without going through the binder.
     */
    public static boolean isConnected() {
        return socketManager != null && socketManager.isConnected();
    }

    public static void notifyReady() {
        Activity activity = ActivityStack.getInstance().peek();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SocketService.class);
        intent.setAction("action_ready");
        sendIntent(activity, intent);
    }

    public static void registerListener(SocketStateListener socketStateListener) {
        socketManager.sendPacket(socketStateListener);
    }

    public static void registerCallback(ConnectState connectState) {
        socketManager.addCallback(connectState);
    }

    public static void unregisterCallback(ConnectState connectState) {
        socketManager.setCallback(connectState);
    }

    public static void unregisterListener(SocketStateListener socketStateListener) {
        socketManager.send(socketStateListener);
    }

    //当连接断掉，重新触发
    public static void connect() {
        // Prefers the top of ActivityStack and falls back to ActivityTracker's current Activity; a
        // missing or destroyed Activity leaves no bind context, so the connect is skipped.
        Activity activity = ActivityStack.getInstance().peek();
        if (activity == null)
            activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null || activity.isDestroyed()) return;
        Intent intent = new Intent(activity, SocketService.class);
        intent.setAction("connect");
        sendIntent(activity, intent);
    }

    /**
     * Registers connectState on the client before queueing, so the callback is in place before the
     * bytes can be sent. The Activity lookup adds a third fallback, the Activity held in
     * ServiceRegistry preferences. The payload and the retry flag travel as the byte_extra and
     * need_retry extras.
     */
    public static void sendContent(byte[] content, ConnectState connectState, boolean needRetry) {
        Activity activity = ActivityStack.getInstance().peek();
        if (activity == null)
            activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity == null) {
            activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        }
        if (activity == null) {
            return;
        }
        socketManager.addCallback(connectState);
        Intent intent = new Intent(activity, SocketService.class);
        intent.setAction("send_content");
        intent.putExtra("byte_extra", content);
        intent.putExtra("need_retry", needRetry);
        sendIntent(activity, intent);
    }

    /**
     * The passed-in Activity is used only when the stack and the tracker give no live Activity.
     * For example, if the stack top is destroyed, the tracker is not consulted and the caller's
     * Activity is used if it is still alive.
     */
    public static void connectWithActivity(Activity context) {
        Activity activity = ActivityStack.getInstance().peek();
        if (activity == null)
            activity = ActivityTracker.getInstance().getCurrentActivity();
        if (activity != null && !activity.isDestroyed()) {
            context = activity;
        }
        if (context == null || context.isDestroyed()) return;
        Intent intent = new Intent(context, SocketService.class);
        intent.setAction("connect");
        sendIntent(context, intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind receives the same SocketBinder instance.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger2.warn("SocketService", "in onCreate");
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        //监听网络变化
        networkReceiver = new NetWorkChangReceiver();
        // The receiver lives exactly as long as the service: registered here and unregistered in
        // onDestroy.
        registerReceiver(networkReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        networkReceiver = null;
        // Auto-reconnect is switched off before the client is closed, then handler work queued on
        // this service's handler is removed.
        socketManager.setAutoReconnect(false);
        socketManager.close();
        Logger2.errorWithDefaultTag("SocketService 被销毁");
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * intent 为空，要么启动，要么重启
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null Intent means the system restarted this START_STICKY service. Auto-reconnect is
        // turned off only once the app context holder is initialized, and no command runs.
        if (intent == null) {
            if (AppContextHolder.isInitialized()) {
                socketManager.setAutoReconnect(false);
            }
            Logger2.info("SocketService", "自启动...");
            return START_STICKY;
        }
        {
            Logger2.warn("SocketService", "in onStartCommand " + intent.getAction());
            // Actions are checked as separate ifs rather than else-if, but an Intent carries one
            // action, so at most one branch runs.
            if ("connect".equals(intent.getAction())) {
                socketManager.setAutoReconnect(false);
            }
            if ("send_content".equals(intent.getAction())) {
                //发送消息
                byte[] bytes = intent.getByteArrayExtra("byte_extra");
                boolean needResend = intent.getBooleanExtra("need_retry", false);
                // bytes is null if the extra is absent; needResend defaults to false.
                socketManager.sendBytes(bytes, needResend);
            }

            if ("disconnect".equals(intent.getAction())) {
                socketManager.release();
            }

            if ("action_ready".equals(intent.getAction())) {
                socketManager.open();
            }

            return START_STICKY;
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Clears the static binder reference when the last client unbinds, so the next sendIntent
        // rebinds; returning super's value, which is false, means onRebind is not requested.
        remoteService = null;
        return super.onUnbind(intent);
    }

    /**
     * Binder-side twin of onStartCommand: it decodes the same four actions against the shared
     * client, so commands behave alike whether they arrive by start or by bind.
     */
    public class SocketBinder extends SocketControl.SocketControlStub {

        // 使用可以操作service
        @Override
        public void send(Intent intent) throws RemoteException {
            if (intent == null) {
                if (AppContextHolder.isInitialized()) {
                    getSocketManager().setAutoReconnect(false);
                }
                Logger2.info("SocketService", "自启动...");
                return;
            }
            intent.getAction();
            Logger2.warn("SocketService", "bind operate " + intent.getAction());
            if ("connect".equals(intent.getAction())) {
                getSocketManager().setAutoReconnect(false);
            }
            if ("send_content".equals(intent.getAction())) {
                //发送消息
                byte[] bytes = intent.getByteArrayExtra("byte_extra");
                boolean needResend = intent.getBooleanExtra("need_retry", false);
                getSocketManager().sendBytes(bytes, needResend);
            }

            if ("disconnect".equals(intent.getAction())) {
                getSocketManager().release();
            }

            if ("action_ready".equals(intent.getAction())) {
                getSocketManager().open();
            }
        }
    }
}
