/*
 * Held via setResultCallback, told whether the next bind dialog succeeded or was cancelled.
 */
package app.collection.view;

public interface ResultCallback {
    void onSuccess();
    void onCancel();
}
