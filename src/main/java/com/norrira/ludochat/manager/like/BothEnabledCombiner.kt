/*
 * Yields true only when both flags are true, else false.
 */
package com.norrira.ludochat.manager.like

internal class BothEnabledCombiner {
    suspend fun combine(a: Boolean, b: Boolean): Boolean = a && b
}
