/*
 * Holds an integer socket type in one read-only property.
 */
package com.norrira.ludochat.network.socket

class SocketType2(val type: Int)
