/*
 * All four static methods have empty bodies, so calling them does nothing and never touches the
 * callback argument.
 */
package app.upload2;

import android.net.Uri;

public final class UploadCallbacks {

    public static void onTimeOut(UploadCallback callbacks) {
    }

    public static void onFinish(UploadCallback callbacks, boolean success) {
    }

    public static void onCancel(UploadCallback callbacks, boolean isSend) {
    }

    public static void onFileReady(UploadCallback callbacks, String fileLocation, Uri sourceUri) {
    }
}
