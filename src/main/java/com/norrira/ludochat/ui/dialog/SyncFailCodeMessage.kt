/*
 * Builds a sync failure message that names the API and the error code of the held response.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.base.ApiResponse
import kotlin.jvm.internal.Ref

class SyncFailCodeMessage(
    private val apiName: String,
    private val response: Ref.ObjectRef<*>
) : () -> String {
    override fun invoke(): String {
        // The holder is read at invoke time, and its element must be an ApiResponse or the cast
        // throws.
        return "sync($apiName) response fail error code:${(response.element as ApiResponse<*>).code}"
    }
}
