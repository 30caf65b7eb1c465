/*
 * Pairs a membership integer with a list of activity notices, and makes equality and hashing
 * depend on both fields.
 */
package com.norrira.ludochat.model

data class ActivityNoticeDataModel(
    val membership: Int,
    val activityNoticeBasicOutputs: List<ActivityNoticeModel>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityNoticeDataModel) return false

        if (membership != other.membership) return false
        // List equality is element by element in order, so the same notices in another order are
        // unequal.
        if (activityNoticeBasicOutputs != other.activityNoticeBasicOutputs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = membership.hashCode()
        // Example: membership 2 with an empty list gives 31 * 2 + 1 = 63.
        result = 31 * result + activityNoticeBasicOutputs.hashCode()
        return result
    }
}
