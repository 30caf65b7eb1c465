/*
 * Stateless singleton Runnable that sets ScreenShotRegistry's mode to 56 every time it runs.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.games.support.state.ScreenShotRegistry

internal object AssetsChangeRunnable : Runnable {
    override fun run() {
        ScreenShotRegistry.setMode(56)
    }
}
