/*
 * Closed set of stages; MonsterGame counts every stage except Closed as open.
 */
package com.norrira.ludochat.model.game

sealed interface MonsterStage {
    data object Closed : MonsterStage
    data object Fighting : MonsterStage
    data object Chest : MonsterStage
}
