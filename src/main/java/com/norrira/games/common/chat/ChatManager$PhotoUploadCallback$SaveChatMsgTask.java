/*
 * Runnable that persists a photo message after its upload succeeds, by calling
 * ChatManager.saveMsgToDb with the manager, message and flags of the owning PhotoUploadCallback
 * and the models built for the uploaded message.
 */
package com.norrira.games.common.chat;

import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.ChatSessionModel;

public class ChatManager$PhotoUploadCallback$SaveChatMsgTask implements Runnable {
    public final ChatManager$PhotoUploadCallback uploadCallback;
    public final ChatMsgDBModel dbModel;
    public final ChatSessionModel sessionModel;

    public ChatManager$PhotoUploadCallback$SaveChatMsgTask(ChatManager$PhotoUploadCallback uploadCallback, ChatMsgDBModel dbModel, ChatSessionModel sessionModel) {
        this.uploadCallback = uploadCallback;
        this.dbModel = dbModel;
        this.sessionModel = sessionModel;
    }

    @Override
    public void run() {
        // A message whose type is 5000 is skipped, and nothing is written to the database.
        if (uploadCallback.msg.getType() == 5000) return;
        ChatManager.saveMsgToDb(uploadCallback.chatManager, uploadCallback.msg, uploadCallback.saveToDb, dbModel, sessionModel, uploadCallback.isRetry);
    }
}
