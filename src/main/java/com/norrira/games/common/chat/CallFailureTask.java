/*
 * Runs on the main thread after the HTTP send fails: marks the message failed through the manager
 * and, if a send callback exists, reports status -1000000 to it.
 */
package com.norrira.games.common.chat;

public class CallFailureTask implements Runnable{

    public final SendMessageCallback callback;

    public CallFailureTask(SendMessageCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        ChatManager.markMsgFailed(callback.chatManager, callback.msg, callback.sessionFlag, callback.msgModel, callback.sessionModel, callback.silent);
        if (callback.sendCallback != null)
            callback.sendCallback.onStatusChanged(callback.msg, -1000000);
    }
}
