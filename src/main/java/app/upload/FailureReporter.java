/*
 * Runnable posted to the main thread when an upload task throws; it reports error code -1 to the
 * task's callback, if one was set.
 */
package app.upload;

import app.upload2.UploadCallback2;

public class FailureReporter implements Runnable {
    public final UploadTask task;

    public FailureReporter(UploadTask uploadTask) {
        this.task = uploadTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        UploadCallback2 uploadCallback2;
        UploadCallback2 uploadCallback22 = this.task.callback;
        if (uploadCallback22 != null && (uploadCallback2 = uploadCallback22) != null) {
            uploadCallback2.onError(-1);
        }
    }
}
