/*
 * Pairs a player with a ready flag. Serializing it works only if the Player it holds is
 * serializable too.
 */
package com.norrira.games.common.view.webview

import com.norrira.games.service.entity.Player
import java.io.Serializable

internal data class PrivatePeopleSeatInfo(
    val player: Player, // 座位对应的玩家信息
    val isReady: Boolean // 玩家是否准备
): Serializable
