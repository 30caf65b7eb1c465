/*
 * Static helpers whose applyState and resetState leave the given listener untouched as written.
 */
package app.permission.api;

public final class PermissionStateUtil {
    public static void applyState(PermissionListener callback, boolean onProfilePage) {
    }

    public static void resetState(PermissionListener callback) {
    }
}
