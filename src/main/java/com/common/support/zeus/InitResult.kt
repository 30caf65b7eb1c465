/*
 * A mutable initialization outcome that defaults to code 0 with an empty message, where code 100
 * marks a native library load failure.
 */
package com.common.support.zeus

import androidx.annotation.Keep

@Keep
class InitResult(
    var code: Int = INIT_RESULT_OK,
    var message: String = ""
) {
    companion object {
        const val INIT_RESULT_OK = 0
        const val INIT_RESULT_LOAD_NATIVE_LIB_ERROR = 100
    }
}
