/*
 * Main-thread reporter for PUT uploads. Status 200 calls onSuccess with the request's upload
 * value. Any other status, including 0 for a request that was never sent, calls onError with that
 * status. A null callback gets nothing.
 */
package app.upload;

import app.upload2.UploadCallback2;

public class ResultReporter implements Runnable {
    public final UploadTask task;
    public final int statusCode;

    public ResultReporter(UploadTask uploadTask, int i) {
        this.task = uploadTask;
        this.statusCode = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        UploadCallback2 uploadCallback2;
        UploadCallback2 uploadCallback22;
        if (this.statusCode != 200 || (uploadCallback22 = this.task.callback) == null) {
            UploadCallback2 uploadCallback23 = this.task.callback;
            if (!(uploadCallback23 == null || (uploadCallback2 = uploadCallback23) == null)) {
                uploadCallback2.onError(this.statusCode);
            }
        } else {
            uploadCallback22.onSuccess(this.task.request.getUploadValue());
        }
    }
}
