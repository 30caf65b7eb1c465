/*
 * Converts a hex string payload to bytes with the callback's hexToBytes, parses it as a
 * ChatIM.ReceiveReply, and posts its message list to the main thread in a BufferMessagesTask.
 * Protobuf errors and any other exception are only logged, so a bad payload drops that whole
 * batch.
 */
package com.norrira.games.common.chat;

import com.google.protobuf.InvalidProtocolBufferException;
import com.norrira.proto.ChatIM;

import java.util.List;

import app.util2.Logger2;
import app.util2.ThreadUtils;

public class ParseReceiveReplyTask implements Runnable{

    public final ChatCallback callback;
    public final String hexPayload;

    public ParseReceiveReplyTask(ChatCallback callback, String hexPayload){
        this.callback = callback;
        this.hexPayload = hexPayload;
    }

    @Override
    public void run() {
        try {
            byte[] bytes = callback.hexToBytes(hexPayload);
            ChatIM.ReceiveReply message = ChatIM.ReceiveReply.parseFrom(bytes);
            List<ChatIM.Message> list = message.getMessagesList();
            ThreadUtils.postToMain(new BufferMessagesTask(this, list));
        } catch (InvalidProtocolBufferException e) {
            Logger2.error("imtrace", "收到消息解析出错1。。。");
        }catch (Exception e){
            Logger2.error("imtrace", "收到消息解析出错2。。。");
        }
    }
}
