/*
 * Two-outcome callback that delivers either typed success data or an error code with its message.
 */
package login.callback;

/**
 * 输出提供
 */
public interface ResultCallback<T> {
    void onSuccess(T data);

    void onError(int code, String msg);
}
