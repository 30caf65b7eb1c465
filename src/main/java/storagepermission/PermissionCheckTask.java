/*
 * Turns the RequestAction outcome of the permission flow into one boolean on a ResultCallback. A
 * grant that is already present, or execute, gives true, and cancel gives false.
 */
package storagepermission;

import app.permission.PermissionChecker;
import app.permission.RequestAction;
import app.permission.ResultCallback;

public class PermissionCheckTask extends PermissionChecker {

    /**
     * Holds the same array reference the constructor received, so an array passed explicitly is
     * shared, not copied.
     */
    public String[] permissions2;

    public PermissionCheckTask(String... permissions) {
        super(permissions);
        permissions2 = permissions;
    }

    @Override
    public void showRationale() {

    }

    @Override
    public void request(ResultCallback callback) {
        // A null callback ends the call before any permission check or request.
        if (callback == null) {
            return;
        }
        // When the permissions are already granted, true is reported at once and no request is
        // made.
        if (hasPermissions()) {
            callback.onResult(true);
            return;
        }
        requestPermissions(new RequestAction() {
            @Override
            public void execute() {
                callback.onResult(true);
            }

            @Override
            public void cancel() {
                callback.onResult(false);
            }
        });
    }

    @Override
    public void requestPermissions(RequestAction callback) {

    }


}
