/*
 * Receives the upload library's completion for the network check and posts its response info to
 * the main thread as an UploadResultRunnable. The stored upload address goes along, rather than
 * the key argument.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import app.util2.ThreadUtils;

import org.json.JSONObject;

public class UploadCompletionHandler implements UpCompletionHandler {
    public final FileUploadTokenCallback callback;
    public final String fileUpAddr;

    public UploadCompletionHandler(FileUploadTokenCallback callback, String fileUpAddr) {
        this.callback = callback;
        this.fileUpAddr = fileUpAddr;

    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        if (null == callback.view.dialog || !callback.view.dialog.isShowing()) {
            return;
        }
        //已超时则不再处理
        if (callback.view.uploadTimedOut) {
            return;
        }
        // Cancels the pending TimeoutRunnable so the upload step is not counted a second time.
        callback.view.handler.removeCallbacksAndMessages(null);
        ThreadUtils.postToMain(new UploadResultRunnable(this, info));
    }
}
