/*
 * For each message in the list, in order, asks the chat manager reached through the flusher's
 * callback to dispatch it and then to pass it to resendWishMsg.
 */
package com.norrira.games.common.chat;

import com.norrira.games.common.chat.entity.ChatMsg;

import java.util.List;

public class NotifyMessagesTask implements Runnable{

    public final PendingMsgFlusher flusher;
    public final List<ChatMsg> list;

    public NotifyMessagesTask(PendingMsgFlusher flusher, List<ChatMsg> list){
        this.flusher = flusher;
        this.list = list;
    }

    @Override
    public void run() {
        for(ChatMsg msg: list) {
            ChatManager.dispatchMsg(flusher.callback.connection.chatManager, msg);
            ChatManager.resendWishMsg(flusher.callback.connection.chatManager, msg);
        }
    }
}
