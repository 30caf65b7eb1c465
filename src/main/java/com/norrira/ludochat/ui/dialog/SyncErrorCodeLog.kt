/*
 * Lazily formats the failure message for a sync call, including the response's code.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.base.ApiResponse

internal class SyncErrorCodeLog(
	private val apiName: String,
	private val response: ApiResponse<Int>
) : () -> String {
	override fun invoke(): String {
		return "sync($apiName) response fail error code:${response.code}"
	}
}
