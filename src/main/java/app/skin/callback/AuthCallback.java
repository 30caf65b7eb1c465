/*
 * Receives either a token on success or an error code and message.
 */
package app.skin.callback;

/**
 * 授权回调接口
 */
public interface AuthCallback {
    void onAuthSuccess(String token);
    void onAuthFailure(String errorCode, String errorMessage);
}
