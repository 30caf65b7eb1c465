/*
 * Extensions that rebuild a DisableChatState from its four fields and choose the subtype those
 * fields imply. allDisable wins first. Any level above the minimum, non-member blocking or a
 * nonzero deadline then gives DisablePart. Otherwise the result is NoneLimit.
 */
package com.norrira.ludochat.model

/**
 * Re-classifies on every call, so the result can be a different subtype than the receiver. For
 * example, a DisablePart copied with level 1, nonMemberDisable false and deadline 0 becomes
 * NoneLimit.
 */
fun DisableChatState.copy(
    allDisable: Boolean = this.allDisable,
    userLevelLimit: Int = this.userLevelLimit,
    nonMemberDisable: Boolean = this.nonMemberDisable,
    disableDeadline: Long = this.disableDeadline
): DisableChatState {
    return if (allDisable) {
        DisableChatState.DisableAll(disableDeadline)
    } else if (userLevelLimit > DisableChatState.MINIMUM_USER_LEVEL || nonMemberDisable || disableDeadline != DisableChatState.MEANINGLESS_DISABLE_DEADLINE) {
        DisableChatState.DisablePart(userLevelLimit, nonMemberDisable, disableDeadline)
    } else {
        DisableChatState.NoneLimit
    }
}

/**
 * Turning allDisable off on a DisableAll gives NoneLimit, or DisablePart(1, false, deadline) when
 * the deadline is nonzero.
 */
fun DisableChatState.convertByAllDisable(allDisable: Boolean = this.allDisable): DisableChatState {
    return if (allDisable) {
        DisableChatState.DisableAll(disableDeadline)
    } else if (userLevelLimit > DisableChatState.MINIMUM_USER_LEVEL || nonMemberDisable || disableDeadline != DisableChatState.MEANINGLESS_DISABLE_DEADLINE) {
        DisableChatState.DisablePart(userLevelLimit, nonMemberDisable, disableDeadline)
    } else {
        DisableChatState.NoneLimit
    }
}

fun DisableChatState.convertByNonMemberDisable(nonMemberDisable: Boolean = this.nonMemberDisable): DisableChatState {
    // true leaves DisableAll as well, giving DisablePart at its level of 1.
    return if (nonMemberDisable) {
        DisableChatState.DisablePart(userLevelLimit, true, disableDeadline)
    } else {
        // Keeps the receiver's allDisable, so a DisableAll stays DisableAll.
        copy(nonMemberDisable = false)
    }
}

fun DisableChatState.convertByUserLevelLimit(userLevelLimit: Int = this.userLevelLimit): DisableChatState {
    return if (userLevelLimit > DisableChatState.MINIMUM_USER_LEVEL) {
        DisableChatState.DisablePart(userLevelLimit, nonMemberDisable, disableDeadline)
    } else {
        // A level of 1 or below may collapse to NoneLimit.
        copy(userLevelLimit = userLevelLimit)
    }
}

val DisableChatState.name: String
    get() {
        return when (this) {
            is DisableChatState.NoneLimit -> "NoneLimit"
            is DisableChatState.DisableAll -> "DisableAll"
            is DisableChatState.DisablePart -> "DisablePart"
        }
    }

/**
 * These subtype copies never re-classify.
 */
fun DisableChatState.NoneLimit.copy(): DisableChatState.NoneLimit {
    return DisableChatState.NoneLimit
}

fun DisableChatState.DisableAll.copy(disableDeadline: Long = this.disableDeadline): DisableChatState.DisableAll {
    return DisableChatState.DisableAll(disableDeadline)
}

fun DisableChatState.DisablePart.copy(
    userLevelLimit: Int = this.userLevelLimit,
    nonMemberDisable: Boolean = this.nonMemberDisable,
    disableDeadline: Long = this.disableDeadline
): DisableChatState.DisablePart {
    return DisableChatState.DisablePart(userLevelLimit, nonMemberDisable, disableDeadline)
}
