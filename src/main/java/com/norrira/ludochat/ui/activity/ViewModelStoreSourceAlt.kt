package com.norrira.ludochat.ui.activity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreSourceAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Not cached here. Each call reads viewModelStore from what ownerDelegate.value returns.
        return ownerDelegate.value.viewModelStore
    }
}
