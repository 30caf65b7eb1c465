/*
 * Holds request header fields and renders messageCode, areaId and acToken as JSON; apkVer is left
 * out.
 */
package com.hihonor.gamecenter.gcjointoperationsdk.bean

import com.hihonor.iap.sdk.LogUtil
import org.json.JSONException
import org.json.JSONObject

class Header {
    /**
     * 帐号信息
     */
    var acToken: String? = null

    /**
     * 版本号
     */
    var apkVer: Int = 0

    /**
     * 消息码
     */
    var messageCode = 0
        set(value) {
            // Only positive codes pass, though the initial 0 never goes through this check.
            if (value <= 0) {
                throw RuntimeException("invalid message code.")
            }
            field = value
        }

    /**
     * 地区码ID
     */
    var areaId: String = ""

    override fun toString(): String {
        val jsObject = JSONObject()
        try {
            jsObject.put("mcd", messageCode)
            jsObject.put("areaId", areaId)
            // A null acToken makes put drop the key, so it is absent from the output.
            jsObject.put("acToken", acToken)
            return jsObject.toString()
        } catch (e: JSONException) {
            LogUtil.error("JSONException")
            return ""
        }
    }
}
