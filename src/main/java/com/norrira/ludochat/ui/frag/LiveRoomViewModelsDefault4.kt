/*
 * Yields CreationExtras: when extrasProducer exists and returns non-null, that value is used;
 * otherwise the owner's default extras, or CreationExtras.Empty if the owner has no default
 * factory.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class LiveRoomViewModelsDefault4(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        val extras = factoryPromise?.invoke()
        return if (extras != null) {
            extras
        } else {
            // Only this branch forces the lazy owner, so supplied extras never trigger its
            // creation.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
