/*
 * Gives the ViewModelStore of a lazily resolved owner, resolving ownerDelegate when invoked and
 * reading its store.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreFromOwnerLazy(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
