package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefaultStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    @Override
    override operator fun invoke(): ViewModelStore {
        // Looks the store up through ownerDelegate.value on each call instead of caching it.
        return ownerDelegate.value.viewModelStore
    }
}
