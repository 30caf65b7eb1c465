/*
 * Push payload that pairs an unlocked gift's id with its expiry time.
 */
package com.norrira.ludochat.model

data class PushUnlockGiftStateMsg(
    val giftId: Long,
    val expireTime: Long
)
