/*
 * Returns the fixed key "blockBroadcastsSp", which does not vary by account.
 */
package com.norrira.ludochat.storage.sp

object BlockBroadcastsKey: () -> String {
    override fun invoke(): String = "blockBroadcastsSp"
}
