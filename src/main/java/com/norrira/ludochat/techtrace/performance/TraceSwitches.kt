package com.norrira.ludochat.techtrace.performance

import ui.FeatureFlags

/**
 * Switches of the tracing helpers. The frame-time monitor is a debugging aid: it stays off unless
 * the build is debuggable.
 */
object TraceSwitches {
    object DebugConfig {
        val disabled: Boolean
            get() = !FeatureFlags.isDebuggable
    }
}
