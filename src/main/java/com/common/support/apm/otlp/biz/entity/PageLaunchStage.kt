package com.common.support.apm.otlp.biz.entity

/**
 * Enum representing different stages of page launch lifecycle
 */
enum class PageLaunchStage(val value: String) {
    /**
     * TOTAL, unlike the other three values, is not a callback name. valueOf takes the enum name,
     * not value.
     */
    TOTAL("total"),
    ON_CREATE("onCreate"),
    ON_START("onStart"),
    ON_RESUME("onResume")
}
