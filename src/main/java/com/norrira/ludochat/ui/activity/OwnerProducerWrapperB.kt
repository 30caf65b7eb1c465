/*
 * Wraps an owner-producing lambda as a Function0, delegating each invoke to it directly.
 */
package com.norrira.ludochat.ui.activity

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapperB(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
