/*
 * Converts any BaseModel subtype into a value of the output type O.
 */
package com.common.support.apm.logger

import com.common.support.sailfish_commons.logmodels.BaseModel

interface LogConvertor<O> {
    fun <T: BaseModel> convert(model: T) : O
}
