/*
 * Generic API response wrapper that holds an optional payload in data.
 */
package com.norrira.ludochat.base

open class YlApiBean<T>(
    var data: T? = null,
) : BaseApiBean<YlApiBean<T>>()
