/*
 * Checks and requests Android runtime permissions for a fixed list of names. request answers at
 * once if every permission is already granted. Otherwise it builds a RequestAction and hands it to
 * the subclass's requestPermissions, which decides whether to run execute, which asks through
 * PermissionFragment, or cancel, which reports false. On denial, showRationale runs before the
 * callback receives the result.
 */
package app.permission;

import androidx.core.content.ContextCompat;

import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.norrira.games.common.permission.PermissionFragment;

import app.game.ServiceRegistry;

public abstract class PermissionChecker {
    public String[] permissions;

    public PermissionChecker(String... permissions) {
        this.permissions = permissions;
    }

    public abstract void requestPermissions(RequestAction action);

    public abstract void showRationale();

    public boolean hasPermissions() {
        // A missing or empty list counts as not granted, so request still goes through
        // requestPermissions.
        if (permissions == null || permissions.length < 1) {
            return false;
        }

        // Below Android M, permissions are granted at install, so no runtime check is made and
        // true is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (final String permission : permissions) {
                if (ContextCompat.checkSelfPermission(ServiceRegistry.getInstance().getPreferences().getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    public void request(final ResultCallback callback) {
        // A null callback returns without asking or checking anything.
        if (callback == null) return;

        if (hasPermissions()) {
            callback.onResult(true);
            return;
        }

        // Only this action reaches the system request, and only when the subclass calls execute.
        RequestAction requestAction = new RequestAction() {
            @Override
            public void execute() {
                PermissionFragment.request(permissions, new ResultCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (!success) {
                            final Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            boolean shouldShowRequestPermissionRationale = false;
                            for (final String permission : permissions) {
                                // Uses the fragment visible at the time of the result, not at the
                                // time of the request.
                                if (fragment.shouldShowRequestPermissionRationale(permission)){
                                    shouldShowRequestPermissionRationale = true;
                                    break;
                                }
                            }

                            // no rationale for any permission: the system will not ask again
                            if (!shouldShowRequestPermissionRationale) {
                                showRationale();
                            }
                        }

                        // Runs after any showRationale call, with the result unchanged.
                        callback.onResult(success);
                    }
                });
            }

            @Override
            public void cancel() {
                callback.onResult(false);
            }
        };
        requestPermissions(requestAction);
    }
}
