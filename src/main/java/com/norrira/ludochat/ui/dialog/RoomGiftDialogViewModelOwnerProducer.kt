/*
 * Forwards to the wrapped owner producer, calling it again on every invocation without caching the
 * result.
 */
package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.ViewModelStoreOwner

internal class RoomGiftDialogViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
