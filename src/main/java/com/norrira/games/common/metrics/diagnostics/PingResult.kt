/*
 * Holds one ping run's outcome and turns it into a PingTest, adding the packet count the caller
 * supplies.
 */
package com.norrira.games.common.metrics.diagnostics

import com.norrira.games.common.metrics.data.PingTest

data class PingResult(
    val isSuccess: Boolean,
    val host: String,
    val ip: String? = null,
    val packetLoss: Float = 0f,
    val minRtt: Int = 0,
    val avgRtt: Int = 0,
    val maxRtt: Int = 0,
    val rawOutput: String = ""
) {
    /**
     * Passes average before minimum and maximum; isSuccess, ip and rawOutput are not carried over.
     */
    fun createPingTest(count: Int): PingTest {
        return PingTest(
            host,
            packetLoss,
            avgRtt,
            minRtt,
            maxRtt,
            count
        )
    }
}
