package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the [ViewModelStore] of the lazily resolved owner.
 */
class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  Function0<ViewModelStore> {
  /**
   * Reading value resolves the lazy owner on first use, then reuses it.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
