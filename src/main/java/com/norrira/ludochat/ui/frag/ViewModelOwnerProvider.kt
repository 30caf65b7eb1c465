/*
 * Adapts an owner-producing lambda into a class; each invoke calls the producer again without
 * caching.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

@PublishedApi
internal class ViewModelOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
