/*
 * Forwards each received message string to AppLogger at error level.
 */
package app.share.channel

import app.util7.AppLogger

object LogErrorAction : (String) -> Unit {
    override fun invoke(msg: String) {
        AppLogger.error(msg)
    }
}
