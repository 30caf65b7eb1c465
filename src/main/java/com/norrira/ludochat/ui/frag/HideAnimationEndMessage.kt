/*
 * Builds a log line with the fragment's logPrefix and milliseconds since pageShowTime, read at
 * invocation; for example, 1350 minus 1000 gives cost:350.
 */
package com.norrira.ludochat.ui.frag

/**
 * 用于隐藏动效结束的日志输出
 */
internal class HideAnimationEndMessage(
    private val fragment: RoomPreviewFragment
) : () -> String {

    override fun invoke(): String {
        with(fragment) {
            val stay = System.currentTimeMillis() - pageShowTime
            return "${logPrefix()} ======>hideAnimEnd cost:$stay"
        }
    }
}
