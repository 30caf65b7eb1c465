/*
 * Returns whatever ownerProducer gives, calling it again on every invoke.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

class LiveRoomViewModelsDefault2(
    val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
