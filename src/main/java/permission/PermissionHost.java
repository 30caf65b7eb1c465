package permission;

import androidx.annotation.NonNull;

/**
 * A screen that asks for runtime permissions itself and takes the system's answer.
 */
public interface PermissionHost {

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}
