/*
 * Reads the owner from the Lazy on every call and returns that owner's ViewModelStore to the
 * caller.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault13(
    private val `$owner$delegate`: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore = `$owner$delegate`.value.viewModelStore
}
