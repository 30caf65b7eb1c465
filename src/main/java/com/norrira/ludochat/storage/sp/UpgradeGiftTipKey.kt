/*
 * The key is fixed per instance: the prefix, an underscore, then the constructor's userId.
 */
package com.norrira.ludochat.storage.sp

internal class UpgradeGiftTipKey(private val userId: String): ()->String {
    override fun invoke(): String {
        return "upgradeGift_$userId"
    }
}
