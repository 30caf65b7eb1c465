/*
 * Wraps a response in a deferred action that logs its full JSON form at debug level.
 */
package com.norrira.ludochat.ui.dialog

import com.raldelor.logtools.LogTools
import com.norrira.ludochat.base.ApiResponse

internal class FinalJsonLog(private val response: ApiResponse<Int>) : () -> Unit {
	override fun invoke() {
		LogTools.logDebug("LudoBeanWithProtoResponseBodyConverter", msgBlock = FinalJsonText(response))
	}
}
