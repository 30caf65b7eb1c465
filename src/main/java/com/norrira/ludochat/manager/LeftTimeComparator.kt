/*
 * Orders gift unlock statuses by leftTime ascending, so the shortest remaining wait sorts first.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.GiftUnlockStatus

class LeftTimeComparator : Comparator<GiftUnlockStatus> {
    override fun compare(o1: GiftUnlockStatus, o2: GiftUnlockStatus): Int {
        return compareValues(o1.leftTime, o2.leftTime)
    }
}
