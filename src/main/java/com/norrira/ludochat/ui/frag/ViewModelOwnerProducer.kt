/*
 * Adapts an untyped owner producer to ViewModelStoreOwner by casting its result.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

// 用于创建 ViewModel 所有者 Producer
class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    /**
     * A result that is not a ViewModelStoreOwner throws ClassCastException here.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
