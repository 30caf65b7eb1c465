/*
 * The callback through which Logger2 passes each level, tag and message to a receiver.
 */
package app.log

interface LogListener {
    fun log(level: Int, tag: String, logMsg: String)
}
