package com.common.support.atd.utils

/**
 * Runs a shell command and returns its standard output, or null when it can't be run.
 */
fun exec(command: String): String? {
    return try {
        val process = Runtime.getRuntime().exec(command)
        val out = process.inputStream.bufferedReader().use { it.readText() }
        process.waitFor()
        out
    } catch (e: Throwable) {
        null
    }
}
