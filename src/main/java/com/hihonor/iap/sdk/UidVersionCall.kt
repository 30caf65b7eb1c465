/*
 * Asks which agreement version the signed-in account has signed.
 */
package com.hihonor.iap.sdk

import com.hihonor.cloudclient.agtservice.bean.BaseResp
import com.hihonor.cloudclient.agtservice.bean.UidResultBean
import retrofit2.Call

class UidVersionCall(call: Call<BaseResp<UidResultBean>>) : AgtHttpCall<UidResultBean>(call)
