/*
 * Supplies a constant lifecycle log tag, and every invoke returns the same text.
 */
package com.norrira.ludochat.ui.frag

internal object HostPreviewPageLifecycleTag : Function0<String> {
    override fun invoke(): String {
        return "HostPreviewPageLIFE"
    }
}
