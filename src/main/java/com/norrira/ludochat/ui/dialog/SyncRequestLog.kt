/*
 * Lazily formats a per-attempt debug line showing the zero-based attempt index and the attempt
 * limit.
 */
package com.norrira.ludochat.ui.dialog

internal class SyncRequestLog(
	private val apiName: String,
	private val requestTimes: Int,
	private val apiMaxRetryTimes: Int
) : () -> String {
	override fun invoke(): String {
		return "sync($apiName) request.invoke() requestTimes:$requestTimes apiMaxRetryTimes:$apiMaxRetryTimes"
	}
}
