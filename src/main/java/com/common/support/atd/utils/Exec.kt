package com.common.support.atd.utils

import kotlin.concurrent.thread

/**
 * Runs a shell command and returns its standard output, or null when it can't be run.
 */
fun exec(command: String): String? {
    var started: Process? = null
    return try {
        val process = Runtime.getRuntime().exec(command)
        started = process
        thread(isDaemon = true) { runCatching { process.errorStream.use { it.readBytes() } } }
        val out = process.inputStream.bufferedReader().use { it.readText() }
        process.waitFor()
        out
    } catch (e: Throwable) {
        null
    } finally {
        started?.destroy()
    }
}
