/*
 * Formats, on invocation, the pager position passed to onPreLoad for debug logging.
 */
package com.norrira.ludochat.ui.frag

// PreLoad 日志
internal class PreLoadCallMessage(
    private val position: Int
) : () -> String {
    override fun invoke(): String = "onPreLoad call position:$position"
}
