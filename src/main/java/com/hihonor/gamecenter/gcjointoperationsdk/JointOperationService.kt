/*
 * Checks for, downloads and installs newer builds of a companion service package and of the host
 * app, gates that work behind a privacy agreement and a silent account sign-in, and manages the
 * dialogs shown along the way. Update checks run through ThreadUtil.execute, send a Gson-encoded
 * request through GCApi and RequestExecutor, and on failure queue delayed retries in
 * pendingHonorTask or pendingSelfTask, so a new check or release can cancel them. Downloads go
 * through DownloadManager, feed a progress dialog and end in installApk. The outcome is settled
 * later by dealInstallResult, onHonorServiceInstalled or initCheck on the next init. DialogManager
 * instances are created only by dialogManagerFor, which keeps one bound to the latest Activity.
 * autoExecute chains privacy check, sign-in, optional host self-update and service update,
 * reporting to one OnAutoExecuteListener.
 */
package com.hihonor.gamecenter.gcjointoperationsdk

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.hihonor.gamecenter.gcjointoperationsdk.ams.AgreementHelper
import com.hihonor.gamecenter.gcjointoperationsdk.bean.ApkDownloadInfoBean
import com.hihonor.gamecenter.gcjointoperationsdk.bean.ApkInfoReq
import com.hihonor.gamecenter.gcjointoperationsdk.bean.AppInfoBtoBean
import com.hihonor.gamecenter.gcjointoperationsdk.bean.GetAppsUpdateResp
import com.hihonor.gamecenter.gcjointoperationsdk.bean.NewApkInfoBean
import com.hihonor.gamecenter.gcjointoperationsdk.bean.SelfApkInfoBean
import com.hihonor.gamecenter.gcjointoperationsdk.bean.SelfUpdateReq
import com.hihonor.gamecenter.gcjointoperationsdk.download.DownloadListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnAccountInfoListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnAutoExecuteListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnAutoSelfCheckListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnCPInstallListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnHonorServiceCheckListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnHonorServiceInstallListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnPrivacyAgreementListener
import com.hihonor.gamecenter.gcjointoperationsdk.listener.OnSelfCheckListener
import com.hihonor.gamecenter.gcjointoperationsdk.net.api.GCApi
import com.hihonor.gamecenter.gcjointoperationsdk.receiver.ApkInstallReceiver
import com.hihonor.gamecenter.gcjointoperationsdk.receiver.HonorAccountReceiver
import com.hihonor.gamecenter.gcjointsdk.R
import com.hihonor.gamesdk.okdownload.DownloadTask
import com.hihonor.iap.sdk.AccountHelper
import com.hihonor.iap.sdk.ActivitiesDialogManager
import com.hihonor.iap.sdk.ApkUtil
import com.hihonor.iap.sdk.AppConfig
import com.hihonor.iap.sdk.AppContext
import com.hihonor.iap.sdk.AppSharedPreferences
import com.hihonor.iap.sdk.DialogManager
import com.hihonor.iap.sdk.DownloadHelper
import com.hihonor.iap.sdk.DownloadInfo
import com.hihonor.iap.sdk.DownloadManager
import com.hihonor.iap.sdk.LogUtil
import com.hihonor.iap.sdk.NetworkUtil
import com.hihonor.iap.sdk.PackageUtil
import com.hihonor.iap.sdk.PrivacyManager
import com.hihonor.iap.sdk.ReportHelper
import com.hihonor.iap.sdk.RequestExecutor
import com.hihonor.iap.sdk.RequestHelper
import com.hihonor.iap.sdk.SdkBootstrap
import com.hihonor.iap.sdk.ServerConfig
import com.hihonor.iap.sdk.SessionCache
import com.hihonor.iap.sdk.ThreadUtil
import com.hihonor.iap.sdk.ToastUtil
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Takes its options from GCJointOperationBuilder once. Retry counters, queued retries, listeners
 * and the cached DialogManager then persist across calls until release clears them.
 */
class JointOperationService(builder: GCJointOperationBuilder) : IJointOperation {

    /**
     * Retry counter for host self-update checks. updateCPSelf and autoUpdateCPSelfInternal reset
     * it to 0, and selfUpdateRetry compares it with retryNum.
     */
    private var count = 0
    /**
     * Retry counter for service version checks, reset by each updateHonorService call.
     */
    private var honorRetryCount = 0
    private var application: Application? = null
    private var dialogManager: DialogManager? = null
    private var apkInstallReceiver: ApkInstallReceiver? = null
    private var honorServiceInstallListener: OnHonorServiceInstallListener? = null
    private var cpInstallListener: OnCPInstallListener? = null
    /**
     * Readable from outside but set only in init, from DownloadHelper.getInstance.
     */
    var downloadHelper: DownloadHelper? = null
        private set
    /**
     * Set by autoExecute and cleared by release. The automatic flow's stages and the install
     * callbacks report to this field, so it stays null unless autoExecute has run.
     */
    private var autoExecuteListener: OnAutoExecuteListener? = null
    private var privacyState: PrivacyManager? = PrivacyManager()
    /**
     * Listener from the latest checkPrivacyAgreement call, reused by reShowPrivacyDialog.
     */
    private var privacyAgreementListener: OnPrivacyAgreementListener? = null
    private var activitiesDialogManager: ActivitiesDialogManager? = null
    private var channel = ""
    private var honorAccountReceiver: HonorAccountReceiver? = null
    /**
     * Nullable flag where only an explicit true turns on logging and the debug server setting;
     * null counts as false.
     */
    private var enableLog: Boolean? = null
    private var selfCPUpdate: Boolean? = null
    /**
     * Guards the one-time setup in init. release sets it back to false, so a later init registers
     * the receivers again.
     */
    private var initialized = false
    /**
     * Delay passed to ThreadUtil.postDelayed before a failed update check is retried.
     */
    private var retryPeriod: Long = 0
    /**
     * Upper bound for both retry counters; queryServiceRetry shows how many requests it allows.
     */
    private var retryNum = 0
    private var dialogStyle: Int? = null
    /**
     * When true, autoExecuteSilent checks for a host app update before the service update.
     */
    private var cpUpdateSelf = false
    /**
     * Whether autoExecute and autoUpdateCPSelf show the loading dialog themselves.
     */
    private var showLoading = true
    /**
     * Captured at construction and never reset, so release reports the time since the instance was
     * built, not since the latest init.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Queued retry of the service version query. Being non-null also tells queryServiceRetry that
     * the retry is still wanted.
     */
    private var pendingHonorTask: Runnable? = null
    /**
     * Queued retry of the host self-update query, checked by selfUpdateRetry the same way.
     */
    private var pendingSelfTask: Runnable? = null

    init {
        enableLog = builder.enableLog
        selfCPUpdate = builder.selfCPUpdate
        retryPeriod = builder.retryPeriod
        retryNum = builder.retryNum
        channel = builder.channel
        dialogStyle = builder.dialogStyle
        cpUpdateSelf = builder.isCPUpdateSelf
        showLoading = builder.isShowLoading
    }

    /**
     * Some setup runs on every call: AppContext, DownloadHelper, AppConfig and clearing of account
     * data. Logging, channel, privacy state, receivers and bootstrap run only while initialized is
     * false, so repeated calls never register the receivers twice. initCheck runs last because it
     * reads the service version through the application stored here.
     */
    override fun init(application: Application) {
        this.application = application
        AppContext.init(application)
        downloadHelper = DownloadHelper.getInstance(application)
        AppConfig.init()
        resetPrivacyState()
        if (!initialized) {
            if (enableLog == true) {
                LogUtil.setEnabled(true)
            }
            AppSharedPreferences.setChannel(channel)
            privacyState?.init()

            registerAccountReceiver()
            registerApkInstallReceiver()

            // Debug mode follows the same flag as logging, so both are on only when enableLog is
            // true.
            ServerConfig.setDebug(enableLog == true)
            AgreementHelper.getInstance().init(application)
            SdkBootstrap.start(application)
            initialized = true
        }

        initCheck()
    }

    /**
     * Runs on every init, so account identity and session data from an earlier session are dropped
     * before any new sign-in.
     */
    fun resetPrivacyState() {
        val sharedPreferencesUtil = AppSharedPreferences
        sharedPreferencesUtil.setAccountSynced(false)
        sharedPreferencesUtil.setUserId("")
        sharedPreferencesUtil.setCountryCode("")
        sharedPreferencesUtil.setUserName("")

        SessionCache.clear()
    }

    /**
     * First launch is decided by whether the init tag was ever written. On the first init the tag
     * is empty, so the method writes it and sets first launch to true; every later init sets it to
     * false. It then settles a service install left pending by installApk. If the installed
     * version now equals the version saved before download, success is reported, otherwise
     * failure. The flag is then cleared so the report happens only once.
     */
    private fun initCheck() {
        val appSharedPreferences = AppSharedPreferences
        if (TextUtils.isEmpty(appSharedPreferences.getInitTag())) {
            appSharedPreferences.setInitTag("initialized")
            appSharedPreferences.setFirstLaunch(true)
        } else {
            appSharedPreferences.setFirstLaunch(false)
        }
        if (appSharedPreferences.isServiceInstalling()) {
            val currentApkVer = PackageUtil.getServiceVersionName(application)
            val apkVer = appSharedPreferences.getNewServiceVersion()
            LogUtil.info("JointOperationService", "isInstall curVersion: $currentApkVer newVersion: $apkVer")
            if (TextUtils.equals(currentApkVer, apkVer)) {
                ReportHelper.reportServiceInstallSuccess()
            } else {
                ReportHelper.reportServiceInstallFail()
            }
            appSharedPreferences.setServiceInstalling(false)
        }
    }

    /**
     * Handles activity results for two install request codes. For 301 (service), a matching
     * installed version means the install went through, and the method returns. Otherwise a
     * still-set installing flag is reported to both listeners as a cancel with code 504. Code 302
     * (host app) always counts as a cancel with code 503. Any other request code is ignored.
     */
    override fun dealInstallResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            301 -> {
                val logTool = LogUtil
                logTool.info(
                    TAG,
                    "dealInstallResult resultCode: $resultCode"
                )
                val currentApkVer = PackageUtil.getServiceVersionName(application)
                
                val sharePreferencesUtil = AppSharedPreferences
                val apkVer = sharePreferencesUtil.getNewServiceVersion()
                logTool.info(
                    TAG,
                    "isInstall curVersion: $currentApkVer newVersion: $apkVer"
                )
                if (TextUtils.equals(currentApkVer, apkVer)) {
                    logTool.info(TAG, "apk self install success")
                    return
                }
                
                logTool.info(
                    TAG,
                    "onCancel isInstall  : " + sharePreferencesUtil.isServiceInstalling() + " "
                )
                if (sharePreferencesUtil.isServiceInstalling()) {
                    honorServiceInstallListener?.onCancel()
                    autoExecuteListener
                        ?.onCancel(
                            504,
                            "HONOR ID cancel the installation"
                        )
                    ReportHelper.reportServiceInstallCancel()
                }
                // Runs whenever the versions differ, whether or not the installing flag was set.
                ReportHelper.reportInstallResult()
            }

            302 -> {
                cpInstallListener?.onCancel()
                autoExecuteListener?.onCancel(503, "Cancel the installation")
            }
        }
    }

    /**
     * 注册服务端Apk安装进度通知
     *
     */
    override fun setApkInstallNotify(onHonorServiceInstallListener: OnHonorServiceInstallListener?) {
        honorServiceInstallListener = onHonorServiceInstallListener
    }

    /**
     * Also sets the host-app install listener. The single-argument overload leaves
     * cpInstallListener as it was.
     */
    override fun setApkInstallNotify(
        onHonorServiceInstallListener: OnHonorServiceInstallListener?,
        onCPInstallListener: OnCPInstallListener?
    ) {
        honorServiceInstallListener = onHonorServiceInstallListener
        cpInstallListener = onCPInstallListener
    }

    override fun updateHonorService(activity: Activity, onHonorServiceCheckListener: OnHonorServiceCheckListener?) {
        // Same check with the loading dialog shown.
        updateHonorService(activity, true, onHonorServiceCheckListener)
    }

    /**
     * If the service package is missing, the version name stays empty and the code stays 1, and
     * that is what the request carries. Offline handling depends on the installed version code.
     * Online, the query runs in the background, and its result decides whether an update dialog
     * appears and what the listener receives.
     */
    override fun updateHonorService(activity: Activity, isShowLoading: Boolean, listener: OnHonorServiceCheckListener?) {
        val wActivity = WeakReference(activity)
        val packageInfo = ApkUtil.getPackageInfo(application, "com.hihonor.id")
        var curVersionName = ""
        var curVersionCode = 1
        if (packageInfo != null) {
            curVersionName = packageInfo.versionName
            curVersionCode = packageInfo.versionCode
            // The installed flag is refreshed on every check, before any network test.
            AppSharedPreferences.setServiceInstalled(true)
            LogUtil.info(TAG, "base apk packageInfo: versionName: $curVersionName  versionCode：$curVersionCode")
        } else {
            LogUtil.info(TAG, "base apk is not installed")
            AppSharedPreferences.setServiceInstalled(false)
        }
        // Each call starts a fresh retry budget and drops any retry still queued from an earlier
        // call, so only one query chain runs at a time.
        honorRetryCount = 0
        cancelPendingHonorTask()
        if (!NetworkUtil.isNetworkAvailable()) {
            // An installed code of at least 60300381 gets a tip and a success with an empty bean
            // (needUpdate false). A lower code, including 1 for a missing package, gets the
            // network error dialog and onFail(404). In both cases no query is sent.
            if (curVersionCode >= 60300381) {
                val dialogManager = dialogManagerFor(wActivity)
                dialogManager.showNoNetworkTip()
                listener?.onSuccess(false, ApkDownloadInfoBean(NewApkInfoBean("", 0, "", 0)))
            } else {
                showNetErrorDialog(wActivity)
                val app = application
                if (app != null) {
                    val hint = app.getString(R.string.download_apk_net_error_hint)
                    if (hint != null) {
                        listener?.onFail(404, hint)
                    }
                }
            }
            return
        }
        if (isShowLoading) {
            val dialogManager = dialogManagerFor(wActivity)
            dialogManager.showLoading()
        }
        // Copied into a val so the anonymous listener captures a fixed value.
        val finalCurVersionName = curVersionName
        queryServiceSchedule(
            wActivity,
            curVersionName,
            curVersionCode,
            object : OnHonorServiceCheckListener {
                override fun onFail(code: Int, msg: String) {
                    dialogManagerFor(wActivity).dismissLoading()
                    listener?.onFail(code, msg)
                }

                // Loading is dismissed first. With no update, or with no data, the method falls
                // through to the final onSuccess. With an update, the new version is saved and a
                // non-forced update inside the refusal window is skipped.
                override fun onSuccess(needUpdate: Boolean, info: ApkDownloadInfoBean?) {
                    val dialogManager = dialogManagerFor(wActivity)
                    dialogManager.dismissLoading()
                    if (needUpdate) {
                        val newApkInfo = info?.data
                        if (info != null && newApkInfo != null) {
                            // 展示升级提示框
                            ReportHelper.reportUpdateDialogShow(
                                finalCurVersionName,
                                newApkInfo.versionName
                            )
                            val preferencesUtil = AppSharedPreferences
                            // Saved before any dialog, so dealInstallResult and initCheck can
                            // compare it with the installed version after the install.
                            preferencesUtil.setNewServiceVersion(newApkInfo.versionName)
                            if (!newApkInfo.isForced() && preferencesUtil.isRefuseIntervalEnabled()) {
                                // seven days
                                val intervalTime: Long = 604800000
                                val timeNow = System.currentTimeMillis()
                                // Example: a refusal three days ago gives 259200000 ms, below the
                                // interval, so the dialog is skipped and the caller gets
                                // onSuccess(false, info). A refusal eight days ago shows the
                                // dialog again.
                                if (timeNow - preferencesUtil.getRefuseTime() < intervalTime) {
                                    listener?.onSuccess(false, info)
                                    return
                                }
                            }
                            // Positive downloads and installs. Negative reports 501 and, for a
                            // non-forced update with the interval enabled, records the refusal
                            // time that the check above reads. The dialog does not block, so the
                            // onSuccess below runs before the user picks a button.
                            dialogManagerFor(wActivity).showServiceUpdateDialog(newApkInfo.isForced()) { dialog: DialogInterface?, which: Int ->
                                dialog!!.dismiss()
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    installDownloadedApk(info, wActivity, newApkInfo.isForced())
                                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    listener?.onFail(501, "HONOR ID refuse to install")
                                    if (!newApkInfo.isForced()) {
                                        if (preferencesUtil.isRefuseIntervalEnabled()) {
                                            preferencesUtil.setRefuseTime(System.currentTimeMillis())
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        LogUtil.info(TAG, "service apk no update.")
                    }
                    // Reached both with no update and right after showing the dialog.
                    // autoUpdateHonorService uses needUpdate here to decide whether to finish at
                    // once.
                    listener?.onSuccess(needUpdate, info)
                }
            },
        )
    }

    /**
     * Downloads the service APK from the returned URL and drives the download dialog from
     * DownloadManager callbacks. Start opens a dialog whose button cancels the task, and progress
     * updates it. Success hands the file to installApk as a service install. Error starts the
     * retry path, and cancel closes the dialog after 500 ms and reports 504.
     */
    private fun installDownloadedApk(
        info: ApkDownloadInfoBean,
        wActivity: WeakReference<Activity>,
        isForceInstall: Boolean
    ) {
        val fileInfo = DownloadInfo()
        val data = info.data
        fileInfo.setUrl(data?.downUrl)
        fileInfo.setPackageName("com.hihonor.id")
        DownloadManager.getInstance().start(object : DownloadListener() {
            override fun taskStart(task: DownloadTask) {
                val reportHelper = ReportHelper
                reportHelper.reportDownloadStart()
                reportHelper.reportDownloadDialogShow()
                val dialogManager = dialogManagerFor(wActivity)
                val dialog =
                    dialogManager.showServiceDownloadDialog(isForceInstall, View.OnClickListener {
                        task.cancel()
                        ReportHelper.reportDownloadCancel()
                    })
                dialog?.setMessage(R.string.game_service_downloading)
            }

            override fun progress(task: DownloadTask, progress: Int) {
                val dialog = dialogManagerFor(wActivity).getProgressDialog()
                dialog?.setProgress(progress)
            }

            override fun success(filePath: String) {
                ReportHelper.reportDownloadSuccess()
                installApk(wActivity, filePath, true)
            }

            override fun error() {
                ReportHelper.reportDownloadError()
                showInstallErrorDialog(wActivity,
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog!!.dismiss()
                        // The retry reuses the same info, so each retry starts a new download task
                        // for the same URL.
                        installDownloadedApk(info, wActivity, isForceInstall)
                    })
                honorServiceInstallListener?.onError()
                autoExecuteListener?.onFail(506, "HONOR ID cancel the installation")
            }

            override fun cancel() {
                val dialog = dialogManagerFor(wActivity).getProgressDialog()
                dialog?.setMessage(R.string.download_cancel)?.dismissDelayed(500)
                honorServiceInstallListener?.onCancel()
                autoExecuteListener?.onCancel(504, "HONOR ID cancel the installation")
            }
        }, fileInfo)
    }

    /**
     * Moves the version query off the caller's thread. Retries come back through here as well.
     */
    private fun queryServiceSchedule(
        wActivity: WeakReference<Activity>, curVersionName: String,
        curVersionCode: Int, listener: OnHonorServiceCheckListener
    ) {
        ThreadUtil.execute({ queryServiceVersion(curVersionName, curVersionCode, listener, wActivity) })
    }

    /**
     * Sends the installed service version to checkApkVerReq, with the header built from 105302 and
     * terminal info attached to the request body.
     */
    private fun queryServiceVersion(
        curVersionName: String, curVersionCode: Int,
        listener: OnHonorServiceCheckListener,
        wActivity: WeakReference<Activity>
    ) {
        val header = RequestHelper.getHeader(105302)
        val apkInfoReq = ApkInfoReq("com.hihonor.id", curVersionName, curVersionCode)
        val baseReq = apkInfoReq
        baseReq.terminalInfo = RequestHelper.getTerminalInfo()
        val call = GCApi.getInstance().checkApkVerReq(header, Gson().toJson(baseReq))
        RequestExecutor(call).enqueue(object : RequestExecutor.Callback<ApkDownloadInfoBean>() {
            override fun onSuccess(data: ApkDownloadInfoBean) {
                val downUrl = data.data?.downUrl
                // An update counts only when the response has data and a non-empty download URL.
                // For example, downUrl "" gives needUpdate false even though data is present.
                val needUpdate =
                    data.data != null && downUrl != null && downUrl.length > 0
                listener.onSuccess(needUpdate, data)
            }
            override fun onFail(code: Int, message: String) {
                // Code 599 ends the chain at once with a localized tip and no retry. Any other
                // failure queues a delayed retry.
                if (code == 599) {
                    val app = application
                    if (app != null) {
                        val tip: String = app.getString(R.string.no_service_tips)
                        listener.onFail(code, tip)
                    }
                    val dialogManager = dialogManagerFor(wActivity)
                    dialogManager.dismissLoading()
                } else {
                    // Kept in pendingHonorTask so cancelPendingHonorTask can remove it before it
                    // runs, and so queryServiceRetry can tell it is still wanted.
                    pendingHonorTask = Runnable {
                        queryServiceRetry(
                            curVersionName, curVersionCode,
                            listener, wActivity, code, message
                        )
                    }
                    ThreadUtil.postDelayed(pendingHonorTask!!, retryPeriod)
                }
            }

        })
    }

    /**
     * Runs when the queued retry fires. Example with retryNum 3: the first failure queues a retry,
     * which raises honorRetryCount to 1 and queries again. A second failure gives 2 and a third
     * query. A third failure gives 3, which is not below 3, so the last code and message go to the
     * listener. That is retryNum requests in all. With retryNum 0 or 1, the first failure is
     * reported after one delay.
     */
    private fun queryServiceRetry(
        curVersionName: String, curVersionCode: Int,
        listener: OnHonorServiceCheckListener, wActivity: WeakReference<Activity>,
        code: Int, message: String
    ) {
        // A null task means cancelPendingHonorTask ran after this retry was queued, so the stale
        // retry does nothing.
        if (pendingHonorTask != null) {
            honorRetryCount++
            if (honorRetryCount < retryNum) {
                queryServiceSchedule(wActivity, curVersionName, curVersionCode, listener)
            } else {
                val logTool = LogUtil
                logTool.info(TAG, "query service apk failed.")
                listener.onFail(code, message)
                val dialogManager = dialogManagerFor(wActivity)
                dialogManager.dismissLoading()
            }
        }
    }

    /**
     * Runs the self-update request off the caller's thread; selfUpdateRetry re-enters here.
     */
    private fun selfUpdateSchedule(
        header: String,
        curPackageInfo: PackageInfo,
        listener: OnSelfCheckListener
    ) {
        ThreadUtil.execute({ selfUpdateRequest(header, curPackageInfo, listener) })
    }

    /**
     * Builds a one-element list from the host package name, version and signing signature. If the
     * application is unset or no signature comes back, the list is empty and the request is still
     * sent. Only the first entry of the reply is used.
     */
    private fun selfUpdateRequest(
        header: String,
        curPackageInfo: PackageInfo,
        listener: OnSelfCheckListener
    ) {
        var selfApkInfoBean: SelfApkInfoBean? = null
        val appContext = application
        if (appContext != null) {
            val apkSign = PackageUtil.getSignature(
                appContext,
                curPackageInfo.packageName
            )
            if (apkSign != null) {
                selfApkInfoBean = SelfApkInfoBean(
                    curPackageInfo.packageName, curPackageInfo.versionCode,
                    curPackageInfo.versionName, apkSign
                )
            }
        }
        val appList = ArrayList<SelfApkInfoBean>()
        if (selfApkInfoBean != null) {
            appList.add(selfApkInfoBean)
        }
        val baseReq = SelfUpdateReq(appList)
        baseReq.terminalInfo = RequestHelper.getTerminalInfo()
        val call = GCApi.getInstance().selfUpdateReq(header, Gson().toJson(baseReq))
        RequestExecutor(call).enqueue(object : RequestExecutor.Callback<GetAppsUpdateResp>() {
            override fun onSuccess(data: GetAppsUpdateResp) {
                val appInfo: AppInfoBtoBean?
                val size = data.appLst?.size
                // A null or empty app list means no update and gives onSuccess(null).
                if (size != null && size > 0) {
                    appInfo = data.appLst!![0]
                    LogUtil.info(
                        TAG, "self Apk Update downUrl:" +
                                appInfo!!.downUrl
                    )
                    listener.onSuccess(appInfo)
                } else {
                    listener.onSuccess(null)
                }
            }

            override fun onFail(code: Int, message: String) {
                // As in queryServiceVersion, 599 is final and every other code is retried after
                // retryPeriod.
                if (code == 599) {
                    val app = application
                    if (app != null) {
                        val tip = app.getString(R.string.no_service_tips)
                        listener.onFail(code, tip)
                    }
                    // No activity reference is at hand here, so the cached manager is used
                    // directly.
                    dialogManager?.dismissLoading()
                } else {
                    pendingSelfTask =
                        Runnable {
                            selfUpdateRetry(
                                header, curPackageInfo,
                                listener, code, message
                            )
                        }
                    ThreadUtil.postDelayed(pendingSelfTask!!, retryPeriod)
                }
            }
        })
    }

    /**
     * Applies the same budget rule as queryServiceRetry, counted in count. When it gives up, the
     * message is also shown as a toast.
     */
    private fun selfUpdateRetry(
        header: String, curPackageInfo: PackageInfo,
        listener: OnSelfCheckListener, code: Int, message: String
    ) {
        // Does nothing when cancelPendingSelfTask cleared the task after it was queued.
        if (pendingSelfTask != null) {
            count++
            if (count < retryNum) {
                selfUpdateSchedule(header, curPackageInfo, listener)
            } else {
                listener.onFail(code, message)
                ToastUtil.showText(message)
            }
        }
    }

    /**
     * Check without any UI. It resets the shared self-update retry state and queries with header
     * 101134. If the host package info cannot be read, no request is sent and the listener is
     * never called.
     */
    override fun updateCPSelf(onSelfCheckListener: OnSelfCheckListener) {
        val header = RequestHelper.getHeader(101134)
        val selfPackageName = ApkUtil.getSelfPackageName()
        val packageInfo = ApkUtil.getPackageInfo(application, selfPackageName)
        if (packageInfo != null) {
            count = 0
            cancelPendingSelfTask()
            selfUpdateSchedule(header, packageInfo, onSelfCheckListener)
        }
    }

    override fun setCountryCode(countryCode: String) {
        val appSharedPreferencesUtil = AppSharedPreferences
        // Example: "de" is stored as "DE", using the default locale's case rules.
        val upperCountryCode = countryCode.uppercase(Locale.getDefault())
        appSharedPreferencesUtil.setCountryCode(upperCountryCode)
        LogUtil.debug("countryCode$upperCountryCode")
        ServerConfig.setDebug(enableLog == true)
    }

    /**
     * Undoes init and cancels both queued retries, so no retry runs after release. Each receiver
     * is unregistered only if it is still set. Dialogs are released, usage time is reported and
     * all three install and flow listeners are dropped.
     */
    override fun release() {
        val logTool = LogUtil
        logTool.info(TAG, "release()")
        dismissActivitiesDialog()
        privacyState?.destroy()
        initialized = false

        cancelPendingHonorTask()
        cancelPendingSelfTask()
        if (apkInstallReceiver != null) {
            val appContext = AppContext.getApplication()
            appContext.unregisterReceiver(apkInstallReceiver)
            // Nulled after unregistering, so a second release skips it.
            apkInstallReceiver = null
            logTool.info(
                TAG,
                "wActivity $appContext unregisterInstallReceiver"
            )
        }
        if (honorAccountReceiver != null) {
            val appContext = AppContext.getApplication()
            appContext.unregisterReceiver(honorAccountReceiver)
            honorAccountReceiver = null
            logTool.info(
                TAG,
                "wActivity $appContext unregisterAccountReceiver"
            )
        }
        dialogManager?.releaseDialogs()

        val time = System.currentTimeMillis() - startTime
        ReportHelper.reportUsageDuration(time)

        honorServiceInstallListener = null
        cpInstallListener = null
        autoExecuteListener = null
    }

    /**
     * Silent sign-in on the caller's behalf; success also records privacy agreement. Sign-in is
     * reported on every path. NoClassDefFoundError, thrown when a class the sign-in needs cannot
     * be loaded at runtime, is turned into code 400 with the error message.
     */
    override fun syncAccountInfo(activity: Activity, listener: OnAccountInfoListener) {
        try {
            AccountHelper.silentSignIn(activity, object : OnAccountInfoListener {
                override fun onSuccess() {
                    agreePrivacy()
                    ReportHelper.reportSignIn()
                    listener.onSuccess()
                }

                override fun onFail(code: Int, msg: String?) {
                    ReportHelper.reportSignIn()
                    listener.onFail(code, msg)
                }
            })
        } catch (exp: NoClassDefFoundError) {
            val logTool = LogUtil
            logTool.warn(
                TAG,
                "silentSignIn error --> no account open sdk : $exp"
            )
            ReportHelper.reportSignIn()
            listener.onFail(400, exp.message)
        }
    }

    /**
     * Entry point for the whole automatic flow. The listener is stored first because later stages
     * and install callbacks report to the field, not to this parameter. Declining the privacy
     * dialog ends with 500. Agreeing shows loading if enabled, tries silent sign-in and continues
     * to autoExecuteSilent whether sign-in succeeds, fails or cannot run.
     */
    override fun autoExecute(activity: Activity, onAutoExecuteListener: OnAutoExecuteListener) {
        autoExecuteListener = onAutoExecuteListener
        checkPrivacyAgreement(activity, object : OnPrivacyAgreementListener {
            override fun onAgree() {
                if (showLoading) {
                    val dialogManager = dialogManagerFor(WeakReference(activity))
                    dialogManager.showLoading()
                }
                try {
                    AccountHelper.silentSignIn(activity, object : OnAccountInfoListener {
                        override fun onSuccess() {
                            // The signing flag is cleared on both outcomes before the flow moves
                            // on.
                            AgreementHelper.getInstance().setSigning(false)
                            agreePrivacy()
                            autoExecuteSilent(activity)

                            ReportHelper.reportSignIn()
                        }

                        override fun onFail(code: Int, msg: String?) {
                            AgreementHelper.getInstance().setSigning(false)
                            autoExecuteSilent(activity)

                            ReportHelper.reportSignIn()
                        }
                    })
                } catch (exp: NoClassDefFoundError) {
                    val logTool = LogUtil
                    logTool.warn(
                        TAG,
                        "silentSignIn error --> no account open sdk : $exp"
                    )
                    autoExecuteSilent(activity)

                    ReportHelper.reportSignIn()
                }
            }

            override fun onDisagree() {
                onAutoExecuteListener.onCancel(500, "Agreement Signing Rejected")
            }
        })
    }

    /**
     * Optional host self-update step. A cancel reports 503 and continues to the service update,
     * and so does any failure other than 404 or 599 after being reported. 404 and 599 stop the
     * flow with only the loading dismissed. onSuccess(true) means the update dialog is up, so the
     * flow waits. tryOpenAppDetail later reports onSuccess(false), which resumes it.
     */
    private fun autoExecuteSilent(activity: Activity) {
        if (cpUpdateSelf) {
            autoUpdateCPSelfInternal(activity, false, object : OnAutoSelfCheckListener {
                override fun onCancel() {
                    autoExecuteListener?.onCancel(503, "Cancel the installation")
                    dialogManagerFor(WeakReference(activity)).showLoading()
                    autoUpdateHonorService(activity)
                }

                override fun onFail(code: Int, message: String) {
                    if (code != 404 && code != 599) {
                        autoExecuteListener?.onFail(code, message)
                        dialogManagerFor(WeakReference(activity)).showLoading()
                        autoUpdateHonorService(activity)
                    } else {
                        dialogManagerFor(WeakReference(activity)).dismissLoading()
                    }
                }

                override fun onSuccess(isNewVersion: Boolean) {
                    if (!isNewVersion) {
                        autoUpdateHonorService(activity)
                    }
                }
            })
        } else {
            autoUpdateHonorService(activity)
        }
    }

    /**
     * Service step without its own loading dialog. Code 501 (refusal) becomes a cancel, and other
     * codes a fail. needUpdate false finishes the flow. True leaves it open until
     * onHonorServiceInstalled, a download error or a cancel reports to autoExecuteListener.
     */
    private fun autoUpdateHonorService(activity: Activity) {
        updateHonorService(activity, false, object : OnHonorServiceCheckListener {
            override fun onFail(code: Int, msg: String) {
                dialogManagerFor(WeakReference(activity)).dismissLoading()
                if (code == 501) {
                    autoExecuteListener?.onCancel(code, msg)
                } else {
                    autoExecuteListener?.onFail(code, msg)
                }
            }

            override fun onSuccess(needUpdate: Boolean, info: ApkDownloadInfoBean?) {
                dialogManagerFor(WeakReference(activity)).dismissLoading()
                if (!needUpdate) {
                    autoExecuteListener?.onFinish()
                }
            }
        })
    }

    /**
     * Opens this app's detail page in another package when that package is installed. It returns
     * true so the caller skips its own download. The callback gets onSuccess(false) at once, and
     * the activity starts 1000 ms later. Returns false when the package is missing or an exception
     * occurs; an exception also reports 508.
     */
    private fun tryOpenAppDetail(listener: OnAutoSelfCheckListener?): Boolean {
        try {
            val packageInfo =
                ApkUtil.getPackageInfo(application, "com.hihonor.gamecenter")
            if (packageInfo != null) {
                // Both placeholders receive this app's package name.
                val uri = String.format(
                    "gamecenter://contents?pageid=1002&apkname=%1s&thirdsourceid=%2s&autodownload=1",
                    application?.packageName, application?.packageName
                )
                val detailIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // NEW_TASK is needed because startAppIntent starts the activity from the
                // application context, not from an Activity.
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                detailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                listener?.onSuccess(false)
                ThreadUtil.postDelayed({ startAppIntent(detailIntent) }, 1000)
                return true
            }
        } catch (e: Exception) {
            LogUtil.error(e.message.toString())
            listener?.onFail(508, "Cancel the installation")
        }
        return false
    }

    private fun startAppIntent(intent: Intent) {
        application?.startActivity(intent)
    }

    /**
     * After resetting the shared self-update retry state, being offline shows the network error
     * dialog and reports 404; otherwise the query runs in the background. A found update reports
     * onSuccess(true) and shows the update dialog. Positive tries the detail page and falls back
     * to a direct download, while negative reports a cancel. No update reports onSuccess(false). A
     * missing host package info means no callback.
     */
    private fun autoUpdateCPSelfInternal(activity: Activity, isShowLoading: Boolean, listener: OnAutoSelfCheckListener) {
        val wActivity = WeakReference(activity)
        val header = RequestHelper.getHeader(101134)
        val selfPackageName = ApkUtil.getSelfPackageName()
        val packageInfo = ApkUtil.getPackageInfo(application, selfPackageName)
        if (packageInfo != null) {
            count = 0
            cancelPendingSelfTask()
            if (!NetworkUtil.isNetworkAvailable()) {
                showNetErrorDialog(wActivity)
                val dialogManager = dialogManagerFor(wActivity)
                val hint = activity.getString(R.string.download_apk_net_error_hint)
                listener.onFail(404, hint)
                dialogManager.dismissLoading()
                return
            }
            if (isShowLoading) {
                val loadingDialog = dialogManagerFor(wActivity)
                loadingDialog.showLoading()
            }
            selfUpdateSchedule(header, packageInfo, object : OnSelfCheckListener {
                override fun onSuccess(info: AppInfoBtoBean?) {
                    // Only a loading dialog this call showed is dismissed; one shown by the caller
                    // stays up.
                    if (isShowLoading) {
                        val dialogManager = dialogManagerFor(wActivity)
                        dialogManager.dismissLoading()
                    }
                    if (info != null) {
                        listener.onSuccess(true)
                        LogUtil.info(TAG, "updateCPSelf have NewVersion")
                        val dialogManager = dialogManagerFor(wActivity)
                        dialogManager
                            .showSelfUpdateDialog(info.isForce) { dialog: DialogInterface?, which: Int ->
                                dialog!!.dismiss()
                                if (which == DialogInterface.BUTTON_POSITIVE) {
                                    // A true result means the detail page will open instead, so no
                                    // download starts here.
                                    if (!tryOpenAppDetail(listener)) {
                                        downloadCPSelfApk(info, wActivity, object : DownloadListener() {
                                            override fun success(filePath: String) {
                                                // installation is started by the download flow itself
                                            }

                                            override fun error() {
                                                listener.onFail(502, "Download error")
                                            }

                                            override fun cancel() {
                                                listener.onCancel()
                                            }
                                        })
                                    }
                                } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                    listener.onCancel()
                                }
                            }

                    } else {
                        listener.onSuccess(false)
                        LogUtil.info(TAG, "updateCPSelf haveNot NewVersion")
                    }
                }

                override fun onFail(code: Int, msg: String) {
                    LogUtil.info(TAG, "updateCPSelf onFail message :$msg")
                    listener.onFail(code, msg)
                }
            })
        }
    }

    override fun autoUpdateCPSelf(activity: Activity, onAutoSelfCheckListener: OnAutoSelfCheckListener) {
        // Uses the builder's showLoading setting.
        autoUpdateCPSelfInternal(activity, showLoading, onAutoSelfCheckListener)
    }

    override fun downloadCPSelf(appInfoBtoBean: AppInfoBtoBean, activity: Activity, downloadListener: DownloadListener?) {
        // Download for a caller-supplied app info; the caller's listener gets the forwarded
        // callbacks.
        downloadCPSelfApk(appInfoBtoBean, WeakReference(activity), downloadListener)
    }

    override fun openAppDetail(): Boolean {
        // With no listener, the return value is the only result.
        return tryOpenAppDetail(null)
    }

    /**
     * With isLinkToGP, the download URL is opened with ACTION_VIEW from the application context,
     * hence NEW_TASK, and a missing handler reports error plus a toast. Otherwise the APK
     * downloads under a progress dialog, and each callback updates the dialog before being
     * forwarded. Success installs the file as a non-service install, and error offers a retry that
     * calls this method again.
     */
    private fun downloadCPSelfApk(info: AppInfoBtoBean, wActivity: WeakReference<Activity>, listener: DownloadListener?) {
        if (info.isLinkToGP()) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse(info.downUrl)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                application?.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                listener?.error()
                ToastUtil.showTextRes(R.string.app_not_support_download)
            }
        } else {
            val fileInfo = DownloadInfo()
            fileInfo.setUrl(info.downUrl)
            fileInfo.setPackageName(info.pName)

            DownloadManager.getInstance().start(object : DownloadListener() {
                override fun taskStart(task: DownloadTask) {
                    val dialogManager = dialogManagerFor(wActivity)
                    val dialog =
                        dialogManager.showDownloadDialog(false, false, View.OnClickListener {
                            task.cancel()
                        })
                    dialog?.setMessage(R.string.game_service_downloading)
                    listener?.taskStart(task)
                }

                override fun progress(task: DownloadTask, progress: Int) {
                    val dialog = dialogManagerFor(wActivity).getProgressDialog()
                    dialog?.setProgress(progress)
                    listener?.progress(task, progress)
                }

                override fun success(filePath: String) {
                    installApk(wActivity, filePath, false)
                    listener?.success(filePath)
                }

                override fun error() {
                    showInstallErrorDialog(wActivity) { dialog: DialogInterface?, _: Int ->
                        dialog!!.dismiss()
                        downloadCPSelfApk(info, wActivity, listener)
                    }
                    listener?.error()
                }

                override fun cancel() {
                    val dialog = dialogManagerFor(wActivity).getProgressDialog()
                    dialog?.setMessage(R.string.download_cancel)?.dismissDelayed(500)
                    listener?.cancel()
                }
            }, fileInfo)
        }
    }

    /**
     * Creates the manager lazily. showFloatView shares the same instance and differs only in the
     * flag passed to show.
     */
    override fun showActivitiesDialog() {
        if (activitiesDialogManager == null) {
            activitiesDialogManager = ActivitiesDialogManager()
        }
        activitiesDialogManager?.show(false)
    }

    fun dismissActivitiesDialog() {
        activitiesDialogManager?.dismiss()
    }

    fun showFloatView() {
        if (activitiesDialogManager == null) {
            activitiesDialogManager = ActivitiesDialogManager()
        }
        activitiesDialogManager?.show(true)
    }

    fun updateActivitiesDialog() {
        activitiesDialogManager?.update()
    }

    override fun setCloudDetail(detail: String) {
        AppSharedPreferences.setCloudDetail(detail)
    }

    /**
     * Shows the privacy dialog when the user has not agreed or privacyState reports an update. If
     * privacyState is null, both flags are null and onAgree fires without a dialog. On accept,
     * agreement is saved at once and synced 500 ms later, both agreements are inquired and signed,
     * and onAgree fires. Decline fires only onDisagree. Already agreed reports state "3" and
     * onAgree.
     */
    override fun checkPrivacyAgreement(activity: Activity, listener: OnPrivacyAgreementListener) {
        // Stored so reShowPrivacyDialog can report to the same listener later.
        privacyAgreementListener = listener
        val isAgreePrivacy = privacyState?.isAgreed()
        val isPrivacyUpdate = privacyState?.isUpdated()
        LogUtil.info(
            TAG,
            "is agree privacy : $isAgreePrivacy isUpdate : $isPrivacyUpdate"
        )
        val privacyDialog = dialogManagerFor(WeakReference(activity))
        if (isAgreePrivacy == false || isPrivacyUpdate == true) {
            privacyDialog.showPrivacyDialog { dialog: DialogInterface?, which: Int ->
                dialog!!.dismiss()
                if (which == DialogInterface.BUTTON_NEGATIVE) {
                    listener.onDisagree()
                } else if (which == DialogInterface.BUTTON_POSITIVE) {
                    agreePrivacy()
                    ThreadUtil.postDelayed({ delayedInit() }, 500)

                    AgreementHelper.getInstance().inquireAndSignBoth()
                    listener.onAgree()
                }
            }
        } else {
            listener.onAgree()
            ReportHelper.reportPrivacyState("3")
        }
    }

    /**
     * Runs 500 ms after acceptance, after agreePrivacy has already saved the agreement.
     */
    private fun delayedInit() {
        privacyState?.syncAgreement()
    }

    /**
     * Called after acceptance and after each successful silent sign-in.
     */
    fun agreePrivacy() {
        privacyState?.agree()
    }

    fun refreshPrivacyState() {
        privacyState?.refresh()
    }

    /**
     * Acts only when a progress dialog exists. It shows the error text, and 500 ms after dismissal
     * chooses between a retry dialog and the network error dialog. which is the restart action
     * supplied by the download code.
     */
    private fun showInstallErrorDialog(activity: WeakReference<Activity>, which: DialogInterface.OnClickListener) {
        val dm = dialogManagerFor(activity)
        val dialog = dm.getProgressDialog()
        if (dialog != null) {
            dialog.setMessage(R.string.download_error)
                ?.dismissDelayedThen(500, Runnable { onDownloadErrorRetry(activity, which) })
        }
    }

    /**
     * With network, the retry dialog's button calls which to restart the download. Without
     * network, the network error dialog is shown and no retry is offered.
     */
    private fun onDownloadErrorRetry(activity: WeakReference<Activity>, which: DialogInterface.OnClickListener) {
        val networkManager = NetworkUtil
        val networkAvailable = networkManager.isNetworkAvailable()

        if (networkAvailable) {
            val installDialog = dialogManagerFor(activity)
            installDialog.showRetryDialog(which)
        } else {
            showNetErrorDialog(activity)
        }
    }

    /**
     * The button opens system settings from the activity if it still exists, then dismisses. A
     * collected activity makes get() return null, so nothing starts.
     */
    private fun showNetErrorDialog(wActivity: WeakReference<Activity>) {
        val netErrorDialog = dialogManagerFor(wActivity)
        netErrorDialog.showNetworkErrorDialog { dialog: DialogInterface?, _: Int ->
            val intent = Intent(Settings.ACTION_SETTINGS)
            try {
                wActivity.get()?.startActivity(intent)
            } catch (exp: ActivityNotFoundException) {
                // no settings screen available on this device
            }
            dialog!!.dismiss()
        }
    }

    /**
     * With a progress dialog, the method shows success at 100% and installs 500 ms later in the
     * dismiss callback, which also reports the service install start. isSelfInstall is then false,
     * so the start is not reported twice. Without a dialog it installs at once and reports start
     * only if that returned true. A service install always sets the installing flag, which
     * dealInstallResult and initCheck resolve later.
     */
    private fun installApk(wActivity: WeakReference<Activity>, filePath: String, isHonorService: Boolean) {
        // The array lets the dismiss callback store its result. The log after the branch shows
        // false unless that callback has already run.
        val installed = booleanArrayOf(false)
        val dialog = dialogManagerFor(wActivity).getProgressDialog()
        val isSelfInstall = if (dialog != null) {
            LogUtil.info(
                TAG,
                "downloadSuccess: $filePath isHonorService: $isHonorService"
            )
            dialog.setMessage(R.string.download_success)
                ?.setProgress(100)
                ?.dismissDelayedThen(500) {
                    installed[0] = ApkUtil.installApk(wActivity.get(), filePath, isHonorService)
                    LogUtil.info(TAG, "dismiss installPackageNorma: " + installed[0])
                    if (isHonorService && installed[0]) {
                        ReportHelper.reportInstallStart()
                    }
                }
            false
        } else {
            installed[0] = ApkUtil.installApk(wActivity.get(), filePath, isHonorService)
            installed[0]
        }
        LogUtil.info(
            TAG,
            "downloadSuccess end isInstall: " + installed[0]
        )
        if (isHonorService) {
            if (isSelfInstall) {
                ReportHelper.reportInstallStart()
            }
            AppSharedPreferences.setServiceInstalling(true)
        }
    }

    /**
     * Closes every dialog and reports completion to the install listener and to the automatic
     * flow, which waits for this after a service update was offered.
     */
    fun onHonorServiceInstalled() {
        dialogManager?.dismissAll()
        honorServiceInstallListener?.onSuccess()
        autoExecuteListener?.onFinish()
    }

    /**
     * Registers at most once while the field is set. addDataScheme("package") is needed because
     * package-added broadcasts carry a package URI as their data.
     */
    private fun registerApkInstallReceiver() {
        if (apkInstallReceiver == null) {
            apkInstallReceiver = ApkInstallReceiver()
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_MEDIA_MOUNTED)
            filter.addAction(Intent.ACTION_PACKAGE_ADDED)
            filter.addDataScheme("package")
            val context = AppContext.getApplication()
            context.registerReceiver(apkInstallReceiver, filter)
            LogUtil.info(
                TAG,
                "wActivity $context registerApkInstallReceiver"
            )
        }
    }

    /**
     * Relies on init's initialized guard to run once per init and release cycle; release
     * unregisters it.
     */
    private fun registerAccountReceiver() {
        honorAccountReceiver = HonorAccountReceiver()
        val filter = IntentFilter()
        filter.addAction("com.hihonor.id.ACTION_REMOVE_ACCOUNT")
        AppContext.getApplication().registerReceiver(honorAccountReceiver, filter)
    }

    /**
     * Removes a queued service retry and nulls the field, which also disarms queryServiceRetry if
     * the task has already fired.
     */
    private fun cancelPendingHonorTask() {
        if (pendingHonorTask != null) {
            ThreadUtil.removeCallbacks(pendingHonorTask!!)
            pendingHonorTask = null
        }
    }

    /**
     * Same as cancelPendingHonorTask, for the self-update retry checked by selfUpdateRetry.
     */
    private fun cancelPendingSelfTask() {
        if (pendingSelfTask != null) {
            ThreadUtil.removeCallbacks(pendingSelfTask!!)
            pendingSelfTask = null
        }
    }

    /**
     * Re-prompts on the activity of the cached DialogManager, so it shows only when an earlier
     * dialog left a live activity reference. Accepting records agreement, clears the updated flag,
     * signs both agreements and reports onAgree to the listener saved by checkPrivacyAgreement.
     * Any other button reports onDisagree. The two preference reads are only logged.
     */
    fun reShowPrivacyDialog() {
        val agreePrivacy = AppSharedPreferences.isPrivacyAgreed()
        val isUpdate = AppSharedPreferences.isPrivacyUpdated()
        LogUtil.info(
            TAG,
            "reShowPrivacyDialog is agree privacy : $agreePrivacy isUpdate : $isUpdate"
        )
        var dialog: DialogManager? = null
        var wActivity: WeakReference<Activity>? = null
        if (dialogManager != null) {
            dialog = dialogManager
            wActivity = dialog!!.getActivityRef()
        }
        LogUtil.info(
            TAG,
            "reShowPrivacyDialog Activity : " + (wActivity?.get()) + " "
        )
        if (wActivity != null && wActivity.get() != null) {
            val privacyDialogManager = dialogManagerFor(wActivity)
            privacyDialogManager.showPrivacyUpdateDialog { dialogInterface: DialogInterface?, which: Int ->
                dialogInterface!!.dismiss()
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    privacyState?.agree()

                    AppSharedPreferences.setPrivacyUpdated(false)
                    AgreementHelper.getInstance().inquireAndSignBoth()
                    privacyAgreementListener?.onAgree()
                } else {
                    privacyAgreementListener?.onDisagree()
                }
            }
        }
    }

    /**
     * Keeps a single DialogManager and reuses it while the requested activity is the one it holds;
     * a different activity replaces the cached instance. If both references have been cleared,
     * null equals null and the old manager is kept.
     */
    private fun dialogManagerFor(wActivity: WeakReference<Activity>): DialogManager {
        if (dialogManager != null) {
            val oldActivity = dialogManager!!.getActivityRef()?.get()
            if (oldActivity == wActivity.get()) {
                return dialogManager!!
            }
        }
        dialogManager = DialogManager(wActivity)
        return dialogManager!!
    }

    companion object {
        private const val TAG = "JointOperationService"
    }
}
