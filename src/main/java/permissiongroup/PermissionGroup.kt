package permissiongroup

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.util2.AppContextHolder

/** A set of runtime permissions that counts as granted only when every one of them is. */
open class PermissionGroup(private val permissions: Array<String>) {
    fun isGranted(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(AppContextHolder.getContext(), it) == PackageManager.PERMISSION_GRANTED
    }
}
