package com.hihonor.gamecenter.gcjointoperationsdk.ams

import android.content.Context

import com.hihonor.baselib.IDataProvider
import com.hihonor.cloudclient.agtservice.AgreeService
import com.hihonor.cloudclient.agtservice.AgreementConfig
import com.hihonor.cloudclient.agtservice.api.AgtCallback
import com.hihonor.cloudclient.agtservice.api.IAgreeMtHttpApi
import com.hihonor.framework.network.grs.GrsApp
import com.hihonor.gamecenter.gcjointoperationsdk.GCJointOperation
import com.hihonor.iap.sdk.k7
import com.hihonor.iap.sdk.o00000
import com.hihonor.iap.sdk.o00000OO
import com.hihonor.iap.sdk.oy
import com.hihonor.iap.sdk.qk1
import com.hihonor.iap.sdk.sk0
import com.hihonor.iap.sdk.tr2

import kotlin.LazyThreadSafetyMode

/**
 * 协议助手
 */
class AgreementHelper : k7() {

    private var dataProvider: IDataProvider<IAgreeMtHttpApi>? = null
    private var agreeService: AgreeService? = null
    private lateinit var context: Context
    private var callBack: o00000? = null

    // 为true时initAndCheck执行签署，签署成功后复位
    private var bothSigned = false

    // 无需校验或签署状态非0时置为true
    private var stateChecked = false

    fun init(context: Context) {
        super.OooO00o()
        this@AgreementHelper.context = context
        initService()
    }

    private fun initService() {
        dataProvider = o00000OO()
        agreeService = AgreeService.getInstance()
        callBack = o00000()
        agreeService?.init(
            context,
            buildAgreementConfig(),
            GCJointOperation.get().builder.enableLog
        )
        initAgree(context, true)
    }

    fun initAndCheck(needSign: Boolean) {
        sk0.OooO00o.OooOO0(
            TAG,
            "initAndCheck() needSign=$needSign"
        )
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
        if (getUid().isNotEmpty()) {
            agreeService?.getClient()?.signUid()?.enqueue(object : AgtCallback<Any?>() {
                override fun onResult(t: Any?) {
                    sk0.OooO00o.OooOO0(
                        TAG,
                        "signUid success +"
                    )
                    bothSigned = false
                }

                override fun onException(t: Throwable) {
                    sk0.OooO00o.OooOO0(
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
        agreeService?.getClient()?.signUuid()?.enqueue(object : AgtCallback<Any?>() {
            override fun onResult(t: Any?) {
                sk0.OooO00o.OooOO0(
                    TAG,
                    "signUUid success +"
                )
                bothSigned = false
            }

            override fun onException(t: Throwable) {
                sk0.OooO00o.OooOO0(
                    TAG,
                    "signUUid error +" + t.message
                )
            }
        })
    }

    private fun buildAgreementConfig(): AgreementConfig {
        // 拿到uuid
        val uuid = oy.OooO00o(context)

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
        sk0.OooO00o.OooOO0(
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
        val uuid = oy.OooO00o(context)

        // 拿到国家码
        val countryCode: String =
            GrsApp.getInstance().getIssueCountryCode(context)
        val uuidSignState =
            AgreeService.getInstance().getSignState(uuid, countryCode)
        sk0.OooO00o.OooOO0(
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
            tr2.OooO00o.OooOo0O()

        //未登录时直接执行initAndCheck；已登录时延迟500毫秒后执行
        sk0.OooO00o.OooOO0(
            TAG,
            "isLogin: $isLogin"
        )
        if (!isLogin) {
            initAndCheck(needSign)
        } else {
            qk1.OooO00o.OooO0Oo({
                initAndCheck(needSign)
            }, 500)
        }
    }

    /**
     * 签署"用户协议"与"隐私政策"
     */
    fun inquireAndSignBoth() {
        sk0.OooO00o.OooO0O0(TAG, "inquireAndSignBoth")
        callBack?.OooO00o(true)
        //置位后initAndCheck将执行签署
        bothSigned = true
    }

    fun inquireAndSign(needSign: Boolean) {
        sk0.OooO00o.OooOO0(TAG, "inquireAndSign needSign=$needSign")
        callBack?.OooO00o(true)
        if (needSign) initAgree(context, false)
        checkLoginAndSign(needSign)
    }

    private fun signUidAndUuid() {
        signUid()
        signUuid()
    }

    companion object {
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AgreementHelper()
        }
        private val TAG = AgreementHelper::class.java.simpleName

        fun getInstance(): AgreementHelper = instanceLazy.value
    }
}
