/*
 * Forwards an outcome to the callback's onPermissionResult, passing canRequest, isValid,
 * actionType and status in that order.
 */
package app.permission.api;

public final class PermissionDispatcher {
    public static void dispatchRequest(
            PermissionCallback callback,
            boolean canRequest,
            String message,
            boolean isValid,
            int actionType,
            int status
    ) {
        callback.onPermissionResult(canRequest, isValid, actionType, status);
    }
}
