package com.norrira.ludochat.ext_fun

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Collects every value of flow on the owner's lifecycle scope, in the given context; collection
 * stops when the owner is destroyed.
 */
fun <T> LifecycleOwner.collectIn(
    flow: Flow<T>,
    context: CoroutineContext,
    block: suspend (T) -> Unit
): Job = lifecycleScope.launch(context) {
    flow.collect { block(it) }
}

/**
 * The fragment's lifecycle scope, or null once the fragment is destroyed.
 */
fun Fragment.lifecycleScopeOrNull(): LifecycleCoroutineScope? =
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) null else lifecycleScope
