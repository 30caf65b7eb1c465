/*
 * Supplies a log line for a success that includes the URL; a null URL is printed as "null".
 */
package com.norrira.ludochat.view_model

class SuccessLogger(private val url: String?) : () -> String {
    override fun invoke(): String {
        return "==> onSuccess call url:$url"
    }
}
