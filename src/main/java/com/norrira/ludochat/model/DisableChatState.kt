/*
 * Chat restriction states as a closed set of three subtypes sharing four fields, where a deadline
 * of 0 means none and level 1 means no level limit.
 */
package com.norrira.ludochat.model

sealed class DisableChatState constructor(
    val allDisable: Boolean,
    val userLevelLimit: Int,
    val nonMemberDisable: Boolean,
    val disableDeadline: Long
) {

    /**
     * Compares only the four fields and not the subtype. For example, DisablePart(1, false, 0)
     * equals NoneLimit.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisableChatState) return false

        if (allDisable != other.allDisable) return false
        if (userLevelLimit != other.userLevelLimit) return false
        if (nonMemberDisable != other.nonMemberDisable) return false
        if (disableDeadline != other.disableDeadline) return false

        return true
    }

    override fun hashCode(): Int {
        var result = allDisable.hashCode()
        result = 31 * result + userLevelLimit
        result = 31 * result + nonMemberDisable.hashCode()
        result = 31 * result + disableDeadline.hashCode()
        return result
    }

    companion object {
        const val MEANINGLESS_DISABLE_DEADLINE = 0L
        const val MINIMUM_USER_LEVEL = 1
    }

    /**
     * Fixes level to 1 and non-member blocking to false, so only the deadline varies.
     */
    class DisableAll(disableDeadline: Long) : DisableChatState(true, MINIMUM_USER_LEVEL, false, disableDeadline)

    class DisablePart(userLevelLimit: Int, nonMemberDisable: Boolean, disableDeadline: Long) : DisableChatState(false, userLevelLimit, nonMemberDisable, disableDeadline)

    object NoneLimit : DisableChatState(false, MINIMUM_USER_LEVEL, false, MEANINGLESS_DISABLE_DEADLINE)
}
