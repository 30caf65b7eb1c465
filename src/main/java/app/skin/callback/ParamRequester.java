/*
 * Sends a parameter map plus one extra string and answers through AuthCallback.
 */
package app.skin.callback;

import java.util.Map;

/**
 * 参数请求者接口
 */
public interface ParamRequester {
    void request(Map<String, Object> params, String extra, AuthCallback callback);
}
