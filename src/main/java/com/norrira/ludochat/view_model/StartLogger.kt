/*
 * Supplies a log line for an upload start that includes the URI; a null URI is printed as "null".
 */
package com.norrira.ludochat.view_model

import android.net.Uri

class StartLogger(private val uri: Uri?) : () -> String {
    override fun invoke(): String {
        return "==> onStart call uri:$uri"
    }
}
