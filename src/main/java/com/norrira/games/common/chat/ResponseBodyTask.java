/*
 * Reads the whole response body into bytes on a background thread, then posts a
 * PrivateChatResponseTask with those bytes to the main thread. Any exception while reading,
 * including a null body, posts ResponseFailureTask instead.
 */
package com.norrira.games.common.chat;

import app.util2.ThreadUtils;

import okhttp3.Response;

public class ResponseBodyTask implements Runnable{

    public final SendMessageCallback callback;
    public final Response response;

    public ResponseBodyTask(SendMessageCallback callback, Response response){
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        try {
            byte[] bytes = response.body().bytes();
            ThreadUtils.postToMain(new PrivateChatResponseTask(this, bytes));
        }catch (Exception e){
            e.printStackTrace();
            ThreadUtils.postToMain(new ResponseFailureTask(this));
        }
    }
}
