/*
 * Collects flows on a fragment's view lifecycle when a view exists: viewLifecycleOwnerOrNull turns
 * the exception from viewLifecycleOwner into null, and observe launches in the owner's
 * lifecycleScope after applying the upstream context and error handling. observeViewLifecycle
 * returns null and collects nothing while there is no view.
 */
package com.norrira.ludochat.ext_fun

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext
import ui.FeatureFlags

// Without a catch action, upstream errors are swallowed only while the flag is on.
fun <T> Flow<T>.applyObserveConfig(
    flowContext: CoroutineContext?,
    catchAction: (suspend FlowCollector<T>.(Throwable) -> Unit)?
): Flow<T> {
    // flowOn moves only upstream work, so the observer still runs in lifecycleScope's context.
    return this
        .let { flow -> flowContext?.let { flow.flowOn(it) } ?: flow }
        .let { flow ->
            catchAction?.let { flow.catch(it) } ?: run {
                if (FeatureFlags.featureC) flow.catch {} else flow
            }
        }
}

/**
 * Falls back to the fragment itself, whose lifecycle outlasts its view's.
 */
val Fragment.safeViewLifecycleOwner: LifecycleOwner
    get() = viewLifecycleOwnerOrNull ?: this

val Fragment.safeViewLifecycleScope
    get() = runCatching { viewLifecycleOwner }
        .getOrNull()
        ?.lifecycleScope

val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwnerOrNull?.lifecycleScope
        ?: this.lifecycleScope

/**
 * The default empty catchAction swallows every upstream error, unlike observe's null default,
 * which depends on the flag.
 */
fun <T> Fragment.observeViewLifecycle(
    flow: Flow<T>?,
    flowContext: CoroutineContext = Dispatchers.IO,
    catchAction: suspend FlowCollector<T>.(Throwable) -> Unit = {},
    observer: suspend (T) -> Unit
) = viewLifecycleOwnerOrNull?.observe(flow, flowContext, catchAction, observer)

val Fragment.isViewLifecycleOwnerNull get() = viewLifecycleOwnerOrNull == null

fun <T> LifecycleOwner.observe(
    flow: Flow<T>?,
    flowContext: CoroutineContext = Dispatchers.IO,
    catchAction: (suspend FlowCollector<T>.(Throwable) -> Unit)? = null,
    observer: suspend (T) -> Unit
) = lifecycleScope.launch {
    // collectLatest cancels a still-running observer when a newer value arrives; a null flow gives
    // a coroutine that ends at once.
    flow?.applyObserveConfig(flowContext, catchAction)?.collectLatest(observer)
}

/**
 * Yields null while the fragment has no view, in every build type.
 */
val Fragment.viewLifecycleOwnerOrNull
    get() = runCatching { viewLifecycleOwner }.getOrNull()
