/*
 * Shared logger object whose log tag is fixed to RWS.
 */
package app.coroutine

import app.config2.Tagged
import app.config2.BaseLogger

/**
 * RWS 日志出口。
 */
object RwsLogger : BaseLogger(), Tagged {
    override val tag: String = "RWS"
}
