/*
 * Background job that performs one HTTP upload and hands its outcome to the main thread. It holds
 * the payload, the request description and the callback. It picks the call by request method and
 * wraps the returned status in a reporter Runnable.
 */
package app.upload;

import com.norrira.games.common.utils.imguploader.model.AliOssRequest;

import java.io.File;

import app.util2.ThreadUtils;

import app.upload2.UploadCallback2;

public class UploadTask implements Runnable {
    public final UploadCallback2 callback;
    public final File file;
    public final byte[] bytes;
    public final HttpFileUploader uploader;
    public final AliOssRequest request;

    public UploadTask(HttpFileUploader httpFileUploader, AliOssRequest aliOssRequest, byte[] bArr, File file2, UploadCallback2 uploadCallback2) {
        this.uploader = httpFileUploader;
        this.request = aliOssRequest;
        this.bytes = bArr;
        this.file = file2;
        this.callback = uploadCallback2;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // Method 1 sends a multipart POST whose file part is named by the upload value; any
            // other value sends a PUT.
            if (this.request.getRequestMethod() == 1) {
                ThreadUtils.postToMain(new StatusReporter(this, this.uploader.postMultipart(this.request.getFormData(), this.request.getUploadUrl(), this.request.getUploadValue(), this.request.getMimeType(), this.bytes, this.file)));
                return;
            }
            ThreadUtils.postToMain(new ResultReporter(this, this.uploader.putRequest(this.request.getHeaders(), this.request.getUploadUrl(), this.bytes, this.file)));
        } catch (Exception e) {
            e.printStackTrace();
            ThreadUtils.postToMain(new FailureReporter(this));
        }
    }
}
