/*
 * Gives the frame UI access to the room's monster game by fetching the monster component from
 * roomManager again on each call, so results follow whatever component the room holds at that
 * moment. If roomManager or its component is null, the queries return null or false, and the
 * reward claim returns a failed Result instead of throwing.
 */
package com.norrira.ludochat.view_model.uictr

import app.room.base.SubScreenBase
import com.norrira.ludochat.manager.component.game.monster.MonsterComponent
import com.norrira.ludochat.model.game.MonsterEffectEvent
import com.norrira.ludochat.model.game.MonsterGame
import com.norrira.ludochat.model.game.MonsterNormalAttackEvent
import com.norrira.ludochat.model.game.MonsterRewardModel
import com.norrira.proto.MonsterAttackInfo
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class FrameUiViewModel : SubScreenBase() {
    private fun getMonsterGameComponent(): MonsterComponent? =
        roomManager?.monsterComponent


    fun canAttackMonster(monsterInfo: MonsterAttackInfo): Boolean {
        return getMonsterGameComponent()?.canAttack(monsterInfo) ?: false
    }


    fun getGameState(): StateFlow<MonsterGame?>? {
        return getMonsterGameComponent()?.gameStateFlow
    }


    fun getEffectEvents(): SharedFlow<MonsterEffectEvent>? {
        return getMonsterGameComponent()?.effectEvents
    }


    suspend fun claimMonsterRewardAwait(): Result<List<MonsterRewardModel>> {
        return getMonsterGameComponent()?.fetchRewards() ?: Result.failure(IllegalStateException("MonsterGameComponent is unavailable"))
    }


    /**
     * Takes a single snapshot of the StateFlow value and does not follow later changes.
     */
    fun getCurrentMonsterGame(): MonsterGame? {
        return getGameState()?.value
    }


    fun getNormalAttackEvents(): SharedFlow<MonsterNormalAttackEvent>? {
        return getMonsterGameComponent()?.normalAttacks
    }

}
