/*
 * Provides the gift logging tag, which is "GF" when logging is enabled and empty otherwise.
 */
package com.norrira.ludochat.jalmerio

import app.config2.BaseLogger
import app.config2.LogFacade

/** 超级礼物日志 tag：可记录时为 "GF"，否则为空。 */
object GiftPrefix : BaseLogger() {
    /**
     * The tag is computed once, when the object is first initialized.
     */
    override val tag = if (LogFacade.isLoggable()) "GF" else ""
}
