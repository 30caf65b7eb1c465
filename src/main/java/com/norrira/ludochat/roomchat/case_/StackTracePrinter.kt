package com.norrira.ludochat.roomchat.case_

/** Prints the throwable's stack trace. */
class StackTracePrinter(val e: Throwable) : () -> Unit {
	/**
	 * Allows the printer to be passed wherever a () -> Unit callback is expected.
	 */
	override fun invoke() {
		printStack()
	}

	fun printStack() {
		e.printStackTrace()
	}
}
