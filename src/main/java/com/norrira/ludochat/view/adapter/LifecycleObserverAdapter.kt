/*
 * Lets a plain Kotlin lambda serve as a LiveData Observer, passing each changed value straight to
 * it.
 */
package com.norrira.ludochat.view.adapter

import androidx.lifecycle.Observer

internal class LifecycleObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T> {

    override fun onChanged(t: T) = function.invoke(t)
}
