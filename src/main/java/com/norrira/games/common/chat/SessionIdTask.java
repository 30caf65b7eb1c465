/*
 * On the main thread, sets the singleton ChatManager's session id to the one
 * ChatMsg.generateSessionId derives from the sent message.
 */
package com.norrira.games.common.chat;

import com.norrira.games.common.chat.entity.ChatMsg;


public class SessionIdTask implements Runnable{
    public final SendStatusUpdateTask statusTask;

    public SessionIdTask(SendStatusUpdateTask statusTask){
        this.statusTask = statusTask;
    }

    @Override
    public void run() {
        ChatManager.getInstance().setSessionId(ChatMsg.generateSessionId(statusTask.responseTask.bodyTask.callback.msg));
    }
}
