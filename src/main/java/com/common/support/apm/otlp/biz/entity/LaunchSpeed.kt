/*
 * Three launch-speed buckets, each paired with a lowercase string value.
 */
package com.common.support.apm.otlp.biz.entity

enum class LaunchSpeed(val value: String) {
    FAST("fast"),
    NORMAL("normal"),
    SLOW("slow")
}
