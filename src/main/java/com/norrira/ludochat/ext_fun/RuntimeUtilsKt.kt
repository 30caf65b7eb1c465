package com.norrira.ludochat.ext_fun

import ui.FeatureFlags

fun getCurrentThreadName(): String {
    return Thread.currentThread().name
}

/**
 * Whether this is a debuggable build.
 */
fun isDebugBuild(): Boolean = FeatureFlags.isDebuggable
/**
 * Only exactly 1 counts as true.
 */
fun Int.isTrue(): Boolean = this == 1
fun Boolean.toInt(): Int = if (this) 1 else 0
