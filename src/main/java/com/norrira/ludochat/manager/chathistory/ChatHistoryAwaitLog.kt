package com.norrira.ludochat.manager.chathistory

/** Log message written before waiting for the chat history. */
internal object ChatHistoryAwaitLog : () -> String {
    /**
     * Fixed text, logged inside the timeout block just before awaiting.
     */
    override fun invoke(): String = "withTimeoutOrNull chatHistoryDeferred.await()"
}
