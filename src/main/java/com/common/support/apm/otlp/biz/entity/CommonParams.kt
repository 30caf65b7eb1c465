package com.common.support.apm.otlp.biz.entity

/**
 * 埋点公用参数
 */
class CommonParams(
    val scene: Scene,
    val errorCode: ErrorCode? = null
)
