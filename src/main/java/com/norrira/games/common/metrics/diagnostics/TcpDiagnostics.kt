/*
 * Checks whether a TCP connection to a host and port can be opened and how long the attempt took,
 * reporting both in a TcpConnect. diagnoseTarget reads the port from params, falling back to 443,
 * and runs the blocking connect inside runInterruptible so cancellation can interrupt it. The sync
 * variant does not connect and reports failure, using the given timeout as the cost.
 */
package com.norrira.games.common.metrics.diagnostics

import app.util2.Logger2
import com.norrira.games.common.metrics.data.TcpConnect
import kotlinx.coroutines.runInterruptible
import java.net.InetSocketAddress
import java.net.Socket

class TcpDiagnostics : AbsDiagnosticsExecutor<TcpConnect>() {
    private val defaultPort = 443

    companion object{
        /**
         * Cost is wall-clock time around the whole attempt, so failed attempts also report how
         * long they took.
         */
        fun connect(host:String, port:Int):TcpConnect {
            val startTime = System.currentTimeMillis()
            var success = false

            try {
                val socket = Socket()
                // Any exception, such as an unresolved host or the 5000 ms connect timeout, leaves
                // success false.
                socket.connect(InetSocketAddress(host, port), 5000)
                success = socket.isConnected
                socket.close()
            } catch (e: Exception) {
                success = false
            }

            val cost = System.currentTimeMillis() - startTime

            Logger2.debug("NetworkDiagnosticReport-TCP", "TCP connect to $host:$port, success: $success, cost ${cost}ms")

            return TcpConnect(host, port, success, cost)
        }
    }
    override suspend fun diagnoseTarget(target: String, params: Map<String, String>): TcpConnect {
        val port = params["port"]?.toIntOrNull() ?: defaultPort
        return connectInterruptible(target,port)
    }

    override fun diagnoseTargetSync(
        target: String,
        params: Map<String, String>,
        timeout: Long,
    ): TcpConnect {
        val port = params["port"]?.toIntOrNull() ?: defaultPort
        return TcpConnect(target, port, false, timeout)
    }

    suspend fun connectInterruptible(host:String, port:Int):TcpConnect = runInterruptible {
        connect(host, port)
    }
}
