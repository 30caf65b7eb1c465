/*
 * Response listing AppInfoBtoBean entries; appLst defaults to null, not empty.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class GetAppsUpdateResp(
    var appLst: List<AppInfoBtoBean>? = null
) : BaseRespBean()
