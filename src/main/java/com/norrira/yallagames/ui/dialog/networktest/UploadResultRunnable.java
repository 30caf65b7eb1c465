/*
 * Runs on the main thread after an upload finishes and ends the upload step. Status 200 leads to
 * appendDownloadResult with the upload address. Any other status leads to appendError, with that
 * status appended to the message.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import com.qiniu.android.http.ResponseInfo;

import app.codec3.StringResolver;

public class UploadResultRunnable implements Runnable {
    public final UploadCompletionHandler handler;
    public final ResponseInfo info;

    public UploadResultRunnable(UploadCompletionHandler handler, ResponseInfo info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public void run() {
        if (info.statusCode == 200) {
            handler.callback.view.appendDownloadResult(handler.fileUpAddr, handler.callback.buffer, handler.callback.startTime);
        } else {
            handler.callback.view.appendError(handler.callback.buffer, handler.callback.startTime, StringResolver.lookup(-7912400493980L) + info.statusCode);
        }
    }
}
