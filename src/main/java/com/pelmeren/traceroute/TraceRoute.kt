package com.pelmeren.traceroute

/**
 * Runs the system traceroute command and hands back its exit code and its whole output (standard
 * output, then error output) as one TraceRouteResult.
 */
object TraceRoute {

    fun execute(command: Array<String>): TraceRouteResult {
        return try {
            val process = ProcessBuilder(*command).redirectErrorStream(true).start()
            val output = process.inputStream.bufferedReader().use { it.readText() }
            TraceRouteResult(process.waitFor(), output)
        } catch (e: Exception) {
            // No traceroute binary, or the run was interrupted: reported as a failed run.
            TraceRouteResult(-1, e.message ?: "")
        }
    }
}
