package com.nortavo.client.share.domian

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * UseCase that returns a value with the type [R].
 *
 * [P] generic type of the input parameters.
 *
 * [R] generic type of the output value(s).
 */
abstract class UseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    /**
     * execute runs on coroutineDispatcher. Its Exceptions become Result.failure in the caller's
     * context, while Errors still propagate.
     */
    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            withContext(coroutineDispatcher) {
                Result.success(execute(parameters))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @Throws(RuntimeException::class)
    abstract suspend fun execute(parameters: P): R
}
