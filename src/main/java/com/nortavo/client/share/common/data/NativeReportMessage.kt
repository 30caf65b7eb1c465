/*
 * Holds one message as a kotlinx-serialization data class; isReport and targetAccountName may be
 * absent when decoding, taking 0 and null.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.Serializable

/**
 * msgContent, msgId and targetAccountName are var, so they can change after construction.
 */
@Serializable
data class NativeReportMessage(
    val type: Int,
    val isReport: Int = 0,
    val accountId: Int,
    var msgContent: String,
    var msgId: String,
    var targetAccountName: String? = null
)
