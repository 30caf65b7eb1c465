/*
 * The SDK's dialogs over one activity: loading, update offers, download progress, privacy
 * agreement, retry and network errors. Each button answer goes to the caller's listener
 * (BUTTON_POSITIVE / BUTTON_NEGATIVE).
 */
package com.hihonor.iap.sdk

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.hihonor.gamecenter.gcjointsdk.R
import java.lang.ref.WeakReference

/**
 * Shows and tracks AlertDialogs over a weakly held activity and skips them once the activity is
 * gone, finishing or destroyed. Every dialog built through show or showDownloadDialog goes into
 * one list, so dismissAll can close them together. The loading and download dialogs are also held
 * on their own, so they can be dismissed or updated alone. Choice dialogs give the caller's
 * listener to both buttons, and the listener tells them apart by its which argument.
 */
class DialogManager(private val activityRef: WeakReference<Activity>) {
    /**
     * Grows with each dialog shown and is emptied only by dismissAll, so dialogs the user has
     * closed stay here until then.
     */
    private val dialogs = ArrayList<Dialog>()
    private var loadingDialog: Dialog? = null
    private var progressDialog: ProgressDialog? = null

    fun getActivityRef(): WeakReference<Activity>? = activityRef

    fun getProgressDialog(): ProgressDialog? = progressDialog

    /**
     * Null when the activity has been collected or is finishing or destroyed, since a dialog can't
     * be shown over it then.
     */
    private fun usable(): Activity? = activityRef.get()?.takeUnless { it.isFinishing || it.isDestroyed }

    private fun show(builder: (Activity) -> AlertDialog.Builder): Dialog? {
        // Returns null instead of a dialog when there is no usable activity.
        val activity = usable() ?: return null
        val dialog = builder(activity).create()
        dialogs.add(dialog)
        dialog.show()
        return dialog
    }

    /**
     * One listener serves both buttons and receives BUTTON_POSITIVE or BUTTON_NEGATIVE as which.
     */
    private fun choice(message: Int, positive: Int, negative: Int, cancelable: Boolean, listener: DialogInterface.OnClickListener) {
        show {
            AlertDialog.Builder(it).setMessage(message).setCancelable(cancelable)
                .setPositiveButton(positive, listener).setNegativeButton(negative, listener)
        }
    }

    fun showLoading() {
        // A loading dialog already on screen is kept, so repeated calls don't stack spinners.
        if (loadingDialog?.isShowing == true) {
            return
        }
        // Not cancelable, so the back key doesn't close it; only dismissLoading or dismissAll
        // removes it.
        loadingDialog = show { AlertDialog.Builder(it).setView(ProgressBar(it)).setCancelable(false) }
    }

    fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun showNoNetworkTip() {
        val activity = usable() ?: return
        Toast.makeText(activity, R.string.download_apk_net_error_hint, Toast.LENGTH_SHORT).show()
    }

    fun showNetworkErrorDialog(listener: DialogInterface.OnClickListener) {
        show {
            // The cancel button has no listener and just closes the dialog, so only the settings
            // button reaches the caller.
            AlertDialog.Builder(it).setMessage(R.string.download_apk_net_error_hint)
                .setPositiveButton(R.string.setting, listener).setNegativeButton(R.string.cancel, null)
        }
    }

    fun showRetryDialog(listener: DialogInterface.OnClickListener) {
        choice(R.string.download_error, R.string.retry, R.string.cancel, true, listener)
    }

    /** A forced update can't be put off: no cancel on the back key or outside the dialog. */
    fun showServiceUpdateDialog(isForced: Boolean, listener: DialogInterface.OnClickListener) {
        choice(R.string.gc_service_update_message, R.string.gc_update, R.string.cancel, !isForced, listener)
    }

    fun showSelfUpdateDialog(isForced: Boolean, listener: DialogInterface.OnClickListener) {
        choice(R.string.gc_self_update_message, R.string.gc_update, R.string.cancel, !isForced, listener)
    }

    fun showPrivacyDialog(listener: DialogInterface.OnClickListener) {
        // The back key and outside touches don't close it, so the user has to answer with a
        // button.
        choice(R.string.gc_privacy_message, R.string.agree, R.string.disagree, false, listener)
    }

    fun showPrivacyUpdateDialog(listener: DialogInterface.OnClickListener) {
        choice(R.string.gc_privacy_update_message, R.string.agree, R.string.disagree, false, listener)
    }

    /**
     * The back key never closes it, and the cancel button exists only when the download isn't
     * forced.
     */
    fun showServiceDownloadDialog(isForced: Boolean, onCancel: View.OnClickListener): ProgressDialog? =
        showDownloadDialog(isForced, false, onCancel)

    /** The cancel button stops the download (none for a forced one); cancelable: the back key closes the dialog. */
    fun showDownloadDialog(isForced: Boolean, cancelable: Boolean, onCancel: View.OnClickListener): ProgressDialog? {
        val activity = usable() ?: return null
        // Horizontal style gives a determinate bar, and with max 100, setProgress takes a
        // percentage from 0 to 100.
        val bar = ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal)
        bar.max = 100
        val builder = AlertDialog.Builder(activity).setView(bar).setCancelable(cancelable)
            .setMessage(R.string.game_service_downloading)
        if (!isForced) {
            // The bar is passed as the clicked view. The dialog closes itself after a button
            // press, so onCancel only has to stop the download.
            builder.setNegativeButton(R.string.cancel) { _, _ -> onCancel.onClick(bar) }
        }
        val dialog = builder.create()
        dialogs.add(dialog)
        dialog.show()
        // Replaces any earlier handle; the older dialog stays in dialogs and closes only with
        // dismissAll.
        progressDialog = ProgressDialog(dialog, bar)
        return progressDialog
    }

    fun dismissAll() {
        dialogs.forEach { it.dismiss() }
        dialogs.clear()
        // The handles are dropped too, so a later showLoading builds a new dialog and
        // getProgressDialog returns null.
        loadingDialog = null
        progressDialog = null
    }

    fun releaseDialogs() {
        dismissAll()
        activityRef.clear()
    }

    /** A shown download dialog: its message and bar can be changed and it closes after a delay. */
    class ProgressDialog(private val dialog: AlertDialog, private val bar: ProgressBar) {
        fun setMessage(resId: Int): ProgressDialog {
            // The string is resolved through the dialog's own context, because this class holds no
            // activity.
            dialog.setMessage(dialog.context.getString(resId))
            return this
        }

        fun setProgress(progress: Int): ProgressDialog {
            bar.progress = progress
            return this
        }

        fun dismissDelayed(delayMillis: Long) {
            dismissDelayedThen(delayMillis, Runnable {})
        }

        /**
         * then runs right after the dismiss, whether or not the dialog was still showing.
         */
        fun dismissDelayedThen(delayMillis: Long, then: Runnable) {
            ThreadUtil.postDelayed({
                dialog.dismiss()
                then.run()
            }, delayMillis)
        }
    }
}
