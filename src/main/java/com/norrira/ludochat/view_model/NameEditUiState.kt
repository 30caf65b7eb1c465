/*
 * Immutable snapshot of the loading and search flags and the visible items.
 */
package com.norrira.ludochat.view_model

data class NameEditUiState<T>(
    val isLoading: Boolean = false,
    val isSearching: Boolean = false,
    val items: List<T>? = null
)
