/*
 * Holds what a TimeoutConfig block sets: an optional get timeout, none by default, and whether
 * cancelling may interrupt, true by default.
 */
package com.norrira.ludochat.ext_fun

import java.util.concurrent.TimeUnit

class FutureOptions : TimeoutConfig {
    var timeout: Pair<Long, TimeUnit>? = null
        private set
    var mayInterrupt: Boolean = true
        private set

    override fun setTimeout(timeout: Long, unit: TimeUnit) = kotlin.run { this.timeout = timeout to unit }
    override fun setEnabled(enabled: Boolean) = kotlin.run { this.mayInterrupt = enabled }
}
