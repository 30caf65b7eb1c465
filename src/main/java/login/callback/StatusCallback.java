/*
 * Callback reporting success data, an error code with message, or a status code.
 */
package login.callback;

/**
 * 输入回调 带状态码的返回
 */
public interface StatusCallback<T> {

    void onSuccess(T data);

    void onError(int code, String msg);

    void onCode(int code, String codeCb);
}
