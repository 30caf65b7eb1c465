package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer each time, so the owner is not captured once.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
