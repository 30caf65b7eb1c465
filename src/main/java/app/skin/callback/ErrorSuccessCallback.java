package app.skin.callback;

/**
 * 成功/错误回调接口
 * @param <T> 成功结果类型
 */
public interface ErrorSuccessCallback<T> {
    /**
     * setLoginCallback in ActivityCallbacks takes this type raw, so T is unchecked there.
     */
    void onSuccess(T result);
    void onError(int errorCode, String errorMessage);
}
