package com.norrira.ludochat.ui.frag

/**
 * Printing is deferred: the trace prints only when the returned lambda runs.
 */
fun StackTracePrinter(e: Throwable): () -> Unit = { e.printStackTrace() }
