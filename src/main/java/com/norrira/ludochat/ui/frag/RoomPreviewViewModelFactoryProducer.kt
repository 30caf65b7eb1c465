/*
 * Supplies the factory for a fragment's view models, choosing between the store owner's default
 * factory and the fragment's own.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class RoomPreviewViewModelFactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    // Uses the owner's default factory when it has one, otherwise the fragment's.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerDelegate.value initializes the lazy owner if it is not yet initialized, so
        // the owner is resolved only when a factory is first requested.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
