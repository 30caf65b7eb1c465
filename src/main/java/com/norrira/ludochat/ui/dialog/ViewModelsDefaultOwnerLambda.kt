/*
 * Calls ownerProducer on each invocation and casts its result, throwing ClassCastException when
 * that result is not a ViewModelStoreOwner.
 */
package com.norrira.ludochat.ui.dialog

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsDefaultOwnerLambda(private val ownerProducer: Function0<*>) : Function0<ViewModelStoreOwner> {
    @Override
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
