/*
 * Supplies the fixed log text for the first royal SVGA frame range.
 */
package com.norrira.ludochat.view

internal object GiftRunwayRoyalReadyLog : () -> String {
    override fun invoke(): String = "play 1～26frame"
}
