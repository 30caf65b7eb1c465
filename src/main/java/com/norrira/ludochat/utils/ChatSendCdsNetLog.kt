/*
 * Produces, when invoked, a log line with the network-fetched ParamConfig serialized to JSON after
 * a cache miss.
 */
package com.norrira.ludochat.utils

import app.util2.JsonUtils
import com.norrira.ludochat.model.ParamConfig

internal class ChatSendCdsNetLog(val config: ParamConfig) : () -> String {
    override fun invoke(): String {
        return "chatSendCds cache not hit form net apiResponse.data:" + JsonUtils.toJson(config)
    }
}
