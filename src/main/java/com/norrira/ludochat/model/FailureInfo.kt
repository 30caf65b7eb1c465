package com.norrira.ludochat.model

/**
 * 失败信息
 *
 * @property name 名字，不能为null
 * @property throwable 异常信息
 */
data class FailureInfo(val name: String, val throwable: Throwable) : Throwable()
