/*
 * Describes a rocket-chest event for a chat user, carrying the gift name in two variants;
 * StateCodeHelper judges open and closed from state.
 */
package com.norrira.ludochat.model.game

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import com.norrira.ludochat.model.game.Game.GameType

class RocketChestChatGame(
    val username: String = "",
    val userId: Long,
    val userPhoto: String
) : IGameType, IStateCode {
    override val gameType = GameType.GAME_ROCKET
    override var state: Int = 0
    var type: Int = 0
    var arGiftName = ""
    var enGiftName = ""
    /**
     * Uses arGiftName when the nameplate feature is on, otherwise enGiftName.
     */
    fun getGiftName() = if (appNameplateFeatureEnabled) arGiftName else enGiftName

    override fun isClose() = StateCodeHelper.isNotActive(this)

    /**
     * True only for state 5.
     */
    fun isGotNewRocketNotice() = state == 5

    override fun isOpen(): Boolean = StateCodeHelper.isActive(this)
}
