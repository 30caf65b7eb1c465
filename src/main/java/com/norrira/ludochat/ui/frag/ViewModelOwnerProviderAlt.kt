/*
 * Calls the wrapped producer on every invocation, so no owner is cached here.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProviderAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
