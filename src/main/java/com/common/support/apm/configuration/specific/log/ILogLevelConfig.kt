/*
 * Two numeric levels: one for writing logs, one for reporting.
 */
package com.common.support.apm.configuration.specific.log

interface ILogLevelConfig {
    fun logWriteLevel(): Int

    fun logReportLevel(): Int
}
