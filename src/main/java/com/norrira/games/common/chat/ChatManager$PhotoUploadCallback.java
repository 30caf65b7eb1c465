/*
 * Upload callback for a photo chat message that either saves and sends the message or marks it
 * failed, depending on how the upload ends. On success the returned url is stored in the message,
 * and new database and session models are created from it. A SaveChatMsgTask holding those models
 * is passed to ThreadUtils.runOnSingleThreadPool, and ChatManager.sendMsgWithToken sends the
 * message. On error or timeout ChatManager.markMsgFailed runs and any SendCallback is told the
 * status is -1. Finish and file-ready events go to UploadCallbacks.
 */
package com.norrira.games.common.chat;

import android.net.Uri;

import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.chat.entity.PhotoChatMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.ChatSessionModel;

import app.util2.ThreadUtils;

import event.MessageBus;

import app.upload2.UploadCallback;
import app.upload2.UploadCallbacks;

public class ChatManager$PhotoUploadCallback implements UploadCallback {
    public final ChatMsg msg;
    public final boolean saveToDb;
    public final boolean isRetry;
    public final ChatManager.SendCallback callback;
    /**
     * These constructor models are read only by onError and onTimeOut; onSuccess rebuilds them
     * after setting the url.
     */
    public final ChatMsgDBModel dbModel;
    public final ChatSessionModel sessionModel;

    public final ChatManager chatManager;

    public ChatManager$PhotoUploadCallback(ChatManager chatManager, ChatMsg msg, boolean saveToDb, boolean isRetry, ChatManager.SendCallback callback, ChatMsgDBModel dbModel, ChatSessionModel sessionModel) {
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
        ((PhotoChatMsg) msg).setUrl(url);
        // Built after setUrl so the stored row and session include the uploaded address; the
        // locals hide the fields with the same names.
        final ChatMsgDBModel dbModel = ChatMsg.createDBModel(msg);
        final ChatSessionModel sessionModel = ChatMsg.createChatSessionDBModel(msg);
        ThreadUtils.runOnSingleThreadPool(new ChatManager$PhotoUploadCallback$SaveChatMsgTask(this, dbModel, sessionModel));
        ChatManager.sendMsgWithToken(chatManager, msg, saveToDb, dbModel, sessionModel, callback, isRetry);
    }

    @Override
    public void onError(String error) {
        ChatManager.markMsgFailed(chatManager, msg, saveToDb, dbModel, sessionModel, isRetry);
        if (callback != null) callback.onStatusChanged(msg, -1);
        // Posted on error only; onTimeOut does not post it.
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
