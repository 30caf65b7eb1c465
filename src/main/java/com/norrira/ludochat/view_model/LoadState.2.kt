package com.norrira.ludochat.view_model

/**
 * Covariant T with Loading typed as Nothing lets the single Loading object stand in for any
 * LoadState<T>.
 */
sealed class LoadState<out T> {
    data object Loading : LoadState<Nothing>()
    data class Ready<T>(val items: List<T>) : LoadState<T>()
}
