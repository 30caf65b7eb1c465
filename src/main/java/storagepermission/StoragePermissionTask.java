package storagepermission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.example.common.R;
import com.norrira.games.common.dialog.NoteDialog;

import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

import app.permission.PermissionChecker;
import app.permission.RequestAction;

/**
 * Handles storage permission. The request step shows StoragePermissionDialog with the caller's
 * RequestAction. The rationale step shows a NoteDialog with cancel and settings buttons, whose
 * action opens this app's system details page.
 */
public class StoragePermissionTask extends PermissionChecker {

    public StoragePermissionTask(String... permissions) {
        super(permissions);
    }

    @Override
    public void showRationale() {
        // The same activity hosts the NoteDialog and supplies the package name and context the
        // settings intent needs.
        Activity activity = ServiceRegistry.getInstance().getPreferences().getActivity();
        new NoteDialog(activity, () -> {
            Intent intent = new Intent();
            // The flag lets the settings screen start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The URI has the form package:<this app's package>, which points the details screen
            // at this app.
            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
            intent.setData(uri);
            activity.startActivity(intent);
        }).setContentText(ResourceUtils.getString(R.string.go_settings_storage_permission))
                .setContentTextSize(15)
                .setShowYesButton(true)
                .setShowNoButton(true)
                .setNoText(ResourceUtils.getString(R.string.cancel))
                .setYesText(ResourceUtils.getString(R.string.setting))
                .show();
    }

    @Override
    public void requestPermissions(RequestAction callback) {
        StoragePermissionDialog dialog = new StoragePermissionDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
        dialog.setCallback(callback);
        dialog.show();
    }
}
