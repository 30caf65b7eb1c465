/*
 * Asks which agreement version this device has signed.
 */
package com.hihonor.iap.sdk

import com.hihonor.cloudclient.agtservice.bean.BaseResp
import com.hihonor.cloudclient.agtservice.bean.UuidResultBean
import retrofit2.Call

class UuidVersionCall(call: Call<BaseResp<UuidResultBean>>) : AgtHttpCall<UuidResultBean>(call)
