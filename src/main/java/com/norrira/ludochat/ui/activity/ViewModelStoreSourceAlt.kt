package com.norrira.ludochat.ui.activity

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreSourceAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Not cached here. Each call reads viewModelStore from what OooO0O0 returns.
        return FragmentViewModelLazyKt.OooO0O0(ownerDelegate).viewModelStore
    }
}
