/*
 * Holds one shared inclusive range, 0 through 4, five values in all.
 */
package com.norrira.ludochat.ui.frag

import kotlin.ranges.IntRange

val zeroToFour: IntRange = 0..4
