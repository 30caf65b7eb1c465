package com.common.support.sailfish_commons.logmodels

import androidx.annotation.Keep

/**
 * One custom log line: its text, tag, level and time, the network state, and extra key/value
 * params.
 */
@Keep
class CustomLogModel : BaseModel() {
    var time: String = ""
    var tag: String = ""
    var level: String = ""
    var message: String = ""
    var appVersion: String = ""
    var networkType: String = ""
    var isNetworkAvailable: Boolean = false
    val params: MutableMap<String, String> = LinkedHashMap()

    fun addParams(key: String, value: Any?) {
        params[key] = value.toString()
    }
}
