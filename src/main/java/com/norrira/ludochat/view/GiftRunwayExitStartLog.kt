/*
 * Supplies the fixed log text for the number bounce ending and the runway exit.
 */
package com.norrira.ludochat.view

internal object GiftRunwayExitStartLog : () -> String {
    override fun invoke(): String = "数字跳动结束 ---- 开始退出跑道"
}
