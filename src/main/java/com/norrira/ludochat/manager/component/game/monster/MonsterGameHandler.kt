/*
 * Defines the monster room game contract on top of the shared room game controller. It offers a
 * suspending reward fetch that reports failure through Result, and hot streams of effect and
 * normal-attack events for observers. Its attack entry points take the id of the room the attack
 * came from.
 */
package com.norrira.ludochat.manager.component.game.monster

import com.norrira.ludochat.manager.component.scaffolds.room.RoomGameController
import com.norrira.ludochat.model.game.MonsterEffectEvent
import com.norrira.ludochat.model.game.MonsterGame
import com.norrira.ludochat.model.game.MonsterNormalAttackEvent
import com.norrira.ludochat.model.game.MonsterRewardModel
import com.norrira.proto.MonsterAttackInfo

import kotlinx.coroutines.flow.SharedFlow

interface MonsterGameHandler : RoomGameController<MonsterGame> {
    
    suspend fun fetchRewards(): Result<List<MonsterRewardModel>>
    
    val effectEvents: SharedFlow<MonsterEffectEvent>
    
    val normalAttackEvents: SharedFlow<MonsterNormalAttackEvent>
    
    fun handleAttack(fromRoomId: Long, attackInfo: MonsterAttackInfo)
    
    fun attackWithGift(fromRoomId: Long, attackInfo: MonsterAttackInfo, giftNum: Int)
    
    fun canAttack(attackInfo: MonsterAttackInfo): Boolean
}
