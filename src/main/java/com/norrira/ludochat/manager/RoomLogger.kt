/*
 * Room logger whose every entry carries the fixed tag returned below.
 */
package com.norrira.ludochat.manager

import logging.BaseLogger

object RoomLogger: BaseLogger() {
   private const val TAG = "RLC"
    override fun getTag(): String = TAG
}
