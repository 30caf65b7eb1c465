/*
 * Represents a member level-up state, where None reports level 0 and LevelUp carries the level
 * reached.
 */
package com.norrira.ludochat.model.event

sealed interface IMemberLevelUp {
    val level: Int

    object None : IMemberLevelUp {
        override val level: Int
            get() = 0

    }


    data class LevelUp(override val level: Int) : IMemberLevelUp
}
