/*
 * Models a list source that is either still loading or ready with its items.
 */
package com.norrira.ludochat.view_model

sealed class LoadState<out T> {
    object Loading : LoadState<Nothing>()
    data class Ready<T>(val items: List<T>) : LoadState<T>()
}
