/*
 * Derives one shared UI state from a loadable list and a search query, filtering items with a
 * predicate the caller supplies. The query is trimmed, deduplicated and debounced before it is
 * combined with the source. The mapping runs on Dispatchers.Default, and the result stays active
 * for five seconds after the last subscriber leaves.
 */
package com.norrira.ludochat.view_model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * Thin entry point that forwards every argument unchanged.
 */
fun <T> nameEditUiState(
    scope: CoroutineScope,
    sourceState: StateFlow<LoadState<T>>,
    searchQuery: StateFlow<String>,
    matches: (T, String) -> Boolean
): StateFlow<NameEditUiState<T>> {
    return buildNameEditUiState(
        scope = scope,
        sourceState = sourceState,
        searchQuery = searchQuery,
        matches = matches
    )
}

@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
fun <T> buildNameEditUiState(
    scope: CoroutineScope,
    sourceState: StateFlow<LoadState<T>>,
    searchQuery: StateFlow<String>,
    matches: (T, String) -> Boolean
): StateFlow<NameEditUiState<T>> {
    // Trimming first means "a" followed by "a " emits only once; typing "ab" quickly yields just
    // "ab", after 120 ms.
    val queryState = searchQuery
        .map { it.trim() }
        .distinctUntilChanged()
        .debounce { query -> searchDebounceMillis(query) }

    // A change to either input re-runs the mapping, and mapLatest cancels a stale filter pass.
    return combine(sourceState, queryState) { state, query -> state to query }
        .mapLatest { (state, query) ->
            when (state) {
                // Loading maps to the default state: items stay null and isLoading stays false.
                LoadState.Loading -> NameEditUiState<T>()
                is LoadState.Ready -> {
                    val isSearching = query.isNotEmpty()
                    // An empty query keeps the full list; otherwise only items that pass matches
                    // remain.
                    val visibleItems = if (query.isEmpty()) {
                        state.items
                    } else {
                        state.items.filter { matches(it, query) }
                    }
                    NameEditUiState(
                        isLoading = false,
                        isSearching = isSearching,
                        items = visibleItems
                    )
                }
            }
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = scope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = NameEditUiState()
        )
}

// An empty query is applied at once; typed queries wait briefly.
fun searchDebounceMillis(query: String): Long {
    return if (query.isEmpty()) 0L else 120L
}
