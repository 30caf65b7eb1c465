package com.norrira.ludochat.ui.activity

/** Combines the two vote-state flags into a pair. */
private class UndercoverVoteSoundPair {
    /**
     * Pair order follows argument order, so callers must pass the flags consistently.
     */
    suspend fun invoke(first: Boolean, second: Boolean): Pair<Boolean, Boolean> {
        return Pair(first, second)
    }
}
