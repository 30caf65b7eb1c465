/*
 * Builds a response's debug text lazily by putting a fixed label before its JSON serialization.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.base.ApiResponse
import app.util2.JsonUtils

internal class FinalJsonText(
	private val response: ApiResponse<Int>
) : () -> String {

	override fun invoke(): String {
		return "finalJson:" + JsonUtils.toJson(response)
	}
}
