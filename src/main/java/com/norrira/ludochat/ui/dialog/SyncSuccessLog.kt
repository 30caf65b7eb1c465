/*
 * Lazily formats the debug line logged when a sync call succeeds.
 */
package com.norrira.ludochat.ui.dialog

internal class SyncSuccessLog(private val apiName: String) : () -> String {
	override fun invoke(): String {
		return "sync($apiName) response success"
	}
}
