/*
 * Returns the view model store of the lazily resolved owner. The first invocation resolves the
 * Lazy, and later ones reuse the same owner.
 */
package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class RoomGiftDialogViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
