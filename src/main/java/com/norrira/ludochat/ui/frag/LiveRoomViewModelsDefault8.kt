package com.norrira.ludochat.ui.frag

import androidx.fragment.app.OooO0O0
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy

class LiveRoomViewModelsDefault8(
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    /**
     * The store is fetched again on each invoke, from OooO0O0(ownerDelegate).
     */
    override fun invoke(): ViewModelStore = OooO0O0(ownerDelegate).viewModelStore
}
