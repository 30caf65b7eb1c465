/*
 * Runs one shared socket client inside an Android Service and routes work to it through a binder.
 * The static helpers connect, reConnect and sendContent find a live activity, wrap the request in
 * an Intent with an action string and pass it to dispatchIntent. Until the binder arrives, intents
 * are queued in the static SocketServiceConnection and bindService is started; onServiceConnected
 * replays the queue through send2, and ServiceBinder.send2 maps each action to a client call. A
 * connectivity broadcast schedules a delayed reconnect check while a game is playing.
 */
package com.norrira.game.socket.game;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.ipc.GameSocketControl;

import app.state.ActivityStack;

import app.util2.Logger2;
import util.MainHandler;

import app.socket.game.GameSocketClient;
import app.socket.game.GameSocketReceiver;
import app.socket.game.GameSocketSender;

import app.core.SessionHub;
import app.game.ServiceRegistry;

public class GameSocketService extends Service {

    /**
     * Created once in the static block and shared by every service instance and static helper;
     * onCreate attaches the receiving listener to it.
     */
    public static GameSocketClient socketClient;
    /**
     * Set only when a binding connects; while null, dispatchIntent queues and binds instead of
     * sending.
     */
    public static GameSocketControl remoteService;
    /**
     * A single static connection, so intents queued by separate calls all land in one list.
     */
    public static SocketServiceConnection connection;
    public GameNetWorkChangReceiver networkReceiver;
    public MainHandler handler = new MainHandler();

    static {
        socketClient = new GameSocketSender();
        connection = new SocketServiceConnection();
    }

    /**
     * Looks for the top activity, then the one kept in preferences, and silently does nothing if
     * neither exists or it is destroyed; send2 turns "reConnect" into reconnect().
     */
    public static void reConnect() {
        Activity activity = ActivityStack.getInstance().peek();
        if (activity == null) {
            activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        }
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(activity, GameSocketService.class);
        intent.setAction("reConnect");
        dispatchIntent(activity, intent);
    }

    /**
     * Tries three activity sources in order and drops the content if none is found; the bytes
     * travel in the "byte_extra" extra.
     */
    public static void sendContent(byte[] content) {
        Activity activity = ActivityStack.getInstance().peek();
        if (activity == null) {
            activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        }

        if (activity == null) {
            activity = ServiceRegistry.getInstance().getPreferences().getGameActivity();
        }

        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, GameSocketService.class);
        intent.setAction("send_content");
        intent.putExtra("byte_extra", content);
        dispatchIntent(activity, intent);
    }

    /**
     * The host rides in the "host" extra, which send2 reads back for connect.
     */
    public static void connect(String host) {
        Activity activity = ActivityStack.getInstance().peek();
        if (activity == null) {
            activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        }
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(activity, GameSocketService.class);
        intent.putExtra("host", host);
        intent.setAction("connect");
        GameSocketService.dispatchIntent(activity, intent);
    }

    /**
     * Closes the client directly in this process rather than through the binder.
     */
    public static void disconnect() {
        if (socketClient != null) {
            socketClient.close();
        }
    }

    public static GameSocketClient getSocketClient() {
        return socketClient;
    }

    public static boolean isSocketConnected() {
        return socketClient != null && socketClient.isConnected();
    }


    /**
     * Example: two calls before the binding completes both queue their intents and both call
     * bindService; once remoteService is set, later calls go straight to send2. If send2 throws,
     * the binding is dropped and that intent is not retried.
     */
    public static void dispatchIntent(Activity activity, Intent intent) {
        if (remoteService == null) {
            // Queue the intent until the service connection is established
            connection.addPendingIntent(intent);
            try {
                activity.bindService(intent, connection, Context.BIND_AUTO_CREATE);
            } catch (Exception e) {
                // On bind failure the intent stays queued and "BindServiceFail" is passed to the
                // chat controller.
                SessionHub.getInstance().getChatController().applyRoomConfig("BindServiceFail", null);
                e.printStackTrace();
            }
            return;
        }
        try {
            remoteService.send2(intent);
        } catch (RemoteException e) {
            e.printStackTrace();
            unbindService();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            unbindService();
            return;
        }
    }

    public static void setRemoteService(GameSocketControl remoteService) {
        GameSocketService.remoteService = remoteService;
    }

    /**
     * Without a top activity it returns early and remoteService stays set; otherwise remoteService
     * is cleared even when unbinding throws, so the next dispatch rebinds.
     */
    public static void unbindService() {
        Context context = ActivityStack.getInstance().peek();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, GameSocketService.class);
        try {
            context.unbindService(connection);
        } catch (Exception e) {
            e.printStackTrace();
        }
        remoteService = null;
    }

    public IBinder binder = new ServiceBinder();

    /**
     * Each action is checked independently, so an unknown action or a null intent does nothing.
     */
    public class ServiceBinder extends GameSocketControl.GameSocketControlStub {
        @Override
        public void send2(Intent intent) throws RemoteException {
            if (intent == null) {
                return;
            }
            Log.w("SocketService", "bind operate " + intent.getAction());
            if ("connect".equals(intent.getAction())) {
                String host = intent.getStringExtra("host");
                getSocketClient().connect(host);

            }
            if ("reConnect".equals(intent.getAction())) {
                getSocketClient().reconnect();
            }

            if ("send_content".equals(intent.getAction())) {
                byte[] content = intent.getByteArrayExtra("byte_extra");
                getSocketClient().send(content);
            }

            if ("disconnect".equals(intent.getAction())) {
                getSocketClient().close();
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.w("SocketService", "in onCreate");
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        networkReceiver = new GameNetWorkChangReceiver();
        registerReceiver(networkReceiver, filter);
        socketClient.setListener(new GameSocketReceiver());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        networkReceiver = null;
        socketClient.close();
        Logger2.errorWithDefaultTag("SocketService 被销毁");
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        remoteService = null;
        return super.onUnbind(intent);
    }

    public class GameNetWorkChangReceiver extends BroadcastReceiver {

        public MainHandler handler = new MainHandler(Looper.getMainLooper());

        public Runnable reconnectTask = new Runnable() {
            @Override
            public void run() {
                // Acts only while a game is playing and the socket is down. disconnect() runs
                // before reConnect().
                if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                    if (!isSocketConnected()) {
                        GameSocketService.disconnect();
                        GameSocketService.reConnect();
                    }
                }
            }
        };

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(reconnectTask, 500);
            }
        }
    }

    public static class SocketServiceConnection implements ServiceConnection {

        public List<Intent> pendingIntents = new ArrayList<>();


        public void addPendingIntent(Intent intent) {
            pendingIntents.add(intent);
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            GameSocketControl socketControl = GameSocketControl.GameSocketControlStub.asInterface(service);
            if (socketControl != null) {
                setRemoteService(socketControl);
                if (pendingIntents.isEmpty()) {
                    return;
                }
                // Size is read once; the list is only cleared after the loop.
                int l = pendingIntents.size();
                for (int i = 0; i < l; i++) {
                    Intent intent = pendingIntents.get(i);
                    try {
                        socketControl.send2(intent);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }

                }
            }
            pendingIntents.clear();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            setRemoteService(null);
        }
    }


}
