/*
 * Resolves view model CreationExtras in priority order. The given producer is tried first; without
 * one, the lazily resolved owner's default extras are used, and empty extras are the final
 * fallback.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProviderAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // The owner is only resolved when no explicit extras were produced
        val owner = ownerDelegate.value
        // The safe cast yields null for owners without a default factory, which selects
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
