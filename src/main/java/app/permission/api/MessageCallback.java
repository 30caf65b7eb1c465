/*
 * Callback that receives a single text message, as set on a PermissionSink.
 */
package app.permission.api;

public interface MessageCallback {
    void onMessage(String message);
}
