/*
 * Reply to clearing watch history, with an optional tips message and a status defaulting to 0.
 * Success checks go through the isResponseSucceeded extension, and both data accessors are typed
 * as this response class itself.
 */
package com.norrira.yallagames.entity

import com.norrira.games.common.ext.StatefulResponse
import com.norrira.games.common.ext.asObject
import com.norrira.games.common.ext.isResponseSucceeded
import com.norrira.games.common.ext.responseIfSucceeded
import java.io.Serializable

data class ProfileWatchHistoryClearResp(
    val tips: String? = null,
    override val status: Int = 0,
) : StatefulResponse<ProfileWatchHistoryClearResp>, Serializable {
    override fun isSucceed(): Boolean = isResponseSucceeded()
    override fun dataNotNull(): ProfileWatchHistoryClearResp = asObject
    override fun dataOrNull(): ProfileWatchHistoryClearResp? = responseIfSucceeded
}
