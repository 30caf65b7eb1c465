/*
 * Runs the system ping command against a host and turns its text output into a PingResult, which
 * diagnoseTarget converts into a PingTest. The suspending ping wraps the blocking runPing in
 * runInterruptible. runPing builds the command, reads all output, waits for the exit code, then
 * hands the text to parseOutput, which pulls out loss and RTT with the two regexes. Every failure
 * path returns an unsuccessful result with loss 1.0 instead of throwing.
 */
package com.norrira.games.common.metrics.diagnostics

import android.os.Build
import com.norrira.games.common.metrics.data.PingTest
import kotlinx.coroutines.runInterruptible
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlin.math.roundToInt

class PingDiagnostics : AbsDiagnosticsExecutor<PingTest>() {
    // 匹配丢包率 - 百分比部分
    private val packetLossRegex = "(\\d+)% packet loss".toRegex()

    // 匹配RTT统计行 - 平台特定格式
    private val rttRegex = "rtt min/avg/max/mdev = (\\d+(?:\\.\\d+)?)/(\\d+(?:\\.\\d+)?)/(\\d+(?:\\.\\d+)?)/\\d+(?:\\.\\d+)? ms".toRegex()

    companion object {
        // timeoutMs is divided by 1000 with integer division, so 5000 becomes "5" and any value
        // under 1000 becomes "0"; API 26 and above pass it with -W, older releases with -w.
        fun runPing(count: Int, timeoutMs: Int, host: String, diagnostics: PingDiagnostics): PingResult {
            return try {
                // 构建ping命令
                val command = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Android 8.0 及以上版本
                    arrayOf(
                        "ping",
                        "-c", count.toString(),
                        "-W", (timeoutMs / 1000).toString(),
                        host
                    )
                } else {
                    // Android 8.0 以下版本
                    arrayOf(
                        "ping",
                        "-c", count.toString(),
                        "-w", (timeoutMs / 1000).toString(),
                        host
                    )
                }

                // 执行ping命令
                val process = ProcessBuilder(*command).start()
                // Standard output is read to the end before waitFor, so the child cannot stall on
                // a full pipe; stderr is never read.
                val reader = BufferedReader(InputStreamReader(process.inputStream))
                try {
                val output = StringBuilder()
                var line: String?

                while (reader.readLine().also { line = it } != null) {
                    output.append(line).append("\n")
                }

                // 等待进程完成
                val exitCode = process.waitFor()
                val pingOutput = output.toString()

                // 处理ping失败的情况
                if (exitCode != 0 && !pingOutput.contains("rtt min/avg/max")) {
                    return PingResult(
                        isSuccess = false,
                        host = host,
                        packetLoss = 1.0f, // 100%丢包
                        rawOutput = pingOutput
                    )
                }

                // parseOutput returns null when either regex finds nothing, and the fallback then
                // reports failure with loss 1.0 and keeps the raw text.
                diagnostics.parseOutput(host,pingOutput)
                    ?: PingResult(isSuccess = false, host = host,packetLoss = 1.0f,  rawOutput = pingOutput)
                } finally {
                    // This runs on every path, including the early return above, so the reader and
                    // the child process are always released.
                    reader.close()
                    process.destroy()
                }

            } catch (e: Exception) {
                // 处理执行异常
                PingResult(
                    isSuccess = false,
                    host = host,
                    packetLoss = 1.0f, // 100%丢包
                    rawOutput = "Error: ${e.message}"
                )
            }
        }
    }

    /**
     * runInterruptible lets coroutine cancellation interrupt the blocked thread; this instance is
     * passed so the companion's runPing can reach the private parser.
     */
    suspend fun ping(host: String, count: Int, timeoutMs: Int): PingResult = runInterruptible {
       runPing(count, timeoutMs, host, this)
    }

    override suspend fun diagnoseTarget(target: String, params: Map<String, String>): PingTest {
        // A missing or non-numeric value falls back to 3 packets and 5000 ms.
        val count = params["count"]?.toIntOrNull()?: 3
        val timeout = params["timeout"]?.toIntOrNull() ?: 5000
        return ping(target,count,timeout).createPingTest(count)
    }

    override fun diagnoseTargetSync(
        target: String,
        params: Map<String, String>,
        timeout: Long,
    ):PingTest{
        val count = params["count"]?.toIntOrNull()?: 3
        // No ping is run here: the result has loss 1f and zero RTTs, and the timeout argument is
        // ignored.
        return PingTest(target,1f,0,0,0,count)
    }


    /**
     * 解析ping输出 - 仅关注丢包率和延迟
     */
    private fun parseOutput(host:String, pingOutput: String): PingResult? {
        // 提取丢包率（0-1之间）
        val packetLossMatch = packetLossRegex.find(pingOutput)
        // "25% packet loss" gives 25 / 100 = 0.25f; no match makes the whole parse return null.
        val packetLoss = packetLossMatch?.groups?.get(1)?.value?.toFloatOrNull()?.div(100.0f) ?: return null

        // 提取RTT统计信息
        val rttMatch = rttRegex.find(pingOutput)
        // Only min, avg and max are kept, and mdev is matched but dropped; each is rounded, so
        // "12.3/20.6/31.5" gives 12, 21, 32. A null match returns here, which lets the next lines
        // use rttMatch without a null check.
        val min = rttMatch?.groups?.get(1)?.value?.toDoubleOrNull()?.roundToInt() ?: return null
        val avg = rttMatch.groups[2]?.value?.toDoubleOrNull()?.roundToInt() ?: return null
        val max =  rttMatch.groups[3]?.value?.toDoubleOrNull()?.roundToInt() ?: return null

        return PingResult(
            isSuccess = true,
            host = host,
            packetLoss = packetLoss,
            minRtt = min,
            avgRtt = avg,
            maxRtt = max,
            rawOutput = pingOutput
        )
    }
}
