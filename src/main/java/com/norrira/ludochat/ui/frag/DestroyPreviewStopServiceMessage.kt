/*
 * Logs exitRoom with the captured Intent's string form, built only on invoke.
 */
package com.norrira.ludochat.ui.frag

import android.content.Intent

internal class DestroyPreviewStopServiceMessage(val intent: Intent) : Function0<String> {
    override fun invoke(): String {
        return "exitRoom stopService: " + intent
    }
}
