/*
 * Generic server reply envelope: code, message, success flag, typed payload.
 */
package com.common.support.atd.network

import androidx.annotation.Keep

@Keep
class BaseServerResponse<T> {
    var code: Int = 0
    var message: String = ""
    var success: Boolean = false
    var data: T? = null
}
