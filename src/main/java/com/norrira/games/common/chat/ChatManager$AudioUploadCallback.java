/*
 * Upload callback for an audio chat message that either saves and sends the message or marks it
 * failed, depending on how the upload ends. On success the returned url is written into the
 * message, and fresh database and session models are built from it. A SaveAudioMsgTask carrying
 * those models is handed to ThreadUtils.runOnSingleThreadPool, and ChatManager.sendMsgWithToken
 * sends the message. On error or timeout ChatManager.markMsgFailed runs and the optional
 * SendCallback receives status -1. Finish and file-ready events are forwarded to UploadCallbacks.
 */
package com.norrira.games.common.chat;

import android.net.Uri;

import com.norrira.games.common.chat.entity.AudioChatMsg;
import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.ChatSessionModel;

import app.util2.ThreadUtils;

import event.MessageBus;

import app.upload2.UploadCallback;
import app.upload2.UploadCallbacks;

public class ChatManager$AudioUploadCallback implements UploadCallback {
    public final ChatMsg msg;
    public final boolean saveToDb;
    public final boolean isRetry;
    public final ChatManager.SendCallback callback;
    /**
     * Models given at construction are used only by the failure paths; onSuccess builds its own
     * from the updated message.
     */
    public final ChatMsgDBModel dbModel;
    public final ChatSessionModel sessionModel;

    public final ChatManager chatManager;

    public ChatManager$AudioUploadCallback(ChatManager chatManager, ChatMsg msg, boolean saveToDb, boolean isRetry, ChatManager.SendCallback callback, ChatMsgDBModel dbModel, ChatSessionModel sessionModel) {
        this.chatManager = chatManager;
        this.msg = msg;
        this.saveToDb = saveToDb;
        this.isRetry = isRetry;
        this.callback = callback;
        this.dbModel = dbModel;
        this.sessionModel = sessionModel;
    }

    @Override
    public void onCancel(boolean auto) {

    }

    @Override
    public void onFinish(boolean auto) {
        UploadCallbacks.onFinish(this,auto);
    }

    @Override
    public void onSuccess(final String url) {
        ((AudioChatMsg) msg).setUrl(url);
        // The url is set before this point so the models carry the uploaded address; these locals
        // shadow the fields of the same name.
        final ChatMsgDBModel dbModel = ChatMsg.createDBModel(msg);
        final ChatSessionModel sessionModel = ChatMsg.createChatSessionDBModel(msg);
        ThreadUtils.runOnSingleThreadPool(new ChatManager$AudioUploadCallback$SaveAudioMsgTask(this, dbModel, sessionModel));
        ChatManager.sendMsgWithToken(chatManager, msg, saveToDb, dbModel, sessionModel, callback, isRetry);
    }

    @Override
    public void onError(String error) {
        ChatManager.markMsgFailed(chatManager, msg, saveToDb, dbModel, sessionModel, isRetry);
        if (callback != null) callback.onStatusChanged(msg, -1);
        // Only the error path posts this bus event; a timeout marks the message failed without it.
        MessageBus.post(56);
    }

    @Override
    public void onTimeOut() {
        ChatManager.markMsgFailed(chatManager, msg, saveToDb, dbModel, sessionModel, isRetry);
        if (callback != null) callback.onStatusChanged(msg, -1);
    }

    @Override
    public void onFileReady(String filepath, Uri uri) {
        UploadCallbacks.onFileReady(this, filepath, uri);
    }
}
