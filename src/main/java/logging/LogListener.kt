/*
 * Receives each log line that LogDispatcher forwards while debugging is enabled.
 */
package logging

interface LogListener {
    fun onLog(level: Int, tag: String, logMsg: String)
}
