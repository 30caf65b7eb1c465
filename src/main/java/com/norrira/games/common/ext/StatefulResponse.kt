package com.norrira.games.common.ext

import java.io.Serializable

/**
 * 自定义接口返回格式泛型
 */
interface StatefulResponse<T> : Serializable {

    /**
     * 状态码
     */
    val status: Int

    /**
     * 返回非空数据
     */
    fun dataNotNull(): T

    /**
     * 返回数据，可能为空
     */
    fun dataOrNull(): T?

    /**
     * 是否成功
     */
    fun isSucceed(): Boolean
}
