/*
 * Permission checker for media and camera access that, instead of asking the system directly,
 * first shows PermissionExplainDialog and hands it the RequestAction to run or cancel. The default
 * permission set is chosen once by API level. When a rationale is due, it offers a dialog that can
 * open the app's system settings page. The current Activity is fetched from ServiceRegistry each
 * time it is needed.
 */
package app.permission.ui;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.example.common.R;
import com.norrira.games.common.dialog.NoteDialog;

import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

import app.permission.RequestAction;
import app.permission.PermissionChecker;

public class CameraPermissionDialog extends PermissionChecker {

    public CameraPermissionDialog(String[] permissions) {
        super(permissions);
    }

    public static boolean hasCameraPermissions(){
        // Below API 34 this is false without any check; from API 34 on, both
        // READ_MEDIA_VISUAL_USER_SELECTED and CAMERA must be granted.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                && ContextCompat.checkSelfPermission(ServiceRegistry.getInstance().getPreferences().getActivity(), Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)==PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ServiceRegistry.getInstance().getPreferences().getActivity(), Manifest.permission.CAMERA)==PackageManager.PERMISSION_GRANTED;
    }

    public boolean isDialogEnabled() {
        // Returns true here; an override that returns false makes showRationale do nothing.
        return true;
    }

    @Override
    public void showRationale() {
        if (!isDialogEnabled()) return;

        Activity act = ServiceRegistry.getInstance().getPreferences().getActivity();
        new NoteDialog(act, new NoteDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                final Activity activity = act;
                Intent intent = new Intent();
                // NEW_TASK lets the settings screen start as its own task, and the package URI
                // points it at this app's details page.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        })
                .setContentText(ResourceUtils.getString(R.string.G_1370_187))
                .setContentTextSize(15)
                .setShowYesButton(true)
                .setShowNoButton(true)
                .setNoText(ResourceUtils.getString(R.string.cancel))
                .setYesText(ResourceUtils.getString(R.string.setting))
                .show();
    }

    /**
     * Computed once when the class loads. API 33 and later ask for image and video media plus
     * camera; older versions ask for external storage read and write plus camera.
     */
    public static String[] permissions3 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.CAMERA
    } : new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @Override
    public void requestPermissions(RequestAction execution) {
        // The explain dialog decides later whether execution runs or is cancelled.
        PermissionExplainDialog dialog = new PermissionExplainDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
        dialog.setCallback(execution);
        dialog.show();
    }

    public CameraPermissionDialog() {
        this(permissions3);
    }
}
