package com.norrira.ludochat.ui.dialog

import androidx.fragment.app.OooO0O0
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefaultStoreLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    @Override
    override operator fun invoke(): ViewModelStore {
        // Looks the store up through OooO0O0(ownerDelegate) on each call instead of caching it.
        return OooO0O0(ownerDelegate).viewModelStore
    }
}
