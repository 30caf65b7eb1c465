/*
 * Returns an exitRoom stopService message embedding the given Intent's toString() text.
 */
package com.norrira.ludochat.ui.frag

import android.content.Intent

class StopServiceLog(private val intent: Intent) : () -> String {
    override fun invoke(): String {
        return "exitRoom stopService: $intent"
    }
}
