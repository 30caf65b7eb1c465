/*
 * Lazily formats the API name tag used in sync debug logs.
 */
package com.norrira.ludochat.ui.dialog

internal class SyncApiNameLog(private val apiName: String) : () -> String {
	override fun invoke(): String {
		return "sync($apiName)"
	}
}
