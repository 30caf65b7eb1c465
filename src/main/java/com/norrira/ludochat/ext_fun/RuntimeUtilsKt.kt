package com.norrira.ludochat.ext_fun

import ui.FeatureFlags

fun getCurrentThreadName(): String {
    return Thread.currentThread().name
}

/**
 * This is true only when the debug flag is set and not suppressed.
 */
inline val isDebugBuild: Boolean get() = FeatureFlags.debugFlag && !FeatureFlags.debugSuppressed
/**
 * Only exactly 1 counts as true.
 */
fun Int.isTrue(): Boolean = this == 1
fun Boolean.toInt(): Int = if (this) 1 else 0
