/*
 * Bridges parameter requests to a NetworkRequester. request wraps the caller's AuthCallback in a
 * ResultCallback and passes it, with the URL and params, to the requester's post method. Results
 * reach the AuthCallback on the main thread: success carries the response string, and failure
 * carries the URL and param.
 */
package net.melsatia;

import java.util.Map;

import app.skin.callback.AuthCallback;
import app.skin.callback.NetworkRequester;
import app.skin.callback.ParamRequester;
import app.util2.ThreadUtils;

public class CallbackDispatcher implements ParamRequester {
    /**
     * Performs the actual post. When it is null, request sends nothing and the AuthCallback is
     * never called.
     */
    public NetworkRequester listener;

    public interface ResultCallback<T> {
        void onSuccess(T result);

        void onError(String url, String param, Throwable error);
    }

    public CallbackDispatcher(NetworkRequester listener) {
        this.listener = listener;
    }

    @Override
    public void request(Map<String, Object> params, String url, final AuthCallback authCallback) {
        ResultCallback<String> callback = createCallback(authCallback);
        if (listener != null)
            listener.post(url, params, callback);
    }

    /**
     * Each result is re-posted to the main thread before it reaches authCallback, and a null
     * authCallback turns both paths into no-ops. The Throwable given to onError is not passed on.
     */
    public final ResultCallback<String> createCallback(final AuthCallback authCallback) {
        return new ResultCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (authCallback != null) {
                            authCallback.onAuthSuccess(result);
                        }
                    }
                });
            }

            @Override
            public void onError(final String url, final String param, Throwable error) {
                ThreadUtils.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        if (authCallback != null) {
                            authCallback.onAuthFailure(url, param);
                        }
                    }
                });
            }
        };
    }
}
