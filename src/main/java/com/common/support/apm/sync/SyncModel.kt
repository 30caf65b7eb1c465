/*
 * Gson shape of the sync reply: a config-changed flag plus optional NTP timestamps, with @Keep
 * stopping shrinking from renaming the fields the parser maps.
 */
package com.common.support.apm.sync

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal class SyncModel {
    @Keep
    class ClockInfo {
        // 客户端发送时间
        @SerializedName("ntpT1")
        val originateTime = 0L

        // 工作服务器接收时间
        @SerializedName("ntpT2")
        val receiveTime = 0L

        // 工作服务器发送时间
        @SerializedName("ntpT3")
        val transmitTime = 0L

        // 客户端接收时间
        @SerializedName("ntpT4")
        var responseTime = 0L
    }

    var isConfigChanged = false
    var clockInfo: ClockInfo? = null
}
