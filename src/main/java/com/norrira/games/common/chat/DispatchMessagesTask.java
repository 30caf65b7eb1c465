/*
 * Runs on the single-thread pool and routes each message of a batch, in order, through
 * ChatCallback. Messages with head 3003 go only to dispatchOutgoing. Every other head goes to
 * dispatchIncoming.
 */
package com.norrira.games.common.chat;

import com.norrira.proto.ChatIM;

import java.util.List;

import app.util2.Logger2;
import app.util2.ThreadUtils;

public class DispatchMessagesTask implements Runnable{
    public final ProcessReceivedMessagesTask processTask;
    public final List<ChatIM.Message> list;

    public DispatchMessagesTask(ProcessReceivedMessagesTask processTask, List<ChatIM.Message> list) {
        this.processTask = processTask;
        this.list = list;
    }

    @Override
    public void run() {
        for(ChatIM.Message message: list){
            Logger2.info("imtrace", "收到消息2。。。。" + message.getBody().toStringUtf8());
            if(message.getHead() == 3003){
                Logger2.info("imtrace", "收到系统消息。。。。");
                ChatCallback.dispatchOutgoing(processTask.callback, message);
                continue;
            }
            if(message.getHead() == 3020){
                // The expire task is cancelled and reposted 500 ms ahead on each head 3020
                // message. In a burst of such messages it fires once, 500 ms after the last one.
                ThreadUtils.cancelMainTask(ChatCallback.getExpireTask(processTask.callback));
                ThreadUtils.postToMainDelayed(ChatCallback.getExpireTask(processTask.callback), 500L);
            }
            ChatCallback.dispatchIncoming(processTask.callback, message);
        }
    }
}
