/*
 * Maps stored integer task states to enum constants.
 */
package com.norrira.ludochat.const_

enum class MemberChallengeTaskState(val state: Int) {

    // not available
    NOT_AVAILABLE(0),

    UN_START(1),

    IN_PROGRESS(2),

    ENDED(3);

    companion object {

        /**
         * Values 1 to 3 map to their constants; 0 and any unknown value fall back to UN_START.
         */
        fun fromValue(value: Int): MemberChallengeTaskState {
            return when (value) {
                1 -> UN_START
                2 -> IN_PROGRESS
                3 -> ENDED
                else -> UN_START
            }
        }
    }

}
