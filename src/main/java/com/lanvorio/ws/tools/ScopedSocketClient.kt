/*
 * Owns at most one coroutine scope at a time: getScope cancels the old scope and creates a new
 * one, launch runs work in the current scope, and stop cancels that scope and forgets it.
 */
package com.lanvorio.ws.tools

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 实现 [CoroutineTools]，持有一个可取消的 [CoroutineScope]。
 *
 * ## 功能说明
 *
 * 该类负责管理一个支持协程取消和异常处理的协程作用域。
 * [scopeCreator] 用于创建作用域，默认使用 [IScopeCreator.DEFAULT]。
 *
 * @property scopeCreator 自定义协程作用域创建器
 * @property onNewCreateScope 创建新 scope 时触发的回调（在 [createScope] 中调用）
 */
open class ScopedSocketClient(
        open val scopeCreator: IScopeCreator = IScopeCreator.DEFAULT,
        open val onNewCreateScope: ((CoroutineScope) -> Unit)? = null
) : CoroutineTools {

    /** 之前创建的 [CoroutineScope]，用于重建和取消时清理 */
    @Volatile private var scope: CoroutineScope? = null

    private val realScope: CoroutineScope?
        get() = scope

    /**
     * 在当前作用域中启动协程；尚无作用域时返回 null
     */
    override fun launch(
            context: CoroutineContext,
            start: CoroutineStart,
            block: suspend CoroutineScope.() -> Unit
    ): Job? {
        // Returns null instead of starting work when no scope exists, such as before getScope or
        // after stop.
        return realScope?.launch(context, start, block)
    }

    /** 停止：取消当前作用域 */
    open fun stop() {
        cancelScope()
    }

    /**
     * 创建新的 scope（先取消旧的）
     */
    open fun getScope(): CoroutineScope {
        return createScope()
    }

    /**
     * 取消协程，清理资源
     */
    fun cancelScope() {
        realScope?.cancel()
        scope = null
    }

    /**
     * 创建新的协程作用域。
     *
     * @see [CoroutineTools.launch]
     */
    private fun createScope(): CoroutineScope {
        // Cancelling first keeps the coroutines of the previous scope from outliving their
        // replacement.
        cancelScope()
        return scopeCreator.createScope().also {
            // The new scope is stored before the callback runs, so onNewCreateScope can already
            // launch through this object.
            scope = it
            onNewCreateScope?.invoke(it)
        }
    }
}
