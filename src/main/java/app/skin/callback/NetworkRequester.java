/*
 * Posts a parameter map to a URL and reports the outcome through a CallbackDispatcher result
 * callback.
 */
package app.skin.callback;

import java.util.Map;

import net.melsatia.CallbackDispatcher;

/**
 * 网络请求接口
 */
public interface NetworkRequester {
    void post(String url, Map<String, Object> params, CallbackDispatcher.ResultCallback callback);
}
