/*
 * Produces a log tag from the runtime class of the given runway view.
 */
package com.norrira.ludochat.view

internal class GiftRunwayLogTag(private val view: GiftRunwayView) : () -> String {
    override fun invoke(): String = "${view::class.java}"
}
