/*
 * Session that binds to an Activity, starts with a PermissionRequest and can be cleared.
 */
package app.permission.api;

import android.app.Activity;

public interface PermissionSession {
    void bind(Activity registry);

    void start(PermissionRequest filter);

    void clear();
}
