/*
 * Runnable that drains the chat manager's sending-message list. On the main thread, it sets each
 * drained message's status to 1 and passes it to ChatManager.updateMsg.
 */
package com.norrira.games.common.chat;

import com.norrira.games.common.chat.entity.ChatMsg;

import java.util.ArrayList;
import java.util.List;

import app.util2.ThreadUtils;

public class PendingMsgFlusher implements Runnable {
    public final ChatCallback callback;

    public PendingMsgFlusher(ChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // When nothing is pending, no main-thread task is posted.
        if (!ChatManager.getSendingMsgs(this.callback.connection.chatManager).isEmpty()) {
            // Take a snapshot of the pending messages and hand it to the main thread
            final List<ChatMsg> sending = new ArrayList(ChatManager.getSendingMsgs(this.callback.connection.chatManager));
            // The shared list is cleared only after the copy is made, so the main-thread task
            // still has every message from the snapshot.
            ChatManager.getSendingMsgs(this.callback.connection.chatManager).clear();
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    for (ChatMsg msg : sending) {
                        msg.setStatus(1);
                        ChatManager.updateMsg(msg, false, true);
                    }
                }
            });
        }
    }
}
