/*
 * Logging contract with one method per level, each taking a tag; the error method also takes a
 * Throwable.
 */
package app.logging

interface Logger2 {
    fun logError(tag: String, msg: String, error: Throwable)
    fun logDebug(tag: String, msg: String)
    fun logInfo(tag: String, msg: String)
    fun logWarning(tag: String, msg: String)
    fun logVerbose(tag: String, msg: String)
}
