/*
 * Offers three orders for a classic gift list, and each one sorts the caller's list in place.
 * nextSortType cycles DEFAULT, DESC, ASC and back to DEFAULT, and sortIconRes matches each entry
 * to an icon. The value numbers do not follow declaration order.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R

/**
 * 排序类型
 */
enum class GiftSortType(val value: Int) : IGiftSort {
    DEFAULT(1) {
        // Takes out only the first entry whose isGiftBox is true, sorts the rest, then lets the
        // box reinsert itself with insertTo.
        override fun sortClassicGiftByType(classicGiftList: ArrayList<GiftConfigModel>) {
            var giftBoxModel: GiftBoxModel? = null
            val itr = classicGiftList.iterator()
            while (itr.hasNext()) {
                val giftConfigModel = itr.next()
                if (giftConfigModel.isGiftBox()) {
                    if (giftConfigModel is GiftBoxModel) {
                        giftBoxModel = giftConfigModel
                    }
                    // Removing through the iterator avoids a concurrent-modification failure, and
                    // break stops after the first match.
                    itr.remove()
                    break
                }
            }

            // Orders by sort ascending, with ties broken by propId ascending.
            classicGiftList.sortWith(compareBy<GiftConfigModel> { it.sort }.thenBy { it.propId })
            giftBoxModel?.insertTo(classicGiftList)
        }
    },
    DESC(3) {
        override fun sortClassicGiftByType(classicGiftList: ArrayList<GiftConfigModel>) {
            classicGiftList.sortWith(compareByDescending<GiftConfigModel> { it.worthValue }.thenByDescending { it.propId })
        }
    },
    ASC(2) {
        override fun sortClassicGiftByType(classicGiftList: ArrayList<GiftConfigModel>) {
            // Ties still put the higher propId first, so at worthValue 10 propId 7 comes before 5.
            classicGiftList.sortWith(compareBy<GiftConfigModel> { it.worthValue }.thenByDescending { it.propId })
        }
    };

    val sortIconRes: Int
        get() {
            return when (this) {
                DEFAULT -> R.drawable.room_icon_gift_sort_default
                DESC -> R.drawable.room_icon_gift_sort_desc
                ASC -> R.drawable.room_icon_gift_sort_asc
            }
        }

    fun nextSortType(): GiftSortType {
        return when (this) {
            DEFAULT -> DESC
            DESC -> ASC
            ASC -> DEFAULT
        }
    }

}
