/*
 * The game center's activities pop-up over the activity in front (SdkBootstrap follows it).
 */
package com.hihonor.iap.sdk

import android.app.AlertDialog
import android.app.Dialog
import com.hihonor.gamecenter.gcjointsdk.R

class ActivitiesDialogManager {
    private var dialog: Dialog? = null
    private var fromFloatView = false

    /** fromFloatView: opened from the float view rather than by the app. */
    fun show(fromFloatView: Boolean) {
        this.fromFloatView = fromFloatView
        val activity = SdkBootstrap.getForegroundActivity() ?: return
        dismiss()
        dialog = AlertDialog.Builder(activity).setMessage(R.string.gc_activities_message)
            .setPositiveButton(R.string.ok, null).create().also { it.show() }
    }

    fun update() {
        if (dialog?.isShowing == true) {
            show(fromFloatView)
        }
    }

    fun dismiss() {
        dialog?.dismiss()
        dialog = null
    }
}
