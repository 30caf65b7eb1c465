package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProviderAlt(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * Each call resolves the owner through ownerDelegate again before reading its store.
     */
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
