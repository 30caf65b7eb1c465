/*
 * Holds resetSession, which as written leaves the given session untouched.
 */
package app.permission.api;

public final class PermissionSessionUtil {
    public static void resetSession(PermissionSession request) {
    }
}
