/*
 * Carries a package name, version name and integer version code as a BaseReq.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

import com.hihonor.baselib.BaseReq

data class ApkInfoReq(var pkgName: String,var versionName:String, var versionCode: Int) :
    BaseReq()
