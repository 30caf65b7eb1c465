/*
 * Supplies the fixed log message for obtainCache calls as a reusable function object.
 */
package com.norrira.ludochat.utils

internal object ObtainCacheCallLog : () -> String {
    override fun invoke() = "obtainCache call"
}
