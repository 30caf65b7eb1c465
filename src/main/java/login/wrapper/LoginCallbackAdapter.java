/*
 * Bridges a map-based submit call to an ApiRequester. submit wraps the MessageCallback in a
 * LoginCallback and passes it, with the api and data, to the requester. The wrapper then reposts
 * each result through MainThreadHelper before calling back.
 */
package login.wrapper;

import java.util.Map;

import util.MainThreadHelper;

import login.callback.ApiRequester;
import login.callback.MapRequester;
import login.callback.MessageCallback;

public class LoginCallbackAdapter implements MapRequester {

    public ApiRequester handler;

    public LoginCallbackAdapter(ApiRequester handler) {
        this.handler = handler;
    }

    @Override
    public void submit(Map<String, Object> data, String api, MessageCallback callback) {
        // The wrapper is built before the null check, so when handler is null no request is made
        // and the callback is never invoked.
        LoginCallback<String> httpCallback = wrapCallback(callback);
        if (handler != null) {
            handler.request(api, data, httpCallback);
        }
    }

    // Forwards request results to the message callback on the main thread.
    public final LoginCallback<String> wrapCallback(final MessageCallback callback) {
        return new LoginCallback<String>() {
            // The throwable is dropped, so only the code and message reach onMessageDetail, and a
            // null callback is skipped inside the posted task.
            @Override
            public void onError(final String code, final String message, final Throwable throwable) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onMessageDetail(code, message);
                    }
                });
            }

            @Override
            public void onSuccess(final String result) {
                MainThreadHelper.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) callback.onMessage(result);
                    }
                });
            }
        };
    }

    public interface LoginCallback<T> {
        void onError(String code, String desc, Throwable throwable);

        void onSuccess(T data);
    }
}
