/*
 * Tag is "YV" if LogFacade.isLoggable() at object init, else empty.
 */
package app.util.log

import app.config2.BaseLogger
import app.config2.LogFacade

object YvTag : BaseLogger() {
    override val tag: String = if (LogFacade.isLoggable()) "YV" else ""
}
