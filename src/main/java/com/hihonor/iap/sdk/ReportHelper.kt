/*
 * The SDK's usage events (install, download, update dialog, privacy, sign-in), written to the
 * SDK's log under their names.
 */
package com.hihonor.iap.sdk

/**
 * Records SDK usage events as info log lines tagged ReportHelper; each public method names its
 * event and passes any values on to report.
 */
object ReportHelper {
    private const val TAG = "ReportHelper"

    /**
     * Values are joined with spaces after the event name, so report("update_dialog_show", "1.0",
     * "2.0") logs "update_dialog_show 1.0 2.0". With no values, a trailing space remains.
     */
    private fun report(event: String, vararg values: Any?) {
        LogUtil.info(TAG, event + values.joinToString(prefix = " ", separator = " "))
    }

    fun reportServiceInstallSuccess() = report("service_install_success")

    fun reportServiceInstallFail() = report("service_install_fail")

    fun reportServiceInstallCancel() = report("service_install_cancel")

    fun reportInstallResult() = report("install_result")

    fun reportInstallStart() = report("install_start")

    fun reportUpdateDialogShow(curVersion: String, newVersion: String) = report("update_dialog_show", curVersion, newVersion)

    fun reportDownloadStart() = report("download_start")

    fun reportDownloadDialogShow() = report("download_dialog_show")

    fun reportDownloadCancel() = report("download_cancel")

    fun reportDownloadSuccess() = report("download_success")

    fun reportDownloadError() = report("download_error")

    fun reportPrivacyState(state: String) = report("privacy_state", state)

    /**
     * Logs the saved account-synced flag as it stands at the moment of the call.
     */
    fun reportSignIn() = report("sign_in", AppSharedPreferences.isAccountSynced())

    fun reportUsageDuration(millis: Long) = report("usage_duration", millis)
}
