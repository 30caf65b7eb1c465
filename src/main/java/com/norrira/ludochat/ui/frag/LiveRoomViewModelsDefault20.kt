/*
 * Resolves the factory: the owner's defaultViewModelProviderFactory if the owner implements
 * HasDefaultViewModelProviderFactory, else the fragment's own default factory.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class LiveRoomViewModelsDefault20(
    val thisViewModels: Fragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Accessing value forces the lazy owner once, and each later call reuses the cached
        // instance.
        val owner = ownerDelegate.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner as? HasDefaultViewModelProviderFactory
        else null)?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
    }
}
