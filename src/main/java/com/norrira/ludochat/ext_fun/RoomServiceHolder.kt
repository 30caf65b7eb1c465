/*
 * Process-wide singleton that holds a RoomService through TargetHolder and exposes it and its
 * observer, both null when no service is held.
 */
package com.norrira.ludochat.ext_fun

import app.config2.LogFacade
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.service.RoomServiceObserver

/**
 * The holder is named only when LogFacade.isLoggable() is true.
 */
object RoomServiceHolder : TargetHolder<RoomService>(if (LogFacade.isLoggable()) "RoomServiceHolder" else "") {
    fun getObserver(): RoomServiceObserver? = getService()?.observer
    fun getService(): RoomService? = getTarget()
}
