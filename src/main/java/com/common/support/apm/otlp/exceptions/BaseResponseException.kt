package com.common.support.apm.otlp.exceptions

/**
 * Base of the exceptions that an export response raises; the message says what to do next.
 */
open class BaseResponseException(message: String) : Exception(message)
