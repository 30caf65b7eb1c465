/*
 * Supplies a constant log tag, and every invoke returns the same text.
 */
package com.norrira.ludochat.ui.frag

internal object HostPreviewPageTag : Function0<String> {
    override fun invoke(): String {
        return "HostPreviewPage"
    }
}
