/*
 * PermissionCallback that can also be started, cancelled and asked whether it is granted.
 */
package app.permission.api;

public interface PermissionRequest extends PermissionCallback {
    void request();

    void cancel();

    boolean isGranted();
}
