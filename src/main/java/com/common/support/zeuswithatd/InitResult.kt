/*
 * Holds separate Zeus and ATD initialization outcomes, each defaulting to code 0 with an empty
 * message.
 */
package com.common.support.zeuswithatd

import androidx.annotation.Keep

@Keep
class InitResult(
    var zeusCode: Int = INIT_RESULT_OK,
    var zeusMessage: String = "",
    var atdCode: Int = INIT_RESULT_OK,
    var atdMessage: String = ""
) {
    companion object {
        const val INIT_RESULT_OK = 0
    }
}
