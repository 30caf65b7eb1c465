/*
 * Destination for text messages, with a single MessageCallback listener.
 */
package app.permission.api;

public interface PermissionSink {
    void setListener2(MessageCallback callback);

    void showMessage(String message);
}
