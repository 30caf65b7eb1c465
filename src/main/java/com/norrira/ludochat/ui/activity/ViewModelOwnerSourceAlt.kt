/*
 * Delegates to ownerProducer without caching, so every call runs the producer again.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelOwnerSourceAlt(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
