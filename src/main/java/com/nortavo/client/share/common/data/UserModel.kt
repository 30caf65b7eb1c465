/*
 * Serializable record of a user's identity, display fields and selection flags.
 */
package com.nortavo.client.share.common.data

import com.nortavo.client.share.module.groupchat.datacenter.GroupChatSession
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UserModel(
    var idx: Long,
    var prettyId: Long,
    var nickName: String,
    var faceUrl: String,
    var level: Int = 0,
    val faceId: Long = 0L,
    var isSelect: Boolean = false,
    var defaultSelected: Boolean = false,
    @Transient
    var groupChatSession: GroupChatSession? = null
)
