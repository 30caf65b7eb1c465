/*
 * Supplies CreationExtras for a view model request in priority order. It uses the extras from
 * extrasProducer when that yields non-null, then the owner's default extras when the owner
 * provides them, and finally CreationExtras.Empty.
 */
package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelsDefaultExtrasLambda(private val extrasProducer: Function0<*>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    @Override
    override operator fun invoke(): CreationExtras {
        (extrasProducer?.invoke() as CreationExtras?)?.let {
            return it
        }
        val factory: HasDefaultViewModelProviderFactory? = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
