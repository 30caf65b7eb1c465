/*
 * Provides a BaseLogger singleton whose tag is overridden to SHOPLOG.
 */
package com.norrira.ludochat.utils

import app.config2.BaseLogger

object ShopLog : BaseLogger() {
    override val tag = "SHOPLOG"
}
