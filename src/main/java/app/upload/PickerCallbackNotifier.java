/*
 * Static counterparts of the MediaPickerListener loading, finished, file-selected and failed
 * callbacks, each taking the listener as its first argument. Their bodies hold no statements, so a
 * call never reaches the listener.
 */
package app.upload;

import android.net.Uri;

/**
 * MediaPickerListener 回调通知的静态方法（空实现）。
 */
public final class PickerCallbackNotifier {

    public static void notifyLoading(MediaPickerListener listener, boolean loading) {
    }

    public static void notifyFinished(MediaPickerListener listener) {
    }

    public static void notifyFileSelected(MediaPickerListener listener, String path, Uri uri) {
    }

    public static void notifyFailed(MediaPickerListener listener, boolean showToast) {

    }
}
