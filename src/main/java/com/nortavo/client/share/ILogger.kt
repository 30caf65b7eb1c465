/*
 * Declares five methods, d, e, i, v and w, each taking a nullable tag and a message.
 */
package com.nortavo.client.share

interface ILogger {

    fun d(tag: String?, message: String)

    fun e(tag: String?, message: String)

    fun i(tag: String?, message: String)

    fun v(tag: String?, message: String)

    fun w(tag: String?, message: String)
}
