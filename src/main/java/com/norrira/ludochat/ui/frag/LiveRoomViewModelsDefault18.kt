package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class LiveRoomViewModelsDefault18(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The store is fetched again on each invoke, from ownerDelegate.value.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
