/*
 * A BaseRespBean describing one APK: its id, version code, names, download and icon URLs, MD5 and
 * developer-game flag.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

data class ApkInfoResp(
    var apkId: Int,
    var verCode: Int,
    var hot: Int,
    var apkName: String,
    var pName: String,
    var downUrl: String,
    var md5: String,
    var iconUrl: String,
    var isDeveloperGame: Boolean
) : BaseRespBean()
