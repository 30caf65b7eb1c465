package com.norrira.games.common.metrics.diagnostics

/**
 * The diagnostic methods a check config can name: each runs its executor over the targets and
 * gives its results under the method's name.
 */
enum class Diagnostics(val method: String, private val executor: () -> DiagnosticsBatchRunner<*>) {
    PING("ping", { PingDiagnostics() }),
    TCP("tcp", { TcpDiagnostics() }),
    DNS("dns", { DnsDiagnosticsExecutor() }),
    TRACEROUTE("traceroute", { TraceRouteDiagnostics() });

    suspend fun build(targets: List<String>): Map<String, List<Any>> =
        mapOf(method to executor().diagnoseTargets(targets, emptyMap()).filterNotNull())

    companion object {
        fun of(method: String): Diagnostics? = entries.firstOrNull { it.method == method }
    }
}
