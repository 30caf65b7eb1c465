package com.norrira.ludochat.manager.component.roomres

/**
 * Receiver type for the room resource lookup helpers.
 */
interface ResourceHost
