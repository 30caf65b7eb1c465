/*
 * Defines the public operations implemented by GCJointOperation, which forwards each one unchanged
 * to JointOperationService. Two calls come in overloads: the shorter setApkInstallNotify leaves
 * out the CP install callback, and the shorter updateHonorService leaves out the loading flag. The
 * implementation passes each overload to a matching service overload instead of filling in
 * defaults itself. Extra operations on GCJointOperation, such as the float view, logout and
 * privacy-reset calls, are not declared here.
 */
package com.hihonor.gamecenter.gcjointoperationsdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import com.hihonor.gamecenter.gcjointoperationsdk.bean.AppInfoBtoBean
import com.hihonor.gamecenter.gcjointoperationsdk.download.DownloadListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnAccountInfoListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnAutoExecuteListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnAutoSelfCheckListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnCPInstallListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnHonorServiceCheckListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnHonorServiceInstallListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnPrivacyAgreementListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnSelfCheckListener

/**
 * The listener parameters for install notification, service checks and downloads are nullable, so
 * Kotlin callers may pass null. The listeners for auto self-update, auto execute, CP self-update,
 * account sync and privacy checks are non-null and must always be supplied. openAppDetail is the
 * only operation that returns a value. dealInstallResult takes the three values the caller
 * receives back from the activity result and hands them on to the service.
 */
interface IJointOperation {
    /**
     * Initialize the SDK.
     *
     * @param application The Application of your project.
     */
    fun init(application: Application)

    /**
     * Set the callback that reports the HONOR services installation status.
     *
     * @param onHonorServiceInstallListener Callback
     */
    fun setApkInstallNotify(onHonorServiceInstallListener: OnHonorServiceInstallListener?)

    /**
     * Set the callbacks that report installation status.
     *
     * @param onHonorServiceInstallListener Callback for the HONOR services installation status.
     * @param onCPInstallListener Callback for the CP installation status.
     */
    fun setApkInstallNotify(
        onHonorServiceInstallListener: OnHonorServiceInstallListener?,
        onCPInstallListener: OnCPInstallListener?
    )

    /**
     * Check and update HONOR services.
     *
     * @param activity The Activity of your project.
     * @param isShowLoading Show loading.
     * @param onHonorServiceCheckListener Detection status callback.
     */
    fun updateHonorService(
        activity: Activity,
        isShowLoading: Boolean,
        onHonorServiceCheckListener: OnHonorServiceCheckListener?
    )

    /**
     * Check and update HONOR services.
     *
     * @param activity The Activity of your project.
     * @param onHonorServiceCheckListener Detection status callback.
     */
    fun updateHonorService(
        activity: Activity,
        onHonorServiceCheckListener: OnHonorServiceCheckListener?
    )

    /**
     * CP self-update: download the latest CP version.
     *
     * @param appInfoBtoBean App information.
     * @param activity The Activity of the CP.
     * @param downloadListener Download status callback.
     */
    fun downloadCPSelf(
        appInfoBtoBean: AppInfoBtoBean,
        activity: Activity,
        downloadListener: DownloadListener?
    )

    /**
     * Automatically detect the status of self-updating CP.
     *
     * @param activity The Activity of the CP.
     * @param onAutoSelfCheckListener Detection status callback.
     */
    fun autoUpdateCPSelf(activity: Activity, onAutoSelfCheckListener: OnAutoSelfCheckListener)

    /**
     * Automatically run the checks.
     *
     * @param activity The Activity of the CP.
     * @param onAutoExecuteListener Detection status callback.
     */
    fun autoExecute(activity: Activity, onAutoExecuteListener: OnAutoExecuteListener)

    /**
     * Show the activities dialog.
     */
    fun showActivitiesDialog()

    /**
     * Open the app detail page.
     *
     * @return Result of operation (true: success; false: failed).
     */
    fun openAppDetail(): Boolean

    /**
     * Update the CP itself.
     *
     * @param onSelfCheckListener Detection status callback.
     */
    fun updateCPSelf(onSelfCheckListener: OnSelfCheckListener)

    /**
     * Manually process the returned value of package installation.
     *
     * @param requestCode requestCode returned by `startActivityForResult`
     * @param resultCode resultCode returned by `startActivityForResult`
     * @param intent Intent returned by `startActivityForResult`
     */
    fun dealInstallResult(requestCode: Int, resultCode: Int, intent: Intent?)

    /**
     * Synchronize account information.
     *
     * @param activity The Activity of your project.
     * @param listener Request result callback.
     */
    fun syncAccountInfo(activity: Activity, listener: OnAccountInfoListener)

    /**
     * Release the SDK.
     */
    fun release()

    /**
     * Check the privacy agreement.
     *
     * @param activity The Activity of your project.
     * @param listener Check result callback.
     */
    fun checkPrivacyAgreement(activity: Activity, listener: OnPrivacyAgreementListener)

    /**
     * Set cloud detail.
     *
     * @param detail Cloud detail.
     */
    fun setCloudDetail(detail: String)

    /**
     * Set the country code.
     *
     * @param countryCode The country code.
     */
    fun setCountryCode(countryCode: String)
}
