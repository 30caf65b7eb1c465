/*
 * Writes every message it is given to the application error log and keeps no state.
 */
package app.login.auth

import app.util7.AppLogger

object ErrorReporter : (String) -> Unit {
    override fun invoke(message: String) {
        AppLogger.error(message)
    }
}
