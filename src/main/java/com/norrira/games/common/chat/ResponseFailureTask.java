/*
 * Main-thread fallback when the response body could not be read: marks the message failed through
 * the manager and reports status -1 to the send callback if one was given.
 */
package com.norrira.games.common.chat;

public class ResponseFailureTask implements Runnable{

    public final ResponseBodyTask bodyTask;

    public ResponseFailureTask(ResponseBodyTask bodyTask){
        this.bodyTask = bodyTask;
    }

    @Override
    public void run() {
        ChatManager.markMsgFailed(bodyTask.callback.chatManager, bodyTask.callback.msg, bodyTask.callback.sessionFlag, bodyTask.callback.msgModel, bodyTask.callback.sessionModel, bodyTask.callback.silent);
        if (bodyTask.callback.sendCallback != null)
            bodyTask.callback.sendCallback.onStatusChanged(bodyTask.callback.msg, -1);
    }
}
