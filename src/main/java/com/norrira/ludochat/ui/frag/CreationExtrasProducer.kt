package com.norrira.ludochat.ui.frag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Uses the extras from [extrasProducer] if it yields any; otherwise, if the owner is a
 * [HasDefaultViewModelProviderFactory], its default creation extras.
 * Defaults to [CreationExtras.Empty].
 */
class CreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  /**
   * A null from extrasProducer falls through to the owner's defaults, the same as having no
   * producer. The owner is resolved only when needed.
   */
  public override fun invoke(
  ): CreationExtras = extrasProducer?.invoke()
      ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}
