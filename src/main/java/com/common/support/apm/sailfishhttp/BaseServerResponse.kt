/*
 * Generic server response envelope whose defaults are code zero, no data, unsuccessful and an
 * empty message.
 */
package com.common.support.apm.sailfishhttp

import androidx.annotation.Keep

@Keep
class BaseServerResponse<T> {
    var code = 0
    var data: T? = null
    var success = false
    var message = ""

}
