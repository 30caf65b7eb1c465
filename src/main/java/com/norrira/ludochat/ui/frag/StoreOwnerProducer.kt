package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by the given producer.
 */
class StoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
  /**
   * Calls the wrapped producer on every invocation; nothing is cached here.
   */
  public override fun invoke(
  ): ViewModelStoreOwner = ownerProducer()
}
