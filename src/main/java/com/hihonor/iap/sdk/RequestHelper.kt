/*
 * Builds what each SDK request carries: the header (message code, area, account token) and the
 * device's terminal info.
 */
package com.hihonor.iap.sdk

import android.os.Build
import com.hihonor.baselib.TerminalInfo
import com.hihonor.gamecenter.gcjointoperationsdk.bean.Header

object RequestHelper {
    fun getHeader(messageCode: Int): String {
        val header = Header()
        header.messageCode = messageCode
        header.areaId = AppSharedPreferences.getCountryCode()
        header.acToken = SessionCache.accessToken
        return header.toString()
    }

    fun getTerminalInfo(): TerminalInfo {
        val info = TerminalInfo()
        info.hsman = Build.MANUFACTURER
        info.hstype = Build.MODEL
        info.channelId = AppSharedPreferences.getChannel()
        info.osVer = Build.VERSION.RELEASE
        info.apkVersion = AppConfig.versionCode
        info.packageName = AppConfig.packageName
        return info
    }
}
