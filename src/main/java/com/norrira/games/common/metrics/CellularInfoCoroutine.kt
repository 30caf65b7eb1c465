package com.norrira.games.common.metrics

/**
 * A coroutine-based utility class to fetch cellular signal information.
 * This class encapsulates the logic for retrieving the cellular signal strength
 * in a coroutine-friendly manner, handling potential exceptions.
 *
 * @param report An instance of [NetworkDiagnosticReport] used to access the underlying
 *               cellular info retrieval logic.
 */
internal class CellularInfoCoroutine(private val report: NetworkDiagnosticReport) {
    /**
     * Executes the cellular information retrieval.
     * This is a suspending operator function, allowing it to be used like a function
     * within a coroutine.
     *
     * @return The signal [Pair], or `Pair(Int.MAX_VALUE, 0)` on error or when none is available.
     */
    suspend operator fun invoke(): Pair<Int, Int> {
        // The default is Int.MAX_VALUE with 0, the same pair returned on failure, so callers can't
        // tell a failed fetch from a missing reading.
        var result: Pair<Int, Int>? = Pair(Int.MAX_VALUE, 0)
        try {
            // Any Exception thrown here keeps the default; a null result is replaced by the same
            // default below.
            result = report.fetchSignalStrength()
        } catch (ex: Exception) {
            // Any failure falls back to the default pair
        }
        // Use the result if non-null, otherwise return the default error pair
        return result ?: Pair(Int.MAX_VALUE, 0)
    }
}
