/*
 * Wraps optional ProfileWatchHistoryData with tips and a status, defaulting to null, null and 0.
 * Success is delegated to isResponseSucceeded, and dataNotNull and dataOrNull are typed as this
 * response, not as the nested data.
 */
package com.norrira.yallagames.entity

import com.norrira.games.common.ext.StatefulResponse
import com.norrira.games.common.ext.asObject
import com.norrira.games.common.ext.isResponseSucceeded
import com.norrira.games.common.ext.responseIfSucceeded
import java.io.Serializable

data class ProfileWatchHistoryResp(
    val data: ProfileWatchHistoryData? = null,
    val tips: String? = null,
    override val status: Int = 0,
) : StatefulResponse<ProfileWatchHistoryResp>, Serializable {
    override fun isSucceed(): Boolean = isResponseSucceeded()
    override fun dataNotNull(): ProfileWatchHistoryResp = asObject
    override fun dataOrNull(): ProfileWatchHistoryResp? = responseIfSucceeded
}
