/*
 * Carries a list of nameplate entries plus a status code, and answers the StatefulResponse success
 * and data queries by delegating to shared extension helpers.
 */
package com.norrira.yallagames.ui.nameplate

import com.norrira.games.common.ext.StatefulResponse
import com.norrira.games.common.ext.asObject
import com.norrira.games.common.ext.isStatusOk
import com.norrira.games.common.ext.responseIfSucceeded
import java.io.Serializable

data class NameplateResponse(
    val nameplate: List<NameplateInfo>,
    override val status: Int
) : StatefulResponse<NameplateResponse>, Serializable {
    override fun isSucceed(): Boolean = isStatusOk()

    override fun dataOrNull(): NameplateResponse? = responseIfSucceeded()

    override fun dataNotNull(): NameplateResponse = asObject()
}
