package com.lanvorio.ws.tools

import com.raldelor.logtools.LogTools

/**
 * app.ws 工具日志层，统一代理到 [delegate]（默认 LogTools）
 *
 * 特点：
 * - 实现日志接口，内部转发到 delegate 的三个级别
 * - delegate 可替换
 */
object Logger2 : app.ws.log.Logger2 {

    // 可替换的日志实现，默认使用 LogTools
    var delegate: app.ws.log.Logger2 = LogTools

    /**
     * msgBlock is forwarded unevaluated, so the delegate decides whether the message string is
     * built.
     */
    override fun logDebug(tag: String, msgBlock: () -> String) {
        delegate.logDebug(tag, msgBlock)
    }

    override fun logInfo(tag: String, msgBlock: () -> String) {
        delegate.logInfo(tag, msgBlock)
    }

    override fun logError(tag: String, msgBlock: () -> String) {
        delegate.logError(tag, msgBlock)
    }
}
