/*
 * Wraps a single Int flag, allow, which has no default value.
 */
package com.norrira.ludochat.model

data class FreeTakeMic(val allow: Int)
