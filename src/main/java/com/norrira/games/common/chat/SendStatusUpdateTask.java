/*
 * Persists a successful send on the single-thread pool. It sets status 1 on both the message and
 * session models and rebuilds the stored body for gift messages or when a push tip must be shown.
 * It then writes the message row and updates the session. When a push tip is opened, SessionIdTask
 * is posted to the main thread.
 */
package com.norrira.games.common.chat;

import com.norrira.games.common.chat.entity.GiftChatMsg;
import com.norrira.games.common.db.model.ChatSessionModel;

import app.util2.ThreadUtils;

import app.database.DatabaseManager;

public class SendStatusUpdateTask implements Runnable{
    public final PrivateChatResponseTask responseTask;

    public SendStatusUpdateTask(PrivateChatResponseTask responseTask){
        this.responseTask = responseTask;
    }

    @Override
    public void run() {
        responseTask.bodyTask.callback.msgModel.setStatus(1);
        if (responseTask.bodyTask.callback.msg instanceof GiftChatMsg) {
            responseTask.bodyTask.callback.msgModel.setBody(responseTask.bodyTask.callback.msg.createMsgBody().toString());
        }
        if (responseTask.bodyTask.callback.msg.isNeedShowPushTip()) {
            responseTask.bodyTask.callback.msg.setOpenPushTips();
            // The body is rebuilt after setOpenPushTips so the stored row includes the tip. A gift
            // message that also needs a tip has its body built twice.
            responseTask.bodyTask.callback.msgModel.setBody(responseTask.bodyTask.callback.msg.createMsgBody().toString());
            ThreadUtils.postToMain(new SessionIdTask(this));
        }
        responseTask.bodyTask.callback.sessionModel.setStatus(1);
        DatabaseManager.getInstance().getDatabase().getChatMsgDao().updateChatMsgDBDao(responseTask.bodyTask.callback.msgModel);
        // When the flag is false, the whole session row is written unless the stored row's
        // increase id is larger. For example, a stored 12 against this 10 returns without writing.
        // When the flag is true, only the status and the last message id are set.
        if (!responseTask.bodyTask.callback.sessionFlag) {
            ChatSessionModel model = DatabaseManager.getInstance().getDatabase().getChatSessionDao().getSessionModel(responseTask.bodyTask.callback.sessionModel.getSessionId());
            if (model != null && model.getIncreaseId() > responseTask.bodyTask.callback.sessionModel.getIncreaseId()) return;
            DatabaseManager.getInstance().getDatabase().getChatSessionDao().updateChatSesionDBDao(responseTask.bodyTask.callback.sessionModel);
        } else {
            DatabaseManager.getInstance().getDatabase().getChatSessionDao().setSessionStatus(responseTask.bodyTask.callback.sessionModel.getSessionId(), 1, responseTask.bodyTask.callback.msg.getMsgId());
        }
    }
}
