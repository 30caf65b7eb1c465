/*
 * Keeps one shared helper that sets up AgreeService and decides when the current uid and uuid get
 * signed. init must run first: it stores the context, builds the service config and records
 * whether the uuid sign state still needs checking. inquireAndSign marks the shared
 * AgreementCallBack as signing and runs initAndCheck, either at once when no account is synced or
 * after a 500 ms post when one is. initAndCheck signs both ids when asked or when
 * inquireAndSignBoth has set bothSigned, and otherwise lets the service run autoCheck. Each
 * successful sign clears bothSigned.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.ams

import android.content.Context

import com.hihonor.baselib.IDataProvider
import com.hihonor.cloudclient.agtservice.AgreeService
import com.hihonor.cloudclient.agtservice.AgreementConfig
import com.hihonor.cloudclient.agtservice.api.AgtCallback
import com.hihonor.cloudclient.agtservice.api.IAgreeMtHttpApi
import com.hihonor.framework.network.grs.GrsApp
import com.hihonor.gamecenter.gcjointoperationsdk.GCJointOperation
import com.hihonor.cloudclient.agtservice.api.IAccount
import com.hihonor.iap.sdk.AgreeMtHttpProvider
import com.hihonor.iap.sdk.AgreementCallBack
import com.hihonor.iap.sdk.AppSharedPreferences
import com.hihonor.iap.sdk.LogUtil
import com.hihonor.iap.sdk.ThreadUtil

import kotlin.LazyThreadSafetyMode

/**
 * 协议助手
 */
class AgreementHelper : IAccount {

    private var dataProvider: IDataProvider<IAgreeMtHttpApi>? = null
    private var agreeService: AgreeService? = null
    /**
     * Set only by init. If inquireAndSign(true) runs before init, reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    private var callBack: AgreementCallBack? = null

    // 为true时initAndCheck执行签署，签署成功后复位
    private var bothSigned = false

    // 无需校验或签署状态非0时置为true
    private var stateChecked = false

    fun init(context: Context) {
        this@AgreementHelper.context = context
        initService()
    }

    /**
     * dataProvider and callBack must exist before buildAgreementConfig, because the config
     * captures them. Swapping the order would hand it nulls.
     */
    private fun initService() {
        dataProvider = AgreeMtHttpProvider()
        agreeService = AgreeService.getInstance()
        callBack = AgreementCallBack()
        agreeService?.init(
            context,
            buildAgreementConfig(),
            GCJointOperation.get().builder.enableLog
        )
        // Runs the sign-state check for the uuid, so the outcome depends on the state the service
        // reports.
        initAgree(context, true)
    }

    fun initAndCheck(needSign: Boolean) {
        LogUtil.info(
            TAG,
            "initAndCheck() needSign=$needSign"
        )
        // Example: after inquireAndSignBoth, a call with needSign=false still signs, because
        // bothSigned is true.
        if (needSign || bothSigned) {
            signUidAndUuid()
        } else {
            agreeService?.autoCheck()
        }
    }

    /**
     * 签署uid
     */
    fun signUid() {
        // Signing the uid is skipped when no account id is stored, while signUuid is always
        // attempted. A failure leaves bothSigned set, so the next initAndCheck tries again.
        if (getUid().isNotEmpty()) {
            agreeService?.getClient()?.signUid()?.enqueue(object : AgtCallback<Any?> {
                override fun onResult(t: Any?) {
                    LogUtil.info(
                        TAG,
                        "signUid success +"
                    )
                    bothSigned = false
                }

                override fun onException(t: Throwable) {
                    LogUtil.info(
                        TAG,
                        "signUid error +" + t.message
                    )
                }
            })
        }
    }

    /**
     * 签署uuid
     */
    fun signUuid() {
        agreeService?.getClient()?.signUuid()?.enqueue(object : AgtCallback<Any?> {
            override fun onResult(t: Any?) {
                LogUtil.info(
                    TAG,
                    "signUUid success +"
                )
                bothSigned = false
            }

            override fun onException(t: Throwable) {
                LogUtil.info(
                    TAG,
                    "signUUid error +" + t.message
                )
            }
        })
    }

    /**
     * Uses the same uuid and issue country code that initAgree later reads. Passing this as the
     * account lets the service call getUid and getUidSit.
     */
    private fun buildAgreementConfig(): AgreementConfig {
        // 拿到uuid
        val uuid = AppSharedPreferences.getUuid()

        // 拿到国家码
        val countryCode: String =
            GrsApp.getInstance().getIssueCountryCode(context)

        val agreementConfig = AgreementConfig.Builder()
            .setUuid(uuid)
            .setGrsSit(countryCode)
            .setPackageName("com.hihonor.gamecenter.gcjointsdk")
            .setDataProvider(dataProvider)
            .setCallBack(callBack)
            .setAccount(this)
            .build()
        LogUtil.info(
            TAG,
            "createAgreementConfig() agreementConfig=$agreementConfig"
        )
        return agreementConfig
    }

    /**
     * 检测用户是否签署过"用户协议"+"隐私政策"
     *
     * @param context
     * @param needCheckState 为false时不校验签署状态
     */
    private fun initAgree(
        context: Context,
        needCheckState: Boolean
    ) {
        // 拿到uuid
        val uuid = AppSharedPreferences.getUuid()

        // 拿到国家码
        val countryCode: String =
            GrsApp.getInstance().getIssueCountryCode(context)
        // stateChecked becomes true when the check is waived or when the state is nonzero. A state
        // of 0 under a check leaves it unchanged.
        val uuidSignState =
            AgreeService.getInstance().getSignState(uuid, countryCode)
        LogUtil.info(
            TAG,
            "initAgree() uuidSignState=$uuidSignState needCheckState=$needCheckState"
        )
        if (!needCheckState) {
            stateChecked = true
        } else if (uuidSignState != 0) {
            stateChecked = true
        }
    }

    private fun checkLoginAndSign(needSign: Boolean) {
        val isLogin: Boolean =
            AppSharedPreferences.isAccountSynced()

        //未登录时直接执行initAndCheck；已登录时延迟500毫秒后执行
        LogUtil.info(
            TAG,
            "isLogin: $isLogin"
        )
        if (!isLogin) {
            initAndCheck(needSign)
        } else {
            // The delayed call uses the needSign captured now, not the value at the time it runs.
            ThreadUtil.postDelayed({
                initAndCheck(needSign)
            }, 500)
        }
    }

    /**
     * 签署"用户协议"与"隐私政策"
     */
    fun inquireAndSignBoth() {
        LogUtil.info(TAG, "inquireAndSignBoth")
        // Sets no signing in motion by itself; it takes effect at the next initAndCheck.
        callBack?.setSigning(true)
        //置位后initAndCheck将执行签署
        bothSigned = true
    }

    fun inquireAndSign(needSign: Boolean) {
        LogUtil.info(TAG, "inquireAndSign needSign=$needSign")
        callBack?.setSigning(true)
        // With needSign=true, initAgree waives the check, so stateChecked turns true whatever the
        // sign state is.
        if (needSign) initAgree(context, false)
        checkLoginAndSign(needSign)
    }

    private fun signUidAndUuid() {
        signUid()
        signUuid()
    }

    /** The signed-in HONOR account's id (empty when none) and its site, as the agreement is signed for them. */
    override fun getUid(): String = AppSharedPreferences.getUserId()

    /**
     * Returns the country code stored in preferences, which is the site the uid is signed for.
     */
    override fun getUidSit(): String = AppSharedPreferences.getCountryCode()

    /** While signing, an agreement update from the service doesn't ask the user again. */
    fun setSigning(signing: Boolean) {
        callBack?.setSigning(signing)
    }

    companion object {
        /**
         * SYNCHRONIZED ensures that concurrent first calls to getInstance still build only one
         * helper.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AgreementHelper()
        }
        private val TAG = AgreementHelper::class.java.simpleName

        fun getInstance(): AgreementHelper = instanceLazy.value
    }
}
