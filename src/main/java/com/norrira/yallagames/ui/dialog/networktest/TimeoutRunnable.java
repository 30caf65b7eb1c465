/*
 * Ends the upload step when no result arrived in time. It marks the view as timed out, so a late
 * completion is ignored, and records an error through appendError.
 */
package com.norrira.yallagames.ui.dialog.networktest;

import app.codec3.StringResolver;

public class TimeoutRunnable implements Runnable {
    public final FileUploadTokenCallback callback;

    public TimeoutRunnable(FileUploadTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.view.uploadTimedOut = true;
        callback.view.appendError(callback.buffer, callback.startTime, StringResolver.lookup(-7847975984540L));
    }
}
