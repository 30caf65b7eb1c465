package com.norrira.ludochat.ui.frag

// Wraps the given block and returns its result
internal fun <T> runSuspendBlock(block: suspend () -> T): suspend () -> T = {
    block()
}
