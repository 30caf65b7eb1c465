package com.common.support.firebreak.web

/**
 * Data class, so instances compare by value; the script defaults empty.
 */
data class RequestInspectorOptions(
    /**
     * Inject JavaScript code into page
     */
    val extraJavaScriptToInject: String = ""
)
