/*
 * Single-method listener that receives each dispatched SocketEvent.
 */
package com.lanvorio.ws.manager

import app.ws.event.SocketEvent

fun interface EventListener2 {
    fun onEvent(event: SocketEvent)
}
