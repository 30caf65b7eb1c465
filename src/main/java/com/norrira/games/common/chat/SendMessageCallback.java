/*
 * OkHttp callback for one chat send, holding what every later step needs: the manager, the
 * message, its database models, two flags and an optional listener. Both OkHttp outcomes are first
 * posted to the main thread. A failure becomes CallFailureTask. A response becomes
 * CallResponseTask, which calls handleResponse and then postResponse to read the body on a cached
 * thread. Downstream tasks reach these fields through their chain of references rather than
 * keeping their own copies.
 */
package com.norrira.games.common.chat;

import com.norrira.games.common.chat.entity.ChatMsg;
import com.norrira.games.common.db.model.ChatMsgDBModel;
import com.norrira.games.common.db.model.ChatSessionModel;

import java.io.IOException;

import app.util2.ThreadUtils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class SendMessageCallback implements Callback {

    public final ChatManager chatManager;
    public final ChatMsg msg;
    public final boolean sessionFlag;
    public final ChatMsgDBModel msgModel;
    public final ChatSessionModel sessionModel;
    /**
     * When true, a successful send skips the in-memory and database status updates. The failure
     * paths still pass the flag on to ChatManager.
     */
    public final boolean silent;
    public final ChatManager.SendCallback sendCallback;

    public SendMessageCallback(ChatManager chatManager, ChatMsg msg, boolean sessionFlag, ChatMsgDBModel msgModel, ChatSessionModel sessionModel, boolean silent, ChatManager.SendCallback sendCallback) {
        this.chatManager = chatManager;
        this.msg = msg;
        this.sessionFlag = sessionFlag;
        this.msgModel = msgModel;
        this.sessionModel = sessionModel;
        this.silent = silent;
        this.sendCallback = sendCallback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ThreadUtils.postToMain(new CallFailureTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        ThreadUtils.postToMain(new CallResponseTask(this, response));
    }

    public static void handleResponse(SendMessageCallback callback, Response response){callback.postResponse(response);}

    // Reads the response body off the main thread
    public final void postResponse(Response response) {
        ThreadUtils.runOnCachedThread(new ResponseBodyTask(this, response));
    }
}
