package com.nortavo.client.share.domian

/**
 * Executes business logic synchronously and wraps the outcome, or any thrown exception,
 * in a [Result].
 */
abstract class SynchronizedUseCase<in P, out R> {

    /**
     * Only Exception subclasses become Result.failure. Errors still propagate to the caller.
     */
    operator fun invoke(parameters: P): Result<R> {
        return try {
            Result.success(execute(parameters))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @Throws(RuntimeException::class)
    abstract fun execute(parameters: P): R
}
