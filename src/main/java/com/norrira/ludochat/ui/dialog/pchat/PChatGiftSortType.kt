/*
 * Orders the private-chat gift list by one of three sort states. Each mode pairs a primary
 * comparator with a tie-break wrapper that looks at propId only when the primary returns zero, so
 * the tie-break never overrides the primary order. The GiftSortType.sort extension picks the pair
 * for the current state and sorts the caller's list in place rather than returning a new list.
 */
package com.norrira.ludochat.ui.dialog.pchat

import com.norrira.ludochat.model.GiftSortType
import com.norrira.ludochat.model.PChatGiftModel
import kotlin.comparisons.compareValues

/**
 * Comparators for sorting gifts.
 *
 * Three sort modes:
 * - default: sort ascending, ties by propId ascending.
 * - ascending: worthValue ascending, ties by propId descending.
 * - descending: worthValue descending, ties by propId descending.
 */
object PChatGiftSortType {

    // ── Default sort (ascending by sort field) ──────────────────────────────

    class SortAscComparator : Comparator<PChatGiftModel> {
        override fun compare(o1: PChatGiftModel, o2: PChatGiftModel): Int {
            return compareValues(o1.sort, o2.sort)
        }
    }

    class DefaultTieBreakPropIdComparator(
        private val delegate: Comparator<PChatGiftModel>
    ) : Comparator<PChatGiftModel> {
        override fun compare(o1: PChatGiftModel, o2: PChatGiftModel): Int {
            val primary = delegate.compare(o1, o2)
            // Any nonzero primary result is final; propId decides only exact ties.
            if (primary != 0) return primary
            return compareValues(o1.propId, o2.propId)
        }
    }

    // ── Worth ascending ─────────────────────────────────────────────────────

    class WorthAscComparator : Comparator<PChatGiftModel> {
        override fun compare(o1: PChatGiftModel, o2: PChatGiftModel): Int {
            return compareValues(o1.getWorthValue(), o2.getWorthValue())
        }
    }

    class AscTieBreakPropIdComparator(
        private val delegate: Comparator<PChatGiftModel>
    ) : Comparator<PChatGiftModel> {
        override fun compare(o1: PChatGiftModel, o2: PChatGiftModel): Int {
            val primary = delegate.compare(o1, o2)
            if (primary != 0) return primary
            // Swapped arguments put the higher propId first: with equal worth, propIds 3 and 7
            // sort as 7, then 3.
            return compareValues(o2.propId, o1.propId)
        }
    }

    // ── Worth descending ────────────────────────────────────────────────────

    class WorthDescComparator : Comparator<PChatGiftModel> {
        override fun compare(o1: PChatGiftModel, o2: PChatGiftModel): Int {
            // Swapped arguments reverse the order: worths 50 and 100 give a positive result, so
            // 100 comes first.
            return compareValues(o2.getWorthValue(), o1.getWorthValue())
        }
    }

    class DescTieBreakPropIdComparator(
        private val delegate: Comparator<PChatGiftModel>
    ) : Comparator<PChatGiftModel> {
        override fun compare(o1: PChatGiftModel, o2: PChatGiftModel): Int {
            val primary = delegate.compare(o1, o2)
            if (primary != 0) return primary
            return compareValues(o2.propId, o1.propId)
        }
    }
}

/**
 * Sorts private-chat gifts in place by the panel's sort state, with the comparators above.
 */
fun GiftSortType.sort(gifts: MutableList<PChatGiftModel>) {
    // The when is exhaustive over GiftSortType, so adding a sort state fails to compile until it
    // gets a comparator here.
    val comparator = when (this) {
        GiftSortType.DEFAULT -> PChatGiftSortType.DefaultTieBreakPropIdComparator(PChatGiftSortType.SortAscComparator())
        GiftSortType.ASC -> PChatGiftSortType.AscTieBreakPropIdComparator(PChatGiftSortType.WorthAscComparator())
        GiftSortType.DESC -> PChatGiftSortType.DescTieBreakPropIdComparator(PChatGiftSortType.WorthDescComparator())
    }
    // sortWith is stable, so gifts equal in both keys keep their incoming relative order.
    gifts.sortWith(comparator)
}
