/*
 * Receives the reply to the upload-credential request made by NetCheckStepTwoView.uploadBytes and
 * runs the upload step of the network check. On success it uploads the asset bytes with the
 * returned address and token. It hands completion to UploadCompletionHandler and arms a
 * TimeoutRunnable on the view's shared handler. Each failure callback instead ends the step
 * through view.appendError, which counts the final step and reports the text. The view, report
 * buffer and start time are kept as public fields so the follow-up objects can reach them.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import com.qiniu.android.storage.UploadManager;
import com.norrira.games.common.entity.FileUploadInfo;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;

import app.codec3.StringResolver;

public class FileUploadTokenCallback extends SimpleApiResultCallback<FileUploadInfo> {
    public final NetCheckStepTwoView view;
    public final StringBuffer buffer;
    public final long startTime;
    public final byte[] bytes;

    public FileUploadTokenCallback(NetCheckStepTwoView view, StringBuffer buffer, long startTime, byte[] bytes) {
        this.view = view;
        this.buffer = buffer;
        this.startTime = startTime;
        this.bytes = bytes;
    }

    @Override
    public void onSuccess(FileUploadInfo fileUploadInfo) {
        super.onSuccess(fileUploadInfo);
        if (null == view.dialog || !view.dialog.isShowing()) {
            return;
        }
        // Cleared before the new upload starts, so a timeout left over from an earlier run cannot
        // make UploadCompletionHandler drop this result.
        view.uploadTimedOut = false;
        String key = fileUploadInfo.getFileUpAddr();
        String data = fileUploadInfo.getFileUploadToken();
        UploadManager uploadManager = new UploadManager();
        UploadCompletionHandler uploadCompletionHandler = new UploadCompletionHandler(this, key);
        uploadManager.put(bytes, key, data, uploadCompletionHandler, null);
        // Removes any pending messages, including an earlier timeout, and then posts one that
        // fires after 10000 ms. UploadCompletionHandler removes it again when the upload finishes
        // first.
        view.handler.removeCallbacksAndMessages(null);
        view.handler.postDelayed(new TimeoutRunnable(this), 10000);
    }

    @Override
    public void onError(int code) {
        super.onError(code);
        if (null == view.dialog || !view.dialog.isShowing()) {
            return;
        }
        view.appendError(buffer, startTime, StringResolver.lookup(-228704001436L) + code);
    }

    @Override
    public void onException() {
        super.onException();
        // There is no dialog check here because appendError performs its own check and returns
        // early.
        view.appendError(buffer, startTime, StringResolver.lookup(-275948641692L));
    }

    @Override
    public void onHttpFail(int httpFailCode) {
        super.onHttpFail(httpFailCode);
        if (null == view.dialog || !view.dialog.isShowing()) {
            return;
        }
        view.appendError(buffer, startTime, StringResolver.lookup(-138509688220L) + httpFailCode);
    }

    @Override
    public void onNetWorkFailed() {
        super.onNetWorkFailed();
        if (null == view.dialog || !view.dialog.isShowing()) {
            return;
        }
        view.appendError(buffer, startTime, StringResolver.lookup(-39725440412L));
    }

    @Override
    public void onResultReturn() {
        super.onResultReturn();
    }
}
