package com.norrira.ludochat.ext_fun

import kotlinx.coroutines.flow.FlowCollector

// Applies the six-argument transform to the latest combined values and emits the result.
private suspend inline fun <T1, T2, T3, T4, T5, T6, R> FlowCollector<R>.emitTransformed(
    values: Array<Any?>,
    crossinline transform: suspend (T1, T2, T3, T4, T5, T6) -> R
) {
    // These casts are unchecked on erased generics, so a wrong type only fails inside transform;
    // fewer than six entries throws.
    val v1 = values[0] as T1
    val v2 = values[1] as T2
    val v3 = values[2] as T3
    val v4 = values[3] as T4
    val v5 = values[4] as T5
    val v6 = values[5] as T6

    val transformed = transform(v1, v2, v3, v4, v5, v6)
    emit(transformed)
}
