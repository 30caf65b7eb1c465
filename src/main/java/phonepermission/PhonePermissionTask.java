package phonepermission;

import app.game.ServiceRegistry;

import app.permission.PermissionChecker;
import app.permission.RequestAction;

/**
 * Permission checker whose request step opens PhonePermissionDialog on the activity from
 * ServiceRegistry and passes it the caller's RequestAction. Its rationale step does nothing.
 */
public class PhonePermissionTask extends PermissionChecker {

    public PhonePermissionTask(String... permissions) {
        super(permissions);
    }

    @Override
    public void showRationale() {

    }

    @Override
    public void requestPermissions(RequestAction callback) {
        PhonePermissionDialog dialog = new PhonePermissionDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
        dialog.setCallback(callback);
        dialog.show();
    }
}
