/*
 * Room logger whose every entry carries the fixed tag returned below.
 */
package com.norrira.ludochat.manager

import app.config2.BaseLogger

object RoomLogger: BaseLogger() {
   private const val TAG = "RLC"
    override val tag: String = TAG
}
