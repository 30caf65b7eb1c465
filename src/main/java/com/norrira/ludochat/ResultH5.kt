/*
 * Pairs a tag string with a result string, kept from code shrinking.
 */
package com.norrira.ludochat

import androidx.annotation.Keep

@Keep
data class ResultH5(val tag:String, val result:String) {

}
