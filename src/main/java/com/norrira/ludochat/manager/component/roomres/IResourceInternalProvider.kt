/*
 * Suspends on a StateFlow of room resource models until some value passes a predicate, then maps
 * that value with a transform. One helper exposes this as a cold Flow that emits at most one
 * value; the other two return the result directly, one simply delegating to the other.
 */
package com.norrira.ludochat.manager.component.roomres

import com.norrira.ludochat.model.RoomResourceModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

fun <T> ResourceHost.mapFirstMatching(
    store: StateFlow<RoomResourceModel>,
    predicate: suspend (RoomResourceModel) -> Boolean,
    transform: suspend (RoomResourceModel) -> T
): Flow<T> = flow {
    // The store's current value is checked first, and each new collection of this flow waits
    // afresh.
    val firstMatched = store.firstOrNull { predicate(it) } ?: return@flow
    emit(transform(firstMatched))
}

suspend fun <T> ResourceHost.awaitFirstMatching(
    store: StateFlow<RoomResourceModel>,
    predicate: suspend (RoomResourceModel) -> Boolean,
    transform: suspend (RoomResourceModel) -> T
): T = awaitTransformedFirstMatch(store, predicate, transform)

suspend fun <T> ResourceHost.awaitTransformedFirstMatch(
    store: StateFlow<RoomResourceModel>,
    predicate: suspend (RoomResourceModel) -> Boolean,
    transform: suspend (RoomResourceModel) -> T
): T {
    val firstMatched = store.firstOrNull { predicate(it) }!!
    return transform(firstMatched)
}
