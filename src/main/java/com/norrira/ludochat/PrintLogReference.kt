package com.norrira.ludochat

import app.config2.LogFacade

/**
 * Kotlin function reference for Java method: log(int, String, String)
 *
 * Kotlin 方法引用（Method References）允许我们直接引用一个已存在的方法，而不需要通过 Lambda 表达式来调用该方法。
 * 只有在函数类型签名匹配的情况下，才能直接使用方法引用。比如：
 *
 *   参数类型和数量匹配：方法引用指向的方法参数类型必须与预期函数类型一致。
 *   返回类型匹配：方法的返回类型要与预期函数类型一致。
 *   如果签名不匹配，就不能直接使用方法引用，必须通过 lambda 表达式来转换
 *
 */
class PrintLogReference(private val receiver: LogFacade) : (Int, String, String) -> Unit {
    /**
     * Passes a, b and c to log unchanged and in order, matching a (Int, String, String) ->
     * Unit.
     */
    override operator fun invoke(a: Int, b: String, c: String) {
        receiver.log(a, b, c)
    }
}
