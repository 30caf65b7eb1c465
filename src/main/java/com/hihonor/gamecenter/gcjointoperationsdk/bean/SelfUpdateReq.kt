/*
 * Request sending a required list of SelfApkInfoBean entries, extending BaseReq.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

import com.hihonor.baselib.BaseReq

data class SelfUpdateReq(
    val appLst: List<SelfApkInfoBean>
) : BaseReq()
