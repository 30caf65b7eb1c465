/*
 * Produces, when invoked, a log line with the cached RefreshChatCd list serialized to JSON.
 */
package com.norrira.ludochat.utils

import app.util2.JsonUtils
import com.norrira.ludochat.model.RefreshChatCd

internal class ChatSendCdsCacheHitLog(val cache: List<RefreshChatCd>) : () -> String {
    override fun invoke(): String {
        return "chatSendCds cache hit value:" + JsonUtils.toJson(cache)
    }
}
