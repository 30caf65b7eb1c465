/*
 * Carries a reported group's source, id, name, avatar, messages and the reporting and reported
 * user ids, and turns itself into a JSON string.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString

@Serializable
data class NativeReportGroupInfo(
    val source: Int,
    val groupId: Long,
    val groupName: String,
    val groupAvatar: String,
    val groupMessageList: List<NativeReportMessage>,
    var reportUserId: Long,
    val beReportedUserId: Long,
) {
    fun toJsonString(): String {
        return jsonFormatter.encodeToString(this)
    }
}
