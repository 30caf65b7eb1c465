package com.norrira.ludochat.model

data class RateLimitRule(val messageCount: Int, val timeWindow: Int) {
   /**
    * Multiplies by a Long so large values do not overflow Int, e.g. timeWindow 5 gives 5000.
    */
   val timeWindowMs: Long get() = timeWindow * 1000L

}
