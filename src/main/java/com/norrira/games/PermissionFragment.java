/*
 * Runs a runtime permission request through a dedicated fragment and reports one granted or denied
 * result to a callback. requestPermission stores the permissions and callback in static fields and
 * navigates to this fragment. initViews then asks the system for them under request code 2.
 * onRequestPermissionsResult removes the fragment and reports true only if the OS is older than M
 * or every permission was granted. The static fields carry the request across navigation, so
 * requestPermission must run before the fragment is shown.
 */
package com.norrira.games;

import android.content.pm.PackageManager;
import android.os.Build;

import util.Logger;
import com.norrira.games.common.base.BaseFragment;
import app.game.ServiceRegistry;
import app.permission.ResultCallback;
import com.norrira.yallagames.StringDecoder;

public class PermissionFragment extends BaseFragment {
    private static ResultCallback permissionCallback;
    private static String[] permissions;

    public static void requestPermission(String[] permission, ResultCallback callback) {
        PermissionFragment.permissionCallback = callback;
        PermissionFragment.permissions = permission;
        ServiceRegistry.getInstance().getPreferences().navigateTo(PermissionFragment.class);

    }

    @Override
    public void initViews() {
        super.initViews();
        try {
            // Code 2 must match the check in onRequestPermissionsResult; if the request throws,
            // the fragment finishes instead.
            requestPermissions(permissions, 2);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

    }

    public void notifyResult(boolean result) {
        Logger.log(StringDecoder.decode("") + result);
        // Read once into a local variable so the null check and the call use the same reference.
        ResultCallback callback = permissionCallback;
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
        // The fragment is removed before the callback runs, whatever the request code.
        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(PermissionFragment.class);
        if (requestCode == 2) {
            // Below Android M, permissions are granted at install time, so the result is always
            // true.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                notifyResult(true);
                return;
            }
            // An empty or null grant array, such as from an interrupted request, counts as denied;
            // otherwise one denial makes the whole result false.
            if (grantResults != null && grantResults.length > 0) {
                boolean isPass = true;
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        isPass = false;
                        break;
                    }
                }
                if (!isPass) {
                    notifyResult(false);
                } else {
                    Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                    notifyResult(true);
                }
            } else {
                Logger.d(StringDecoder.decode(""), StringDecoder.decode(""));
                notifyResult(false);
            }
        }
    }

    @Override
    public int setView() {
        return R.layout.activity_shade;
    }
}
