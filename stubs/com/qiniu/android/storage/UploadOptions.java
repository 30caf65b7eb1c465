// Replacement of the Qiniu upload SDK (storage.UploadOptions), written from the project's calls: extra form fields ("x:" user
// variables), the file's MIME type, and a signal that can cancel the upload before it is sent.
package com.qiniu.android.storage;

import java.util.Map;

public final class UploadOptions {
    final Map<String, String> params;
    final String mimeType;
    final UpCancellationSignal cancellationSignal;

    public UploadOptions(Map<String, String> params, String mimeType, UpCancellationSignal cancellationSignal) {
        this.params = params;
        this.mimeType = mimeType;
        this.cancellationSignal = cancellationSignal;
    }
}
