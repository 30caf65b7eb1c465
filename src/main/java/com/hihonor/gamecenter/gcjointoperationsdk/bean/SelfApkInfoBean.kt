/*
 * Describes an APK by package, version code, version name and sha256.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class SelfApkInfoBean(
    var pName: String,
    var ver: Int,
    var versionName: String,
    var sha256: String
)
