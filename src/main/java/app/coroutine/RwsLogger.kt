/*
 * Shared logger object whose log tag is fixed to RWS.
 */
package app.coroutine

import logging.TagProvider
import app.config2.BaseLogger

/**
 * RWS 日志出口。
 */
object RwsLogger : BaseLogger(), TagProvider {
    override val tag: String = "RWS"
}
