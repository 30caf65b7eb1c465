/*
 * Response wrapping one required ActivitiesConfig alongside the inherited BaseRespBean fields.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class GetActivitiesConfigResp(
    var data: ActivitiesConfig
) : BaseRespBean()
