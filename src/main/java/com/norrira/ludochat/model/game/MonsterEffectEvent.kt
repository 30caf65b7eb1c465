/*
 * Effect events for monsters; the only case is MonsterDead, which carries the monster.
 */
package com.norrira.ludochat.model.game

sealed interface MonsterEffectEvent {
    data class MonsterDead(val monster: MonsterModel) : MonsterEffectEvent
}
