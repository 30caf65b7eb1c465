/*
 * Supplies a ViewModelProvider.Factory for a lazily resolved ViewModelStoreOwner, preferring that
 * owner's default factory and falling back to the fragment's own.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault10(
    private val `$this_viewModels`: Fragment,
    private val `$owner$delegate`: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first call.
        val owner = `$owner$delegate`.value
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
            ?: `$this_viewModels`.defaultViewModelProviderFactory
    }
}
