package app.upload2;

import android.net.Uri;

/**
 * Listener for one upload's outcome: ready file, final URL, timeout, cancel, error. The picker
 * reports onFinish and onCancel only around its permission request and selection; a listener that
 * has nothing to do then leaves them out.
 */
public interface UploadCallback {

    void onFileReady(String fileLocation, Uri sourceUri);

    void onSuccess(String finalUrl);

    void onTimeOut();

    default void onFinish(boolean success) {
    }

    default void onCancel(boolean isSend) {
    }

    void onError(String errorMsg);
}
