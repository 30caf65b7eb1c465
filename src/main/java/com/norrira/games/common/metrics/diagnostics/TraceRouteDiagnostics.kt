/*
 * Runs the system traceroute command against a target and turns its text output into a bean of
 * hops. diagnoseTarget holds this instance's mutex only while the command runs, bounded by a
 * timeout and made interruptible, and parses the output after the lock is released. A timeout, a
 * nonzero exit code or any exception all give a bean with an empty hop list. parseOutput walks the
 * output line by line: it adds the destination IP from the header line to the host name, and keeps
 * one Hop for each numbered line that has an address and at least one RTT.
 */
package com.norrira.games.common.metrics.diagnostics

import app.util2.Logger2
import com.pelmeren.traceroute.TraceRouteResult
import com.pelmeren.traceroute.TraceRoute
import com.norrira.games.common.metrics.data.Hop
import com.norrira.games.common.metrics.data.TraceRouteBean
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

class TraceRouteDiagnostics: AbsDiagnosticsExecutor<TraceRouteBean>() {

    /**
     * Default hop limit, sent as the -m argument when params has no "max_hops" entry.
     */
    private val maxHops = 30
    
    // 正则表达式模式
    private val hopRegex = Regex("""([a-zA-Z0-9.-]+)(?:\s*\((\d{1,3}\.\d{1,3}\.\d{1,3}\.\d{1,3})\))?""")
    /**
     * Group 1 is a dotted IPv4 address in parentheses; this pattern is only applied to the header
     * line.
     */
    private val ipRegex = Regex("""\((\d{1,3}\.\d{1,3}\.\d{1,3}\.\d{1,3})\)""")
    /**
     * Needs a decimal point, so an integer RTT such as "2 ms" is not matched.
     */
    private val rttRegex = Regex("""(\d+\.\d+)\s*ms""")
    override suspend fun diagnoseTarget(target: String, params: Map<String, String>): TraceRouteBean = coroutineScope {
        try {
            // 只在执行命令期间持有锁
            val process = mutex.withLock {
                // 执行traceroute命令
                val hops = params["max_hops"] ?: maxHops.toString()
                // withTimeoutOrNull yields null when the time runs out, and runInterruptible lets
                // that cancellation interrupt the blocking call on its thread.
                withTimeoutOrNull(60333) {
                    runInterruptible {
                        runTraceRoute(target, hops)
                    }
                }
            }
                
            // A timeout (null) or a nonzero exit code gives a bean with no hops instead of an
            // error.
            val result = if (process != null && process.code == 0) {
                Logger2.info(TAG,process.message)
                parseOutput(target,process.message)
            } else {
                val code = process?.code
                val msg = process?.message
                Logger2.error(TAG,"traceroute failed for target: $target, code: $code, message: $msg")
                TraceRouteBean(target, emptyList())
            }
                
            result
        } catch (e: Exception) {
            Logger2.error(TAG,"traceroute execution error for target: $target, exception: ${e.message}")
            TraceRouteBean(target, emptyList())
        }
    }


    override fun diagnoseTargetSync(
        target: String,
        params: Map<String, String>,
        timeout: Long
    ): TraceRouteBean {
        // This never runs traceroute; it always logs and returns a bean with no hops.
        Logger2.error("NetworkDiagnosticReport-traceroute","traceroute timeout after ${timeout}ms for target: $target")
        return TraceRouteBean(target, emptyList())
    }

    /**
     * The only time bound on the command is the withTimeoutOrNull in diagnoseTarget.
     */
    override val timeoutMillis: Long
        get() = Long.MAX_VALUE

    private fun runTraceRoute(target: String, maxHops: String): TraceRouteResult {
        // -n asks traceroute for numeric addresses; the hop count string is passed on without
        // checks.
        val array = arrayOf("traceroute", target, "-m", maxHops, "-n")
        return TraceRoute.execute(array)
    }

    /**
     * 解析traceroute输出
     */
    private fun parseOutput(host: String,output: String): TraceRouteBean {
        val hops = mutableListOf<Hop>()
        var destinationHost = host

        try {

            val lines = output.lines()
            
            for (line in lines) {
                if (line.isBlank()) continue
                
                // 解析第一行，获取目标信息
                if (line.startsWith("traceroute")) {
                    val destinationMatch = ipRegex.find(line)
                    if (destinationMatch != null) {
                        val destinationIp = destinationMatch.groupValues.getOrNull(1)
                        if (!destinationIp.isNullOrEmpty()) {
                            destinationHost += " ($destinationIp)"
                        }
                    }
                    continue
                }

                val trimmed = line.trim()
                if (trimmed.isEmpty()) continue
                val parts = trimmed.split(Regex("\\s+"), limit = 2)
                if (parts.isEmpty()) continue
                
                // 解析hop序号
                val hopNumber = parts.getOrNull(0)?.toIntOrNull() ?: continue
                if (parts.size < 2) continue
                
                val hopInfo = parts[1]
                
                // 检查是否是超时行
                if (hopInfo.matches(Regex("""^\*+\s*\*+\s*\*+$"""))) {
                    // 超时，跳过
                    continue
                }
                
                // 解析IP地址和主机名
                val hostMatcher = hopRegex.find(hopInfo)
                // Group 1 is the first run of letters, digits, dots or hyphens; group 2 is set
                // only when a parenthesised IPv4 follows it.
                val address = if (hostMatcher != null) {
                    val ip = hostMatcher.groupValues.getOrNull(1)
                    val ipOnly = hostMatcher.groupValues.getOrNull(2)
                    if (ipOnly.isNullOrEmpty()) {
                        ip
                    } else {
                        "$ip ($ipOnly)"
                    }
                } else {
                    null
                }
                if (address.isNullOrEmpty()) continue
               
                
                // 解析RTT时间
                val rttMatches = rttRegex.findAll(hopInfo).toList()
                
                if (rttMatches.isNotEmpty()) {
                    val rtts = rttMatches.mapNotNull {
                        parseRtt(it)
                    }
                    if (rtts.isNotEmpty()) {
                        // Only the first RTT is kept, and toLong truncates it, so 1.234 ms is
                        // stored as 1.
                        hops.add(Hop(hopNumber, address, rtts.first().toLong()))
                    }
                }
            }
        } catch (e: Exception) {
            // On an exception, the hops parsed so far are still returned.
            Logger2.error(TAG,"Parse error: ${e.message}")
        }

        return TraceRouteBean(destinationHost, hops)
    }

    private fun parseRtt(it: MatchResult): Double? {
        return it.groupValues.getOrNull(1)?.toDoubleOrNull()
    }

    /**
     * Belongs to this instance, so only command runs on the same executor are serialized.
     */
    private val mutex = Mutex()

    companion object {
        private const val TAG = "NetworkDiagnosticReport-traceroute"
    }
}
