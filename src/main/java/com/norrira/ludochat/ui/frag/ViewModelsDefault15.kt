/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when it
 * implements HasDefaultViewModelProviderFactory, else the fragment's default factory.
 */
package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault15(
    private val `$this_viewModels`: Fragment,
    private val `$owner$delegate`: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override operator fun invoke(): androidx.lifecycle.ViewModelProvider.Factory {
        val owner = `$owner$delegate`.value
        // An owner that is only a ViewModelStoreOwner, not a HasDefaultViewModelProviderFactory,
        // gets the fragment's factory instead.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null)
            ?: `$this_viewModels`.defaultViewModelProviderFactory
    }
}
