/*
 * Holds a report request (group details, the reported chat messages, and reporter and reported
 * user data) and converts it to and from JSON through the shared jsonFormatter, with decoding that
 * yields null instead of throwing.
 */
package com.nortavo.client.share.common.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

@Serializable
data class NativeReportReq(
    val source: Int, //举报来源
    val groupId: Long, //群组id
    val groupName: String, //群组名称
    val groupAvatar: String, //群组头像
    val groupMessageList: List<NativeReportMessage>, //举报的聊天记录
    val reportUserId: Int, //举报人id
    val beReportedUserId: Int, //被举报人id
    val beReportedUserName: String, //被举报人名称
    val beReportedUserAvatar: String, //被举报人头像
) : NativeBridgeData {
    override fun toJsonString(): String {
        return jsonFormatter.encodeToString(this)
    }

    companion object {
        fun fromJsonString(json: String): NativeReportReq? {
            return try {
                // Decoding into the nullable type means a JSON null literal also returns null, and
                // any exception becomes null too.
                jsonFormatter.decodeFromString<NativeReportReq?>(json)
            } catch (e: Exception) {
                null
            }
        }
    }
}
