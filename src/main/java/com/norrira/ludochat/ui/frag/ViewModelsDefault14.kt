/*
 * Produces CreationExtras, taking them from the optional producer first, then from the owner's
 * defaults, and last CreationExtras.Empty.
 */
package com.norrira.ludochat.ui.frag

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefault14(
    private val `$extrasProducer`: kotlin.jvm.functions.Function0<CreationExtras>?,
    private val `$owner$delegate`: kotlin.Lazy<ViewModelStoreOwner>
) : kotlin.jvm.functions.Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        val extras = `$extrasProducer`?.invoke()
        // A null producer and a producer that returns null both fall through to the owner.
        if (extras != null) {
            return extras
        }
        val owner = `$owner$delegate`.value
        // Owners without default factory support yield CreationExtras.Empty.
        return (if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else null)
            ?: CreationExtras.Empty
    }
}
