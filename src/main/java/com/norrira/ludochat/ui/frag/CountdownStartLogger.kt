/*
 * When invoked, logs a debug entry tagged countDownCoroutines with CountdownStartMessage as its
 * message block.
 */
package com.norrira.ludochat.ui.frag

import com.raldelor.logtools.LogTools

private object CountdownStartLogger : Function0<Unit> {
    override fun invoke() {
        LogTools.logDebug(
            "countDownCoroutines",
            msgBlock = CountdownStartMessage
        )
    }
}
