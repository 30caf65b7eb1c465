/*
 * Reports the Ad Services SDK extension version, or 0 on devices below Android R.
 */
package app.lanvomex

import android.os.Build
import android.os.ext.SdkExtensions
import androidx.annotation.RequiresApi

object AdServicesInfo {
    fun getExtensionVersion():Int{
        // The R-only SdkExtensions call sits in a @RequiresApi object that is reached only after
        // this version check passes.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            ExtensionVersionHolder.getExtensionVersion()
        else
            0
    }

    @RequiresApi(Build.VERSION_CODES.R)
    object ExtensionVersionHolder {
        fun getExtensionVersion():Int{
            return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES)
        }

    }
}
