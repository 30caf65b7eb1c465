package micpermission;

import app.game.ServiceRegistry;

import app.permission.PermissionChecker;
import app.permission.RequestAction;

/**
 * Permission checker whose request step shows MicPermissionDialog on the activity held by
 * ServiceRegistry. It hands the caller's RequestAction to the dialog, and its showRationale does
 * nothing.
 */
public class MicPermissionTask extends PermissionChecker {

    public MicPermissionTask(String... permissions) {
        super(permissions);
    }

    @Override
    public void showRationale() {

    }

    @Override
    public void requestPermissions(RequestAction callback) {
        MicPermissionDialog dialog = new MicPermissionDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
        dialog.setCallback(callback);
        dialog.show();
    }
}
