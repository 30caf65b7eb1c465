/*
 * Builds the same kind of lazy log line as the exposure log but tagged reportPageSwitch; the room
 * tracking helpers pass it to LogTools.logDebug.
 */
package com.norrira.ludochat.utils

class ReportPageSwitchLog(
    val eventId: Int,
    val returnTypeValue: String?,
    val extParams: Map<String, Any>?
) : () -> String {
    override fun invoke(): String {
        val returnTypeText = if (returnTypeValue != null) "returnTypeValue:$returnTypeValue" else ""
        val extParamMap = extParams ?: emptyMap()
        // If toJson2 fails, this yields just "extParam:" followed by an empty string.
        val extParamText = if (extParamMap.isNotEmpty()) "extParam:${extParamMap.toJson2()}" else ""
        return "type:reportPageSwitch eventId:$eventId $returnTypeText $extParamText"
    }
}
