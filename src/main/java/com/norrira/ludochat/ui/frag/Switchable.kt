/*
 * Wraps a mutable on/off flag, off by default, that can be changed in place.
 */
package com.norrira.ludochat.ui.frag

data class Switchable(var state: Boolean = false)
