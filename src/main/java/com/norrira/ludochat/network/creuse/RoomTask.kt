/*
 * A fun interface, so callers can pass a lambda, e.g. to runOnConnected.
 */
package com.norrira.ludochat.network.creuse

fun interface RoomTask {
    fun run()

}
