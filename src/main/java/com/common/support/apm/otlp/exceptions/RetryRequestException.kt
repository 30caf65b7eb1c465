/*
 * Signals that the server asked for a retry after waitTime in timeUnit.
 */
package com.common.support.apm.otlp.exceptions

import java.util.concurrent.TimeUnit

class RetryRequestException(val waitTime: Int, val timeUnit: TimeUnit) :
    BaseResponseException("Please retry after $waitTime $timeUnit")
