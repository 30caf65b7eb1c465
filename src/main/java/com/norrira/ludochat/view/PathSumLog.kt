/*
 * Log message that reads the runway's pathPlaySum at invoke time.
 */
package com.norrira.ludochat.view

class PathSumLog(private val runway: GiftRunwayView) : () -> String {
    override fun invoke(): String = "展示轨迹礼物，sum：${runway.pathPlaySum}"
}
