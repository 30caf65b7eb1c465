/*
 * Moves a received HTTP response onto the main thread and passes it to
 * SendMessageCallback.handleResponse, which then reads the body on a background thread.
 */
package com.norrira.games.common.chat;

import okhttp3.Response;

public class CallResponseTask implements Runnable{

    public final Response response;
    public final SendMessageCallback callback;

    public CallResponseTask(SendMessageCallback callback, Response response){
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        SendMessageCallback.handleResponse(callback, response);
    }
}
