/*
 * A stateless singleton that returns the base tag string, which PreviewLifecycleTag extends with a
 * LIFE suffix.
 */
package com.norrira.ludochat.ui.frag

object PreviewTag : () -> String {
    override fun invoke(): String {
        return "HostPreviewPage"
    }
}
