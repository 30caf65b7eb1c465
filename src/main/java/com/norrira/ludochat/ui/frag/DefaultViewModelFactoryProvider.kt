/*
 * Supplies a ViewModel factory on demand. It resolves the lazy owner and uses that owner's default
 * factory when the owner provides a non-null one, falling back to the fragment's own default
 * factory.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            val customFactory = owner.defaultViewModelProviderFactory
            if (customFactory != null) {
                return customFactory
            }
        }
        // Reached when the owner lacks the default-factory interface or its factory is null.
        return fragment.defaultViewModelProviderFactory
    }
}
