/*
 * Runnable that calls shop.openShop for type 1 and shop.openShopDialog for type 2. Any other type
 * does nothing.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.games.navigation.ActivityTracker

internal class ShowShopRunnable(private val type: Int) : Runnable {
    override fun run() {
        if (type == 1) {
            ActivityTracker.getInstance().shop.openShop()
        } else if (type == 2) {
            ActivityTracker.getInstance().shop.openShopDialog()
        }
    }
}
