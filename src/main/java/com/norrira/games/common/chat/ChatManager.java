/*
 * Runs the app side of private chat as a lazily created singleton. bindChatService binds the chat
 * service through ChatServiceConnection, pollRunnable posts the same bind again, and
 * unbindChatService logs out and tears the binding down. A message sent with sendMsg is marked
 * sending, may upload its file first, is saved on a single-thread pool and is posted by
 * sendMsgWithToken as a protobuf Message over OkHttp; SendMessageCallback then reports the
 * outcome. Listeners hear new and changed messages through updateMsg, dispatchMsg and
 * resendWishMsg, each filtered by the listener's filterId. The static accessors take the manager
 * as a parameter so the connection and callback objects built with it can read and write its
 * buffers, handlers and counters.
 */
package com.norrira.games.common.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.norrira.chatim.ChatAidlInterface;
import com.norrira.chatimlib.global.ChatApiConfig;
import com.norrira.games.common.chat.entity.AudioChatMsg;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.CollectionChatMsg;
import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.chat.entity.PhotoChatMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.ChatSessionModel;
import com.norrira.games.common.manager.ServerOverride;
import com.norrira.games.common.utils.imguploader.model.UploadFileParam;
import com.norrira.proto.ChatIM;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.SessionHub;
import app.database.DatabaseManager;
import app.upload2.FileUploader;
import app.upload2.UploadOptions2;
import app.util2.AppContextHolder;
import app.util2.ThreadUtils;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Private chat: binds the chat service, keeps the received/pending buffers its tasks work on,
 * sends messages over HTTP and tells the registered listeners.
 */
public class ChatManager {

    /**
     * Assigned on the first getInstance call.
     */
    public static ChatManager instance;

    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                // The second null check, made inside the lock, stops a thread that was waiting on
                // the lock from creating a second instance.
                if (instance == null) instance = new ChatManager();
            }
        }
        return instance;
    }

    /**
     * All four handlers run on the main looper; keeping them separate lets one group of posts be
     * cleared alone, as unbindChatService does with syncHandler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final Handler pollHandler = new Handler(Looper.getMainLooper());
    public final Handler syncHandler = new Handler(Looper.getMainLooper());
    public final Handler sendHandler = new Handler(Looper.getMainLooper());

    /**
     * A copy-on-write list lets listeners be added or removed while a dispatch loop runs, because
     * each loop iterates over a snapshot.
     */
    public final List<ChatMsgListener> listeners = new CopyOnWriteArrayList<>();
    /** Raw messages keyed "msgId_uid", used to drop duplicates; cleared 30 s after the last batch. */
    public final Map<String, ChatIM.Message> pendingAcks = new HashMap<>();
    /**
     * These plain lists are shared with other classes through getReceivedMsgs and getSendingMsgs.
     */
    public final List<ChatIM.Message> receivedMsgs = new ArrayList<>();
    public final List<ChatMsg> sendingMsgs = new ArrayList<>();

    /** Arrival time of the last received batch. */
    public long lastBatchTime;
    /** Time of the last flush of incoming messages. */
    public long pullTimestamp;
    /** Last incoming message, for the time-separator rule. */
    public ChatMsg pendingMsg;

    /**
     * While true, bindChatService does nothing; it is set through setConnected and cleared by
     * unbindChatService.
     */
    public boolean connected;
    public ChatAidlInterface chatBinder;
    public ChatServiceConnection connection;
    public String token;
    /** Reconnect tries since the last quiet spell, and the time of the last one. */
    public int retryCount;
    public long lastRetryTime;

    /**
     * Every send goes through this one client, so the ServerOverride interceptor sees each chat
     * request.
     */
    public final OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(ServerOverride.INSTANCE).build();

    /** Binds (or rebinds) the chat service; posted again after a lost connection or bad token. */
    public final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            bindChatService();
        }
    };

    /**
     * getLastMsgId and setLastMsgId read and write lastBatchTime.
     */
    public static long getLastMsgId(ChatManager manager) {
        return manager.lastBatchTime;
    }

    public static void setLastMsgId(ChatManager manager, long time) {
        manager.lastBatchTime = time;
    }

    public static List<ChatIM.Message> getReceivedMsgs(ChatManager manager) {
        return manager.receivedMsgs;
    }

    public static List<ChatMsg> getSendingMsgs(ChatManager manager) {
        return manager.sendingMsgs;
    }

    public static Handler getMainHandler(ChatManager manager) {
        return manager.mainHandler;
    }

    public static Handler getPollHandler(ChatManager manager) {
        return manager.pollHandler;
    }

    public static Handler getSyncHandler(ChatManager manager) {
        return manager.syncHandler;
    }

    public static Handler getSendHandler(ChatManager manager) {
        return manager.sendHandler;
    }

    public static ChatMsg getPendingMsg(ChatManager manager) {
        return manager.pendingMsg;
    }

    public static void setPendingMsg(ChatManager manager, ChatMsg msg) {
        manager.pendingMsg = msg;
    }

    public static long getPullTimestamp(ChatManager manager) {
        return manager.pullTimestamp;
    }

    public static void setPullTimestamp(ChatManager manager, long time) {
        manager.pullTimestamp = time;
    }

    public static void setConnected(ChatManager manager, boolean connected) {
        manager.connected = connected;
    }

    public static ChatAidlInterface getChatBinder(ChatManager manager) {
        return manager.chatBinder;
    }

    public static void setChatBinder(ChatManager manager, ChatAidlInterface binder) {
        manager.chatBinder = binder;
    }

    public static String getToken3(ChatManager manager) {
        return manager.token;
    }

    /**
     * getSessionId and setSessionId with a manager argument work on lastRetryTime, not on
     * openSessionId.
     */
    public static long getSessionId(ChatManager manager) {
        return manager.lastRetryTime;
    }

    public static void setSessionId(ChatManager manager, long time) {
        manager.lastRetryTime = time;
    }

    /**
     * getUserId and setUserId work on retryCount, the reconnect counter.
     */
    public static int getUserId(ChatManager manager) {
        return manager.retryCount;
    }

    public static void setUserId(ChatManager manager, int count) {
        manager.retryCount = count;
    }

    public String getToken() {
        // A null token is returned as "", so callers never get null.
        return token == null ? "" : token;
    }

    /** The session the user chats in now (the one of the last message sent); none while null. */
    public String openSessionId;

    public boolean isSessionOpen(String sessionId) {
        // A null id never matches, even while no session is open.
        return sessionId != null && sessionId.equals(openSessionId);
    }

    public void setSessionId(String sessionId) {
        openSessionId = sessionId;
    }

    /**
     * The chat library's native values (the shared unit's ILudoPlatform.getGlVs hands them on); the
     * library is not part of this build, so there are none.
     */
    public String[] getGlVS() {
        return new String[0];
    }

    public String getSocketUrl() {
        // This is the first entry of the host list, the same host sendMsgWithToken posts to.
        return ChatApiConfig.INSTANCE.getIM_HTTP_HOST().get(0);
    }

    public void addListener(ChatMsgListener listener) {
        // A null listener or one already in the list is ignored, so one listener is never told
        // twice.
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ChatMsgListener listener) {
        listeners.remove(listener);
    }

    /** Takes the session token of the logged-in user for the chat service and (re)binds it. */
    public void fetchChatToken() {
        // The token is stored before binding, so the connection can read it through getToken3.
        token = SessionHub.getInstance().getShopService().getUserToken();
        bindChatService();
    }

    public void bindChatService() {
        Context context = AppContextHolder.getContext();
        // The call returns when there is no context or when already connected; the connection
        // object, once made, is reused for later binds.
        if (context == null || connected) return;
        if (connection == null) connection = new ChatServiceConnection(this);
        Intent intent = new Intent().setClassName(context, "com.norrira.chatimlib.services.ChatService");
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /** Logs out of the chat service and unbinds it; nothing reconnects until fetchChatToken. */
    public void unbindChatService() {
        // Pending sync work is dropped first, so it cannot run against a binding that is going
        // away.
        syncHandler.removeCallbacksAndMessages(null);
        if (chatBinder != null) {
            try {
                // Logout is tried before unbinding; a RemoteException is only logged, and teardown
                // goes on.
                chatBinder.logout();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        Context context = AppContextHolder.getContext();
        // The service is unbound only while connected, and the IllegalArgumentException that
        // unbindService throws for an unregistered connection is logged.
        if (connection != null && context != null && connected) {
            try {
                context.unbindService(connection);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // With these reset, the next bindChatService call can bind again.
        connected = false;
        chatBinder = null;
        token = null;
    }

    public void release() {
        // Only the listeners are cleared; the binding and token stay.
        listeners.clear();
    }

    public void sendMsg(ChatMsg msg, SendCallback callback) {
        sendMsg(msg, false, callback);
    }

    /**
     * Marks the message as sending, saves it, then sends it. Photo and voice messages without a url
     * upload their file first; the upload callback saves and sends them.
     */
    public void sendMsg(final ChatMsg msg, final boolean isRetry, final SendCallback callback) {
        if (msg == null) return;
        // The status is set first, so the callback and the database models below see STATUS_GOING.
        msg.setStatus(ChatMsg.STATUS_GOING);
        // saveToDb is true here, so the first save inserts new rows instead of updating.
        final boolean saveToDb = true;
        final ChatMsgDBModel dbModel = ChatMsg.createDBModel(msg);
        final ChatSessionModel sessionModel = ChatMsg.createChatSessionDBModel(msg);
        if (callback != null) callback.onStatusChanged(msg, ChatMsg.STATUS_GOING);
        // A photo with no url is uploaded first; its upload callback takes over saving and
        // sending, so this method returns.
        if (msg instanceof PhotoChatMsg && TextUtils.isEmpty(((PhotoChatMsg) msg).getUrl())) {
            upload(((PhotoChatMsg) msg).getPath(), false, new ChatManager$PhotoUploadCallback(this, msg, saveToDb, isRetry, callback, dbModel, sessionModel));
            return;
        }
        if (msg instanceof AudioChatMsg && TextUtils.isEmpty(((AudioChatMsg) msg).getUrl())) {
            upload(((AudioChatMsg) msg).getLocalPath(), true, new ChatManager$AudioUploadCallback(this, msg, saveToDb, isRetry, callback, dbModel, sessionModel));
            return;
        }
        // The database write goes to the single-thread pool, and messages of type 5000 are not
        // stored.
        ThreadUtils.runOnSingleThreadPool(new Runnable() {
            @Override
            public void run() {
                if (msg.getType() != 5000) saveMsgToDb(ChatManager.this, msg, saveToDb, dbModel, sessionModel, isRetry);
            }
        });
        // The send starts on the calling thread right after the save is queued, without waiting
        // for the save.
        sendMsgWithToken(this, msg, saveToDb, dbModel, sessionModel, callback, isRetry);
    }

    public void upload(String path, boolean audio, app.upload2.UploadCallback callback) {
        // A new uploader is made for each file; an audio upload is marked through setVideo(true).
        FileUploader uploader = new FileUploader();
        uploader.setCancelled(false);
        uploader.setOptions(new UploadOptions2());
        uploader.setCallback(callback);
        UploadFileParam param = new UploadFileParam();
        param.setPath(path);
        param.setUri(Uri.fromFile(new File(path)));
        param.setVideo(audio);
        uploader.upload(param);
    }

    /** Writes the message row and its session row, or only updates them when saveToDb is false. */
    public static void saveMsgToDb(ChatManager manager, ChatMsg msg, boolean saveToDb, ChatMsgDBModel dbModel, ChatSessionModel sessionModel, boolean isRetry) {
        // When either model is null, nothing is written.
        if (dbModel == null || sessionModel == null) return;
        if (saveToDb) {
            DatabaseManager.getInstance().getDatabase().getChatMsgDao().insert(dbModel);
            DatabaseManager.getInstance().getDatabase().getChatSessionDao().insert(sessionModel);
        } else {
            DatabaseManager.getInstance().getDatabase().getChatMsgDao().updateChatMsgDBDao(dbModel);
            // The update path stores only the session's status and last message id, not the whole
            // session row.
            DatabaseManager.getInstance().getDatabase().getChatSessionDao().setSessionStatus(sessionModel.getSessionId(), msg.getStatus(), msg.getMsgId());
        }
    }

    /** Posts the message to the chat host; SendMessageCallback settles its status. */
    public static void sendMsgWithToken(ChatManager manager, ChatMsg msg, boolean saveToDb, ChatMsgDBModel dbModel, ChatSessionModel sessionModel, SendCallback callback, boolean isRetry) {
        // Head and type both carry the message type, and the body is the UTF-8 text of
        // createMsgBody.
        ChatIM.Message.Builder builder = ChatIM.Message.newBuilder()
                .setHead(msg.getType())
                .setType(msg.getType())
                .setBody(ByteString.copyFromUtf8(msg.createMsgBody().toString()))
                .setTime(msg.getTime());
        // Optional fields are set only when present, because generated protobuf setters reject
        // null.
        if (msg.getMsgId() != null) builder.setMsgId(msg.getMsgId());
        if (msg.getUuId() != null) builder.setUuId(msg.getUuId());
        if (msg.getFromPlayer() != null) builder.setFromPlayer(msg.getFromPlayer().getIdx());
        if (msg.getToPlayer() != null) builder.setToPlayer(msg.getToPlayer().getIdx());
        // Gift messages use the gift command, voice messages the voice command, and every other
        // message the say command.
        String cmd = msg instanceof GiftChatMsg ? ChatApiConfig.INSTANCE.getCmdSendGift()
                : msg instanceof AudioChatMsg ? ChatApiConfig.INSTANCE.getCmdSendVoice()
                : ChatApiConfig.INSTANCE.getCmdSay();
        Request request = new Request.Builder()
                .url(ChatApiConfig.INSTANCE.getIM_HTTP_HOST().get(0) + cmd)
                .post(RequestBody.create(MediaType.parse("application/x-protobuf"), builder.build().toByteArray()))
                .build();
        // The call is queued; SendMessageCallback runs later on an OkHttp thread, not on the main
        // thread.
        manager.httpClient.newCall(request).enqueue(new SendMessageCallback(manager, msg, saveToDb, dbModel, sessionModel, isRetry, callback));
    }

    public static void markMsgFailed(ChatManager manager, ChatMsg msg, boolean sessionFlag, ChatMsgDBModel msgModel, ChatSessionModel sessionModel, boolean silent) {
        // A failure is the same as any status update with STATUS_FAIL.
        updateMsgStatus(manager, msg, ChatMsg.STATUS_FAIL, sessionFlag, msgModel, sessionModel, silent);
    }

    /** Sets the status, stores it (unless silent) and tells the listeners. */
    public static void updateMsgStatus(ChatManager manager, final ChatMsg msg, final int status, final boolean sessionFlag, final ChatMsgDBModel msgModel, final ChatSessionModel sessionModel, boolean silent) {
        msg.setStatus(status);
        // A silent update skips the database but still reaches the listeners below.
        if (!silent && msgModel != null && sessionModel != null) {
            ThreadUtils.runOnSingleThreadPool(new Runnable() {
                @Override
                public void run() {
                    msgModel.setStatus(status);
                    sessionModel.setStatus(status);
                    DatabaseManager.getInstance().getDatabase().getChatMsgDao().updateChatMsgDBDao(msgModel);
                    // With sessionFlag set, only the session's status and last message id change;
                    // otherwise the whole session row is rewritten from the model.
                    if (sessionFlag) {
                        DatabaseManager.getInstance().getDatabase().getChatSessionDao().setSessionStatus(sessionModel.getSessionId(), status, msg.getMsgId());
                    } else {
                        DatabaseManager.getInstance().getDatabase().getChatSessionDao().updateChatSesionDBDao(sessionModel);
                    }
                }
            });
        }
        // Listeners get onMsgUpdated, not onMsgReceived, because the message already exists.
        updateMsg(msg, true, true);
    }

    /** Tells the listeners of a new (isUpdate false) or changed message. */
    public static void updateMsg(ChatMsg msg, boolean isUpdate, boolean notify) {
        // With notify false, this does nothing.
        if (!notify) return;
        for (ChatMsgListener listener : getInstance().listeners) {
            if (!isFollowed(listener, msg)) continue;
            if (isUpdate) listener.onMsgUpdated(msg);
            else listener.onMsgReceived(msg);
        }
    }

    /**
     * Unlike updateMsg, this always reports a new message, to the listeners of the given manager.
     */
    public static void dispatchMsg(ChatManager manager, ChatMsg msg) {
        for (ChatMsgListener listener : manager.listeners) {
            if (!isFollowed(listener, msg)) continue;
            listener.onMsgReceived(msg);
        }
    }

    /** A collection card sent to me for my wish also updates the wish message it answers. */
    public static void resendWishMsg(ChatManager manager, ChatMsg msg) {
        // Only collection messages that carry a wishMsgId pass; for them listeners get
        // onMsgUpdated.
        if (!(msg instanceof CollectionChatMsg) || TextUtils.isEmpty(((CollectionChatMsg) msg).wishMsgId)) return;
        for (ChatMsgListener listener : manager.listeners) {
            if (!isFollowed(listener, msg)) continue;
            listener.onMsgUpdated(msg);
        }
    }

    /** A listener with a filter id hears only messages from or to that player. */
    private static boolean isFollowed(ChatMsgListener listener, ChatMsg msg) {
        // With filterId 42, a listener hears a message from player 42 or to player 42; a message
        // with neither player set reaches only listeners whose filter is 0.
        int id = listener.filterId;
        return id == 0
                || (msg.getFromPlayer() != null && msg.getFromPlayer().getIdx() == id)
                || (msg.getToPlayer() != null && msg.getToPlayer().getIdx() == id);
    }

    /**
     * All methods are empty, so a subclass overrides only the events it needs.
     */
    public static abstract class ChatMsgListener {
        /**
         * The chat partner (player idx) whose messages this listener is told of; 0 hears every
         * chat.
         */
        public int filterId;

        public void setFilterId(int filterId) {
            this.filterId = filterId;
        }

        public void onMsgReceived(ChatMsg msg) {
        }

        public void onMsgUpdated(ChatMsg msg) {
        }
    }

    /**
     * Each callback method is empty, so callers override only the events they care about.
     */
    public static abstract class SendCallback {
        public void onStatusChanged(ChatMsg msg, int status) {
        }

        public void onSendSuccess(ChatMsg msg) {
        }

        public void onSendFailed(ChatMsg msg, int errCode, String errMsg) {
        }
    }
}
