/*
 * Requests the given phone permissions through PhonePermissionTask and, when a rationale is shown,
 * also opens a confirm dialog whose confirm action does nothing and whose cancel action opens this
 * app's details page in system Settings.
 */
package com.norrira.ludochat.service

import android.content.Intent
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getContext4
import android.net.Uri
import android.provider.Settings
import app.state.ActivityStack
import com.norrira.ludochat.R
import com.norrira.ludochat.utils.ConfirmDialogHelper
import phonepermission.PhonePermissionTask

class AppSettingsDialog(
    vararg permissions: String,
) : PhonePermissionTask(*permissions) {
    override fun showRationale() {
        super.showRationale()
        ConfirmDialogHelper.showConfirmDialog(
            getContext4(),
            msg = getString3(R.string.C_1340_152),
            confirm = {
                AppSettingsDialog.Companion.doNothing()
            },
            cancelListener = {
                AppSettingsDialog.Companion.openAppSettings()
            },
        )
    }

    companion object {
        fun openAppSettings() {
            val intent =
                Intent().apply {
                    // Lets the settings screen start from a context that is not an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // The package name comes from the activity on top of ActivityStack, so the
                    // details page shown is the one for that activity's package.
                    data =
                        Uri.fromParts(
                            "package",
                            ActivityStack.getInstance().peek()?.packageName,
                            null,
                        )
                }
            getContext4().startActivity(intent)
        }

        /**
         * Serves as the dialog's confirm callback, so confirming runs no further step.
         */
        fun doNothing() {
            // do nothing
        }
    }
}
