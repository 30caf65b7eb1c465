/*
 * Static helpers over a PermissionRequest: isRequestActive returns false for any argument, and
 * finishRequest and reset leave the request untouched.
 */
package app.permission.api;

public final class PermissionCheckUtil {
    public static boolean isRequestActive(PermissionRequest result) {
        return false;
    }

    public static void finishRequest(PermissionRequest result) {
    }

    public static void reset(PermissionRequest result) {
    }
}
