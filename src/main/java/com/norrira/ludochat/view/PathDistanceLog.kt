/*
 * Log message listing the path start center, target seat and target center, and both move
 * distances; its text is formatted only when invoked.
 */
package com.norrira.ludochat.view

class PathDistanceLog(private val centerStartX: Int,private val centerStartY: Int,private val micPos: Int,private val centerEndX: Int,private val centerEndY: Int,private val xDistance: Int,private val YDistance: Int) : () -> String {
    override fun invoke(): String = "originLocation -> x: $centerStartX, y: $centerStartY\n" +
            "targetMicPos: $micPos\n" +
            "targetLocation -> x: $centerEndX, y: $centerEndY\n" +
            "xDistance: $xDistance, YDistance: $YDistance"
}
