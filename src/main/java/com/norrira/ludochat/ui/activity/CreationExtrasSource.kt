/*
 * Supplies CreationExtras for building a ViewModel. A non-null result from the optional producer
 * wins; otherwise it uses the owner's default extras, and failing that CreationExtras.Empty.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasSource(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasValue = extrasProducer?.invoke()
        if (extrasValue != null) {
            return extrasValue
        }
        // The owner is resolved only when the producer is absent or returns null.
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
