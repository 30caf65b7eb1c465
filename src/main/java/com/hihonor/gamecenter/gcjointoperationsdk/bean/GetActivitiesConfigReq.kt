/*
 * An activities-config request that adds one mutable package name to BaseReq.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

import com.hihonor.baselib.BaseReq

data class GetActivitiesConfigReq(var packageName: String) : BaseReq()
