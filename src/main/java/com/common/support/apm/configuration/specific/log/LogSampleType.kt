/*
 * Maps sample codes to FULL (0) or SAMPLE (1), and any other code falls back to FULL.
 */
package com.common.support.apm.configuration.specific.log

enum class LogSampleType(val value: Int) {
    FULL(0), SAMPLE(1);

    companion object {
        fun fromValue(value: Int): LogSampleType {
            return entries.find { it.value == value } ?: FULL
        }
    }
}
