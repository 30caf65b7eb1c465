/*
 * Sealed preview-loading state built from three flags: completed, retrying and whether to hide the
 * animation. Subclasses fix these flags. Equality and hashing read only the flags, so states from
 * different subclasses with equal flags compare equal.
 */
package com.norrira.ludochat.model

sealed class PreviewLoadState(
    val completed: Boolean,
    val onRetry: Boolean,
    val hideAnim: Boolean
) {
    /**
     * Any PreviewLoadState subclass can match here. For example, PreviewStateComplete(false) never
     * equals PreviewStateLoading, because completed differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreviewLoadState) return false
        if (completed != other.completed) return false
        if (onRetry != other.onRetry) return false
        return hideAnim == other.hideAnim
    }

    /**
     * Hashes the same three flags that equals compares, so equal states get equal hashes.
     */
    override fun hashCode(): Int {
        var result = completed.hashCode()
        result = 31 * result + onRetry.hashCode()
        result = 31 * result + hideAnim.hashCode()
        return result
    }

    override fun toString(): String {
        return "PreviewLoadState(completed=$completed, onRetry=$onRetry, hideAnim=$hideAnim)"
    }
}
