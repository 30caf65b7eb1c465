/*
 * Turns a producer of any object into a ViewModelStoreOwner producer by casting its result on each
 * call.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapper(private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
