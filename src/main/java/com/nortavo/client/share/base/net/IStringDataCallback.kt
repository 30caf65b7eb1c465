/*
 * Single-method callback that receives a String and can be written as a lambda.
 */
package com.nortavo.client.share.base.net

fun interface IStringDataCallback {
    fun onCallback(data: String)
}
