/*
 * Helpers for coroutine flows that wrap API responses in Result values, add an exception handler
 * only when a feature flag is on, and merge six flows through one transform.
 */
package com.norrira.ludochat.ext_fun

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import ui.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import com.norrira.ludochat.network.DelegatingErrorListener

fun <K,T : ApiResponse<K>> Flow<ApiResponse<out K>>.asResultT(): Flow<Result<T>> =
    map { t ->
        Result.success(t as T)
    }.catch {
        // An upstream exception is emitted once as Result.failure, and then the flow completes.
        emit(Result.failure(it))
    }


fun <T> Flow<T>.catchIfEnabled(action: suspend FlowCollector<T>.(cause: Throwable) -> Unit): Flow<T> {
    return if (FeatureFlags.featureC) {
        catch(action)
    } else {
        // With featureC off, upstream exceptions reach the collector unhandled.
        this
    }
}

fun <T1, T2, T3, T4, T5, T6, R> combineSix(
    flow: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R
): Flow<R> {
    // Nothing is emitted until all six flows have produced a value; values keeps argument order,
    // so index 5 is flow6.
    return combine(
        listOf(
            flow,
            flow2,
            flow3,
            flow4,
            flow5,
            flow6
        )
    ) { values ->
        transform(
            values[0] as T1,
            values[1] as T2,
            values[2] as T3,
            values[3] as T4,
            values[4] as T5,
            values[5] as T6
        )
    }
}

