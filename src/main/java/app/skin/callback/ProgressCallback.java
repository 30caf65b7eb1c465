/*
 * Reports a multi-step operation: start, named progress steps, completion, non-fatal warnings, and
 * failure with a code and message.
 */
package app.skin.callback;

/**
 * 进度回调接口
 */
public interface ProgressCallback {
    void onStart();
    void onProgress(String step, String message);
    void onComplete();
    void onWarning(String warningCode, String warningMessage);
    void onFailure(String errorCode, String errorMessage);
}
