/*
 * Supplies the ViewModelProvider.Factory for a view model request: the owner's default factory
 * when the owner provides a non-null one, otherwise the fragment's own default factory.
 */
package com.norrira.ludochat.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefaultFactoryLambda(private val fragment: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    @Override
    override operator fun invoke(): ViewModelProvider.Factory {
        val factory: HasDefaultViewModelProviderFactory? = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            factory.defaultViewModelProviderFactory?.let {
                return it
            }
        }
        // This fallback also covers owners that do not implement
        // HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
