/*
 * Writes BaseModel records, returning a Boolean result, and flushes output either per XlogType or
 * for custom logs.
 */
package com.common.support.apm.logger

import com.common.support.apm.xlog.XlogType
import com.common.support.sailfish_commons.logmodels.BaseModel

interface LogWriter {
    fun <T: BaseModel> write(model: T) : Boolean

    fun flush(type: XlogType)

    fun flushCustomLog()
}
