/*
 * Wraps an owner producer; each call invokes it again and returns its result without caching.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault12(
    private val `$ownerProducer`: kotlin.jvm.functions.Function0<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = `$ownerProducer`()
}
