package com.norrira.ludochat.const_

import androidx.annotation.Keep

/**
 * description：参数字段的说明
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@Keep
annotation class DebugComDesc(val desc: String)
