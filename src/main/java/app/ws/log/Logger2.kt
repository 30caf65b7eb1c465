/*
 * Each level takes a tag and a message lambda, so an implementation can build the text only when
 * it logs it.
 */
package app.ws.log

interface Logger2 {
    fun logDebug(tag: String, msgBlock: () -> String)
    fun logInfo(tag: String, msgBlock: () -> String)
    fun logError(tag: String, msgBlock: () -> String)
}
