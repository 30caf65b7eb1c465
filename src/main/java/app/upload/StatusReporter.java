/*
 * Main-thread reporter for multipart POST uploads. Unlike the PUT reporter it accepts both 200 and
 * 201 as success and passes the request's upload value to onSuccess; other statuses go to onError.
 */
package app.upload;

import app.upload2.UploadCallback2;

public class StatusReporter implements Runnable {
    public final UploadTask task;
    public final int statusCode;

    public StatusReporter(UploadTask uploadTask, int i) {
        this.task = uploadTask;
        this.statusCode = i;
    }

    @Override // java.lang.Runnable
    public void run() {
        UploadCallback2 uploadCallback2;
        int i = this.statusCode;
        if ((i == 200 || i == 201) && this.task.callback != null) {
            this.task.callback.onSuccess(this.task.request.getUploadValue());
        } else if (!(this.task.callback == null || (uploadCallback2 = this.task.callback) == null)) {
            uploadCallback2.onError(this.statusCode);
        }
    }
}
