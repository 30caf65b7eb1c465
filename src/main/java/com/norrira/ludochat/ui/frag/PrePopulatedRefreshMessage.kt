/*
 * Returns a fixed log line for a refresh that adds prepopulated data.
 */
package com.norrira.ludochat.ui.frag

internal object PrePopulatedRefreshMessage : Function0<String> {
    override fun invoke(): String {
        return "======> prePopulatedData refresh addData"
    }
}
