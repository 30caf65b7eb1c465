package com.norrira.ludochat.manager

/**
 * Base of the prop chat events of a room: a prop message sent or received.
 */
sealed class PropsEvent
