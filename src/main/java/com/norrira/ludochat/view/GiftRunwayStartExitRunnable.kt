/*
 * Starts the runway exit animation when run, which lets the exit be posted with a delay.
 */
package com.norrira.ludochat.view

internal class GiftRunwayStartExitRunnable(
    private val view: GiftRunwayView
) : Runnable {
    override fun run() {
        view.startExitAnimation()
    }
}
