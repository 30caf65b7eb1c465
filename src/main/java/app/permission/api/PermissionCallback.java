/*
 * Extends PermissionListener with state, rationale and result callbacks; PermissionDispatcher
 * forwards its arguments to onPermissionResult.
 */
package app.permission.api;

public interface PermissionCallback extends PermissionListener {
    void onStateChanged(boolean canRequest);

    void showRationale(boolean showRationale, String message, boolean shouldRequest,
                       int requestCode, int resultCode);

    void onPermissionResult(boolean granted, boolean alreadyGranted, int requestCode, int viewId);
}
