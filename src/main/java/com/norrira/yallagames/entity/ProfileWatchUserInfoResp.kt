/*
 * Reply carrying an optional mutable list of HistoryUserInfo, tips text and a status defaulting to
 * 0. Success is left to the isResponseSucceeded extension, and both data accessors return this
 * response type rather than the list inside it.
 */
package com.norrira.yallagames.entity

import com.norrira.games.common.ext.StatefulResponse
import com.norrira.games.common.ext.asObject
import com.norrira.games.common.ext.isResponseSucceeded
import com.norrira.games.common.ext.responseIfSucceeded
import java.io.Serializable

/**
 * 获取用户数据
 */
data class ProfileWatchUserInfoResp(
    val data: MutableList<HistoryUserInfo>? = null,
    val tips: String? = null,
    override val status: Int = 0,
) : StatefulResponse<ProfileWatchUserInfoResp>, Serializable {
    override fun isSucceed(): Boolean = isResponseSucceeded()
    override fun dataNotNull(): ProfileWatchUserInfoResp = asObject
    override fun dataOrNull(): ProfileWatchUserInfoResp? = responseIfSucceeded
}
