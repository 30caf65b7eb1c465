/*
 * Defines how a coroutine scope is built; the default builds a supervisor scope on the Default
 * dispatcher and logs its uncaught exceptions.
 */
package com.lanvorio.ws.tools

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * 协程作用域创建器接口，用于自定义 [CoroutineScope] 的创建策略。
 *
 * 适用场景：需要为 WebSocket 客户端配置自定义的 Dispatcher、Exception Handler 等。
 *
 * @see [ScopedSocketClient] 通过 [ScopedSocketClient.scopeCreator] 参数注入该接口
 */
interface IScopeCreator {
    /**
     * 创建协程作用域
     */
    fun createScope(): CoroutineScope

    companion object {
        /**
         * 默认创建器：创建默认异常处理器加默认 Dispatcher 的协程作用域（每次访问返回新实例）
         */
        val DEFAULT: IScopeCreator
            get() = object : IScopeCreator {
                override fun createScope(): CoroutineScope {
                    // SupervisorJob keeps one failing child from cancelling its siblings, and the
                    // element keyed as CoroutineExceptionHandler receives exceptions that launched
                    // coroutines leave uncaught, so they are logged instead of crashing.
                    val scope =
                        CoroutineScope(SupervisorJob() + Dispatchers.Default + ExceptionLogger(
                            kotlinx.coroutines.CoroutineExceptionHandler))
                    return scope
                }
            }

        /**
         * 异常日志记录器
         */
        private class ExceptionLogger(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(
            key), CoroutineExceptionHandler {
            /**
             * Logs at info level and does nothing else, so the failed coroutine simply ends.
             */
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                Logger2.logInfo("ScopeCreator") { "exception:$exception" }
            }
        }
    }
}
