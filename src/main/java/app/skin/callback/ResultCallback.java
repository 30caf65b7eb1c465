/*
 * Typed result listener that also receives integer progress updates and integer-coded errors.
 */
package app.skin.callback;

/**
 * 结果回调接口
 * @param <T> 结果数据类型
 */
public interface ResultCallback<T> {
    void onSuccess(T result);
    void onProgress(int progress, String message);
    void onError(int errorCode, String errorMessage);
}
