/*
 * Runnable that persists an audio message after its upload succeeds, by calling
 * ChatManager.saveMsgToDb with the manager, message and flags of the owning AudioUploadCallback
 * plus the database and session models built for the uploaded message.
 */
package com.norrira.games.common.chat;

import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.ChatSessionModel;

public class ChatManager$AudioUploadCallback$SaveAudioMsgTask implements Runnable {
    public final ChatManager$AudioUploadCallback uploadCallback;
    public final ChatMsgDBModel dbModel;
    public final ChatSessionModel sessionModel;

    public ChatManager$AudioUploadCallback$SaveAudioMsgTask(ChatManager$AudioUploadCallback uploadCallback, ChatMsgDBModel dbModel, ChatSessionModel sessionModel) {
        this.uploadCallback = uploadCallback;
        this.dbModel = dbModel;
        this.sessionModel = sessionModel;
    }

    @Override
    public void run() {
        // A message whose type is 5000 is never saved; the task returns without touching the
        // database.
        if (uploadCallback.msg.getType() == 5000) return;
        ChatManager.saveMsgToDb(uploadCallback.chatManager, uploadCallback.msg, uploadCallback.saveToDb, dbModel, sessionModel, uploadCallback.isRetry);
    }
}
