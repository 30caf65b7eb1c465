package com.norrira.ludochat.manager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Derived flow that emits `true` when at least one friend is online.
 */
fun hasLeastOneFriendOnlineFlow(source: Flow<List<*>?>): Flow<Boolean> =
    source.map { !it.isNullOrEmpty() }
