/*
 * Supplies CreationExtras for a view model. It uses the explicit producer when one is given, else
 * the owner's default extras if the owner has a default factory, else CreationExtras.Empty.
 */
package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class RoomGiftDialogViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * The explicit producer returns non-null extras, so the fallback runs only when no producer
     * was passed. Only then is the lazy owner resolved.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
