package com.norrira.ludochat.ext_fun

/**
 * Feature switch that is currently always off.
 */
object FeatureFlags {
    /**
     * @return always `false`
     */
    fun isEnabled(): Boolean = false

    /** Runs [block] (a stack-trace print) only in debug builds. */
    inline fun printStackTraceDebug(block: () -> Unit) {
        if (isDebugBuild()) block()
    }
}
