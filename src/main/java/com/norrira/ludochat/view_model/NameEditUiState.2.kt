package com.norrira.ludochat.view_model

/**
 * isLoading starts true, so a fresh state shows loading before any items arrive.
 */
data class NameEditUiState<T>(
    val isLoading: Boolean = true,
    val isSearching: Boolean = false,
    val items: List<T> = emptyList(),
)
