/*
 * Declares the per-category log settings: write switch, file size, report frequency, sample type,
 * report type, and the hand-report count and window.
 */
package com.common.support.apm.configuration.specific.log

interface ILogConfig {
    fun writeTag(): Boolean

    fun writeFileSizeK(): Long

    fun logReportFrequencySec(): Long

    fun logSampleType(): LogSampleType

    fun logReportType(): Int

    fun logHandReportFileCount(): Int

    fun logHandReportStartMs(): Long

    fun logHandReportEndMs(): Long
}
