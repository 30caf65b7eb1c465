/*
 * Runnable that passes its content string to PayNavigator.openPayment each time it runs.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.games.support.helper.PayNavigator

internal class ActivityPayRunnable(private val content: String) : Runnable {
    override fun run() {
        PayNavigator.openPayment(content)
    }
}
