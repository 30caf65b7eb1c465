/*
 * Builds a debug log line for an exposure event as a () -> String, so the text, including the JSON
 * of the params, is produced only when invoke runs.
 */
package com.norrira.ludochat.utils

class ReportExposureLog(
    val eventId: Int,
    val returnTypeValue: String?,
    val extParams: Map<String, Any>?
) : () -> String {
    override fun invoke(): String {
        val returnTypeText = if (returnTypeValue != null) "returnTypeValue:$returnTypeValue" else ""
        val extParamMap = extParams ?: emptyMap()
        val extParamText = if (extParamMap.isNotEmpty()) "extParam:${extParamMap.toJson2()}" else ""
        // Missing parts leave empty slots: eventId 7 with no return type and no params gives
        // "type:reportExposure eventId:7  ".
        return "type:reportExposure eventId:$eventId $returnTypeText $extParamText"
    }
}
