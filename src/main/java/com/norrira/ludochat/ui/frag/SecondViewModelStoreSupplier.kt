/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the Lazy on first call.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SecondViewModelStoreSupplier(
    private val ownerDelegate: Lazy<*>,
) : () -> ViewModelStore {
    /**
     * Fails with ClassCastException if the owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
}
