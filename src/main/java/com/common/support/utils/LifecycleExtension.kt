/*
 * Helpers that pass Flow and LiveData values to a callback, bound to a coroutine scope or a
 * lifecycle owner.
 */
package com.common.support.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

fun <T> CoroutineScope.observe(
    flow: Flow<T>,
    dispatcher: CoroutineDispatcher,
    observer: suspend (T) -> Unit,
): Job {
    return this.launch(dispatcher) {
        // A still-running observer call is cancelled when a newer value arrives, and cancelling
        // the returned Job stops collection.
        flow.collectLatest {
            observer(it)
        }
    }
}

fun <T> LifecycleOwner.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    liveData.observe(this) {
        // Null values are dropped, so the observer never receives null.
        if (it != null) {
            observer(it)
        }
    }
}

fun <T> Fragment.observe(liveData: LiveData<T>, observer: (T) -> Unit) {
    // Uses the view lifecycle, so the fragment's view must already exist.
    this.viewLifecycleOwner.observe(liveData, observer)
}
