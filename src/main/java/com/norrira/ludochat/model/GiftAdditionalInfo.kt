/*
 * Gift box entry that carries its own gift list and effect URL; equality and hashing use
 * additionalType alone.
 */
package com.norrira.ludochat.model

/**
 * 礼物箱
 * */
data class GiftAdditionalInfo (val additionalType: GiftAdditionalType = GiftAdditionalType.GIFT_BOX):
    GiftInfo() {
    val giftModelList = mutableListOf<GiftRoomModel>()
    var effectUrl:String = ""

    /**
     * Two boxes of the same type count as equal even when their gift lists or effectUrl differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ( other !is GiftAdditionalInfo) return false
        return this.additionalType == other.additionalType
    }

    override fun hashCode(): Int {
        return additionalType.hashCode()
    }

    override fun toString(): String {
        return "GiftAdditionalInfo(additionalType=$additionalType)"
    }

}
