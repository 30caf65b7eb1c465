/*
 * Defines one contract for binding a room user, plus optional shop config, into UI.
 */
package com.norrira.ludochat.view.enterrunway

import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.ludochat.model.RoomUserModel

interface EnterRunway {
    /**
     * Implementations receive null when callers omit shopConfigModel.
     */
    fun bindUiData(user: RoomUserModel, shopConfigModel: ShopConfigModel? = null)
}
