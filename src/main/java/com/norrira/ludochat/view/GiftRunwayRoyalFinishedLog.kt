/*
 * Supplies the fixed log text for the second royal SVGA frame range.
 */
package com.norrira.ludochat.view

internal object GiftRunwayRoyalFinishedLog : () -> String {
    override fun invoke(): String = "play 27～46frame"
}
