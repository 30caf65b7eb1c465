/*
 * Drains the manager's received-message buffer and restarts a 30-second resend timer on the send
 * handler. Head 1000 messages are read as JSON notices. Other messages are keyed by message id and
 * current user id in pendingAcks, and a message whose key is already present is removed from the
 * buffer. Everything left, including head 1000 entries and messages that createMsg turned into
 * null, is copied, the buffer is cleared, and the copy goes to DispatchMessagesTask on the
 * single-thread pool.
 */
package com.norrira.games.common.chat;

import android.text.TextUtils;

import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.proto.ChatIM;

import java.util.ArrayList;
import java.util.List;

import app.util2.Logger2;
import app.util2.ThreadUtils;

import app.game.ServiceRegistry;

import org.json.JSONObject;

public class ProcessReceivedMessagesTask implements Runnable{

    public final ChatCallback callback;

    public ProcessReceivedMessagesTask(ChatCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        if(ChatManager.getReceivedMsgs(callback.connection.chatManager).isEmpty()) {
            Logger2.info("imtrace", "收到消息返回1.。。。。。");
            return;
        }
        List<ChatIM.Message> list;
        // The loop iterates over a copy because it removes entries from the live buffer, which
        // would break an iterator over that buffer.
        for(ChatIM.Message message: new ArrayList<>(ChatManager.getReceivedMsgs(callback.connection.chatManager))){
            if(message.getHead() == 1000){
                try {
                    String json = message.getBody().toStringUtf8();
                    JSONObject root = new JSONObject(json);
                    int type = root.optInt("type");
                    // Only type 2 with non-empty content shows a room notice. Malformed JSON is
                    // printed and skipped.
                    if (type == 2) {
                        String content = root.optString("content");
                        if (!TextUtils.isEmpty(content)) {
                            ServiceRegistry.getInstance().getRoomView().showNotice(content);
                        }
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }
                continue;
            }
            ChatMsg msg = ChatMsg.createMsg(message);
            if(msg == null) continue;
            // Example: message id 42 for user 7 gives the key "42_7". The first sighting stores
            // the raw message, and a later one with the same key is removed from the buffer.
            if(callback.connection.chatManager.pendingAcks.containsKey(msg.getMsgId()+"_"+ServiceRegistry.getInstance().getUserSession().getUserId())) ChatManager.getReceivedMsgs(callback.connection.chatManager).remove(message);
            else callback.connection.chatManager.pendingAcks.put(msg.getMsgId()+"_"+ServiceRegistry.getInstance().getUserSession().getUserId(), message);
        }
        // Clearing the send handler first keeps a single resend task queued, due 30000 ms after
        // the latest run.
        ChatManager.getSendHandler(callback.connection.chatManager).removeCallbacksAndMessages(null);
        ChatManager.getSendHandler(callback.connection.chatManager).postDelayed(ChatCallback.getResendTask(callback), 1000 * 30);
        // The copy is taken before the clear, so messages added after this point wait for the next
        // run.
        list = new ArrayList<>(ChatManager.getReceivedMsgs(callback.connection.chatManager));
        ChatManager.getReceivedMsgs(callback.connection.chatManager).clear();
        if(list.isEmpty()) {
            Logger2.info("imtrace", "收到消息返回3.。。。。。");
            return;
        }
        ThreadUtils.runOnSingleThreadPool(new DispatchMessagesTask(this, list));
    }
}
