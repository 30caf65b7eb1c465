/*
 * An IOException for a request that timed out, with a default message.
 */
package com.common.support.firebreak.http

import java.io.IOException

class TimeoutException(message: String = "FireBreakRequest Timeout") : IOException(message)
