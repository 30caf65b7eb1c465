package com.norrira.ludochat.storage.sp

/**
 * Bound to the id passed in, not the current account: "pelnoVelGift_42".
 */
class PelnoVelGiftTipKey(private val userId: String) : () -> String {
    override fun invoke(): String = "pelnoVelGift_$userId"
}
