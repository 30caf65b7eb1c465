/*
 * Serves as the SDK's public entry point, a thin facade that holds no state beyond its builder and
 * service references. Every call, whether from IJointOperation or one of the extra public methods,
 * is forwarded unchanged to a single JointOperationService built from a GCJointOperationBuilder. A
 * process-wide instance lives in the companion's defaultInstance. It is created lazily by get() or
 * eagerly by GCJointOperationBuilder.build(). Both take the same class lock, so whichever runs
 * first fixes the builder that instance keeps.
 */
package com.hihonor.gamecenter.gcjointoperationsdk

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.annotation.Keep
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
import com.hihonor.iap.sdk.AppSharedPreferences
import com.hihonor.iap.sdk.SdkBootstrap

/**
 * The primary constructor is public, so callers can create extra instances with their own
 * builders. Those instances are independent of defaultInstance, and each owns a separate
 * JointOperationService.
 */
@Keep
class GCJointOperation constructor(builder: GCJointOperationBuilder) : IJointOperation {
    /**
     * Created once in init and never reassigned, so it keeps the builder it was built from even if
     * the builder property is later replaced.
     */
    private val mJointService: JointOperationService
    /**
     * Public and mutable. Instances from get() or from the no-argument constructor all reference
     * the one shared DEFAULT_BUILDER object here.
     */
    var builder: GCJointOperationBuilder

    /**
     * Uses the shared DEFAULT_BUILDER, the same object get() uses, rather than a fresh builder.
     */
    constructor() : this(DEFAULT_BUILDER) {}

    /**
     * builder is assigned before the service is created because the service is constructed from
     * this.builder.
     */
    init {
        this.builder = builder
        mJointService = JointOperationService(this.builder)
    }

    override fun init(application: Application) {
        mJointService.init(application)
    }

    override fun setApkInstallNotify(onHonorServiceInstallListener: OnHonorServiceInstallListener?) {
        mJointService.setApkInstallNotify(onHonorServiceInstallListener)
    }

    override fun setApkInstallNotify(
        onHonorServiceInstallListener: OnHonorServiceInstallListener?,
        onCPInstallListener: OnCPInstallListener?
    ) {
        mJointService.setApkInstallNotify(onHonorServiceInstallListener, onCPInstallListener)
    }

    override fun updateHonorService(
        activity: Activity,
        isShowLoading: Boolean,
        onHonorServiceCheckListener: OnHonorServiceCheckListener?
    ) {
        mJointService.updateHonorService(activity, isShowLoading, onHonorServiceCheckListener)
    }

    override fun updateHonorService(
        activity: Activity,
        onHonorServiceCheckListener: OnHonorServiceCheckListener?
    ) {
        mJointService.updateHonorService(activity, onHonorServiceCheckListener)
    }

    override fun downloadCPSelf(
        appInfoBtoBean: AppInfoBtoBean,
        activity: Activity,
        downloadListener: DownloadListener?
    ) {
        mJointService.downloadCPSelf(appInfoBtoBean, activity, downloadListener)
    }

    override fun autoUpdateCPSelf(
        activity: Activity,
        onAutoSelfCheckListener: OnAutoSelfCheckListener
    ) {
        mJointService.autoUpdateCPSelf(activity, onAutoSelfCheckListener)
    }

    override fun autoExecute(
        activity: Activity,
        onAutoExecuteListener: OnAutoExecuteListener
    ) {
        mJointService.autoExecute(activity, onAutoExecuteListener)
    }

    override fun showActivitiesDialog() {
        mJointService.showActivitiesDialog()
    }

    override fun openAppDetail(): Boolean = mJointService.openAppDetail()

    override fun updateCPSelf(onSelfCheckListener: OnSelfCheckListener) {
        mJointService.updateCPSelf(onSelfCheckListener)
    }

    override fun dealInstallResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        mJointService.dealInstallResult(requestCode, resultCode, intent)
    }

    /**
     * This method and the others not marked override (dismissFloatView, honorServiceInstallFinish,
     * getForegroundActivity, reShowPrivacyDialog, logout, clearNewPrivacyState) are outside
     * IJointOperation. Code holding only the interface type cannot call them.
     */
    fun showFloatView() {
        mJointService.showFloatView()
    }

    fun dismissFloatView() {
        mJointService.dismissActivitiesDialog()
    }

    override fun checkPrivacyAgreement(
        activity: Activity,
        listener: OnPrivacyAgreementListener
    ) {
        mJointService.checkPrivacyAgreement(activity, listener)
    }

    override fun syncAccountInfo(
        activity: Activity,
        listener: OnAccountInfoListener
    ) {
        mJointService.syncAccountInfo(activity, listener)
    }

    override fun release() {
        mJointService.release()
    }

    fun honorServiceInstallFinish() {
        mJointService.onHonorServiceInstalled()
    }

    /**
     * The activity in front, as SdkBootstrap follows it since init; null when none is.
     */
    fun getForegroundActivity(): Activity? = SdkBootstrap.getForegroundActivity()

    override fun setCloudDetail(detail: String) {
        mJointService.setCloudDetail(detail)
    }

    override fun setCountryCode(countryCode: String) {
        mJointService.setCountryCode(countryCode)
    }

    fun reShowPrivacyDialog() {
        mJointService.reShowPrivacyDialog()
    }

    fun logout() {
        mJointService.resetPrivacyState()
    }

    fun clearNewPrivacyState() {
        AppSharedPreferences.setPrivacyUpdated(false)
        mJointService.refreshPrivacyState()
    }

    @Keep
    companion object {
        /**
         * Private and created once with the companion. It is shared by get() and the no-argument
         * constructor, so any change made to it through one instance's builder property is seen by
         * all of them.
         */
        private val DEFAULT_BUILDER: GCJointOperationBuilder = GCJointOperationBuilder()

        /**
         * Volatile so that the unlocked null check in get() sees an instance published by another
         * thread inside the lock. It is a public var, so it can be set or cleared from outside,
         * and get() creates a new instance after it is cleared.
         */
        @Volatile
        var defaultInstance: GCJointOperation? = null

        /**
         * Uses double-checked locking: the first check skips the lock once an instance exists, and
         * the second, inside the lock, stops two threads that both saw null from each creating
         * one. For example, if get() runs before any build(), the instance uses DEFAULT_BUILDER,
         * and a later build() only returns that same instance.
         */
        fun get(): GCJointOperation {
            if (defaultInstance == null) {
                synchronized(GCJointOperation::class.java) {
                    if (defaultInstance == null) {
                        defaultInstance = GCJointOperation(DEFAULT_BUILDER)
                    }
                }
            }
            return defaultInstance!!
        }

        /**
         * Returns a new builder on each call, not DEFAULT_BUILDER, so configuring it never alters
         * the instance that get() creates.
         */
        fun builder(): GCJointOperationBuilder {
            return GCJointOperationBuilder()
        }
    }
}
