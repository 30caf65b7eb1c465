/*
 * Supplies the CreationExtras used to build a view model: extras from an explicit producer come
 * first, then the owner's default extras, then an empty set.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

@PublishedApi
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // If no producer was given, this is null and the code falls through to the owner lookup.
        val explicitExtras = extrasProducer?.invoke()
        if (explicitExtras != null) return explicitExtras

        // The lazy owner is only forced when there are no explicit extras; an owner without
        // default-factory support gets CreationExtras.Empty.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
