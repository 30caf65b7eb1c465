/*
 * Runnable that hands one chat message to each listener registered on the chat manager, which it
 * reaches through the callback's connection.
 */
package com.norrira.games.common.chat;

import com.norrira.games.common.chat.entity.ChatMsg;

import java.util.List;

public class ChatMsgDispatcher implements Runnable {

    public final ChatCallback callback;
    public final ChatMsg msg;

    public ChatMsgDispatcher(ChatCallback callback, ChatMsg chatMsg) {
        this.callback = callback;
        this.msg = chatMsg;
    }

    @Override
    public void run() {
        List<ChatManager.ChatMsgListener> listeners = this.callback.connection.chatManager.listeners;
        // When the listener list is null or empty, nothing happens and no listener is called.
        if (listeners != null && !listeners.isEmpty()) {
            for (ChatManager.ChatMsgListener listener : this.callback.connection.chatManager.listeners) {
                listener.onMsgUpdated(this.msg);
            }
        }
    }
}
