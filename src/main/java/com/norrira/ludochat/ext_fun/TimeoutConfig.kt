package com.norrira.ludochat.ext_fun

import java.util.concurrent.TimeUnit

/**
 * 超时配置接口
 */
interface TimeoutConfig {
    /** 设置超时时间 */
    fun setTimeout(timeout: Long, unit: TimeUnit)
    /** 设置是否启用超时 */
    fun setEnabled(enabled: Boolean)
}
