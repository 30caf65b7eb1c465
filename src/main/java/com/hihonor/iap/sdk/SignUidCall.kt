/*
 * Signs the agreement for the signed-in account; records the uid's sign state.
 */
package com.hihonor.iap.sdk

import com.hihonor.cloudclient.agtservice.api.AgtState
import com.hihonor.cloudclient.agtservice.bean.BaseResp
import retrofit2.Call

class SignUidCall(call: Call<BaseResp<Any?>>, private val uid: String?, private val sit: String?) : AgtHttpCall<Any?>(call) {
    override fun onAnswer(success: Boolean) {
        AgreeUtils.setSignState(uid, sit, if (success) AgtState.SIGN_SUCCESS else AgtState.SIGN_FAIL)
    }
}
