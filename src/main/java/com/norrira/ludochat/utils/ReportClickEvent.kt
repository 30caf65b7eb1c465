/*
 * Builds a space-separated report-click log string from an event id, an optional return type and
 * optional extra params.
 */
package com.norrira.ludochat.utils

class ReportClickEvent(
    private val eventId: Int,
    private val returnTypeValue: String?,
    private val extParam: Map<String, Any>?
) : () -> String {

    override fun invoke(): String {
        val contentType = "type:reportClick"
        val eventIdPart = "eventId:$eventId"
        val returnTypePart = returnTypeValue?.let { "returnTypeValue:$it" }.orEmpty()
        val extParamPart = if (extParam.isNullOrEmpty()) "" else "extParam:${this.extParam.toJson2()}"

        // Absent parts become empty text, so the result can hold double or trailing spaces.
        return "$contentType $eventIdPart $returnTypePart $extParamPart"
    }


}
