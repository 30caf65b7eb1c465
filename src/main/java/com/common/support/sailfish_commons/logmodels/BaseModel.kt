package com.common.support.sailfish_commons.logmodels

import androidx.annotation.Keep

/**
 * Base of every model written through the log writers.
 */
@Keep
open class BaseModel
