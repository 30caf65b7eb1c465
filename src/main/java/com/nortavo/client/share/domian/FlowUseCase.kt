package com.nortavo.client.share.domian

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * UseCase that returns a [Flow][kotlinx.coroutines.flow.Flow].
 *
 * [P] generic type of the input parameters.
 *
 * [R] generic type of the output value(s).
 */
abstract class FlowUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {

    /**
     * Only errors raised inside the returned flow become Result.failure, wrapped so the original
     * is the cause. An exception thrown by execute itself escapes invoke. Upstream runs on
     * coroutineDispatcher.
     */
    operator fun invoke(parameters: P): Flow<Result<R>> {
        return execute(parameters)
            .catch { e -> emit(Result.failure(Exception(e))) }
            .flowOn(coroutineDispatcher)
    }

    abstract fun execute(parameters: P): Flow<Result<R>>
}
