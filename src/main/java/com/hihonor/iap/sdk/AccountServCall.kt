/*
 * Asks whether the account service is available in the country.
 */
package com.hihonor.iap.sdk

import com.hihonor.cloudclient.agtservice.bean.BaseResp
import retrofit2.Call

class AccountServCall(call: Call<BaseResp<Boolean>>) : AgtHttpCall<Boolean>(call)
