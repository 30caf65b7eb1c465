/*
 * Tag is "LOGIN" if LogFacade.isLoggable() at init, else empty.
 */
package app.util.log

import app.config2.BaseLogger
import app.config2.LogFacade

object LoginTag : BaseLogger() {
    override val tag: String = if (LogFacade.isLoggable()) "LOGIN" else ""
}
