package app.upload2;

import android.net.Uri;

/**
 * Listener for one upload's outcome: ready file, final URL, timeout, cancel, error.
 */
public interface UploadCallback {

    void onFileReady(String fileLocation, Uri sourceUri);

    void onSuccess(String finalUrl);

    void onTimeOut();

    void onFinish(boolean success);

    void onCancel(boolean isSend);

    void onError(String errorMsg);
}
