package com.norrira.ludochat.utils

import app.util2.JsonUtils

/**
 * The log line of a tracked event: its id, return value and extra parameters.
 */
class TrackEvent(
    private val eventId: Int,
    private val returnTypeValue: String?,
    private val extParam: Map<String, Any>?
) : () -> String {

    override fun invoke(): String {
        val returnTypePart = returnTypeValue?.let { "returnTypeValue:$it" }.orEmpty()
        val extParamPart = if (extParam.isNullOrEmpty()) "" else "extParam:${JsonUtils.toJson(extParam)}"
        return "type:track eventId:$eventId $returnTypePart $extParamPart"
    }
}
