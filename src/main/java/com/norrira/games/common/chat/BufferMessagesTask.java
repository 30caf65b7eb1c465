/*
 * Buffers a batch of received messages on the main thread and decides when to flush them. The
 * batch is appended to the manager's received list, and the clear task runs at once if more than
 * 500 ms passed since the stored time or more than ten messages were already waiting. Otherwise
 * the clear task is posted 500 ms later. All pending main-handler callbacks are dropped first, so
 * only one delayed flush stays queued.
 */
package com.norrira.games.common.chat;

import com.norrira.proto.ChatIM;

import java.util.List;

public class BufferMessagesTask implements Runnable{
    public final ParseReceiveReplyTask parseTask;
    public final List<ChatIM.Message> list;

    public BufferMessagesTask(ParseReceiveReplyTask parseTask, List<ChatIM.Message> list) {
        this.parseTask = parseTask;
        this.list = list;
    }

    @Override
    public void run() {
        if((System.currentTimeMillis() - ChatManager.getLastMsgId(parseTask.callback.connection.chatManager) > 500) || (ChatManager.getReceivedMsgs(parseTask.callback.connection.chatManager).size() > 10)){
            ChatManager.getMainHandler(parseTask.callback.connection.chatManager).removeCallbacksAndMessages(null);
            ChatManager.getReceivedMsgs(parseTask.callback.connection.chatManager).addAll(list);
            ChatCallback.getClearTask(parseTask.callback).run();
        }else {
            ChatManager.getMainHandler(parseTask.callback.connection.chatManager).removeCallbacksAndMessages(null);
            ChatManager.getReceivedMsgs(parseTask.callback.connection.chatManager).addAll(list);
            ChatManager.getMainHandler(parseTask.callback.connection.chatManager).postDelayed(ChatCallback.getClearTask(parseTask.callback), 500);
        }
        // The stored time is refreshed after every batch. A stream of batches arriving less than
        // 500 ms apart keeps pushing the flush back until the buffer holds more than ten messages.
        ChatManager.setLastMsgId(parseTask.callback.connection.chatManager, System.currentTimeMillis());
    }
}
