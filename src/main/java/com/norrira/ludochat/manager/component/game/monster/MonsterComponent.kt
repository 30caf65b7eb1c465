/*
 * Declares a room's monster game: it holds MonsterGame state through GameStateHolder, pushes
 * normal attacks and effect events to collectors as SharedFlows, checks and sends paid or free
 * attacks from a room, and loads rewards.
 */
package com.norrira.ludochat.manager.component.game.monster

import com.norrira.ludochat.manager.component.scaffolds.room.GameStateHolder
import com.norrira.ludochat.model.game.MonsterEffectEvent
import com.norrira.ludochat.model.game.MonsterGame
import com.norrira.ludochat.model.game.MonsterNormalAttackEvent
import com.norrira.ludochat.model.game.MonsterRewardModel
import com.norrira.proto.MonsterAttackInfo
import kotlinx.coroutines.flow.SharedFlow

interface MonsterComponent : GameStateHolder<MonsterGame> {
    val normalAttacks: SharedFlow<MonsterNormalAttackEvent>
    val effectEvents: SharedFlow<MonsterEffectEvent>

    fun canAttack(attackInfo: MonsterAttackInfo): Boolean

    fun sendAttack(fromRoomId: Long, attackInfo: MonsterAttackInfo, giftNum: Int)

    fun sendFreeAttack(fromRoomId: Long, attackInfo: MonsterAttackInfo)

    /**
     * Suspends while rewards load and reports failure through the returned Result.
     */
    suspend fun fetchRewards(): Result<List<MonsterRewardModel>>
}
