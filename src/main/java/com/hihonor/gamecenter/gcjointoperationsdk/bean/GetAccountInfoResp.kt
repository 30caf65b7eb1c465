/*
 * A response carrying an access token, where both data and accessToken may be null.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class GetAccountInfoResp(var data: AccountInfo?) : BaseRespBean() {
    data class AccountInfo(var accessToken: String?)
}
