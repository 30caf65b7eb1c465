package com.common.support.apm.otlp.biz.entity

/**
 * 代理状态
 */
enum class ProxyStatus(val value: String) {
    /**
     * Stored as the string flag "1" or "0", not a boolean.
     */
    ON("1"), //开启
    OFF("0"),//关闭
}
