/*
 * Signs the agreement for this device (uuid); records the uuid's sign state.
 */
package com.hihonor.iap.sdk

import com.hihonor.cloudclient.agtservice.api.AgtState
import com.hihonor.cloudclient.agtservice.bean.BaseResp
import retrofit2.Call

class SignUuidCall(call: Call<BaseResp<Any?>>, private val uuid: String?, private val sit: String?) : AgtHttpCall<Any?>(call) {
    override fun onAnswer(success: Boolean) {
        AgreeUtils.setSignState(uuid, sit, if (success) AgtState.SIGN_SUCCESS else AgtState.SIGN_FAIL)
    }
}
