/*
 * A log model with no fields of its own; @Keep stops shrinking from removing it.
 */
package com.common.support.sailfish_commons.logmodels

import androidx.annotation.Keep

@Keep
class NetModel : BaseModel()
