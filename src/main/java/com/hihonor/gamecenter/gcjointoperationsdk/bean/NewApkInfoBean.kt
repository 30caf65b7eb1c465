/*
 * New APK download info; isForced is true only when forced equals 1.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class NewApkInfoBean(
    var downUrl: String,
    var versionCode: Int,
    var versionName: String,
    var forced: Int // 1 强制升级
) {
    fun isForced(): Boolean {
        return forced == 1
    }
}
