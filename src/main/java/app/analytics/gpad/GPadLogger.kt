/*
 * Logger whose tag is "GPad" only when LogFacade.isLoggable() returns true, otherwise empty.
 */
package app.analytics.gpad

import app.config2.BaseLogger
import app.config2.LogFacade

object GPadLogger : BaseLogger(){
    override val tag: String = if (LogFacade.isLoggable()) "GPad" else ""
}
