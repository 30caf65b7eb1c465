/*
 * A stateless singleton that returns the lifecycle tag string, which differs from PreviewTag only
 * by its LIFE suffix.
 */
package com.norrira.ludochat.ui.frag

object PreviewLifecycleTag : () -> String {
    override fun invoke(): String {
        return "HostPreviewPageLIFE"
    }
}
