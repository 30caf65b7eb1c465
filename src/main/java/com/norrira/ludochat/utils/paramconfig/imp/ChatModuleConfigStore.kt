/*
 * Caches one parameter config per chat context and loads it on demand from the fetcher. loadConfig
 * takes fetchMutex, records context switches, and either returns the cached snapshot or starts or
 * joins a single lazy fetch in requestScope. fetchAndCache writes its result into stateFlow only
 * if the context and generation it was started for are still current. await and refresh are
 * suspending entry points, while getParam and updateConfig read and edit the latest snapshot
 * synchronously.
 */
package com.norrira.ludochat.utils.paramconfig.imp

import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.model.ParamConfig
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.utils.paramconfig.ParamConfigEntry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ChatModuleConfigStore(
    private val fetcher: ParamConfigFetcher,
    private val requestScope: CoroutineScope,
) {
    /**
     * Keeps the config with the context it was fetched for, so cache hits and updates can check
     * that they match.
     */
    private data class ConfigSnapshot(
        val context: ChatModuleConfigContext?,
        val config: ParamConfig?,
    )

    /**
     * Tags a fetch with its generation, so a request from before a context switch is never reused.
     */
    private data class InFlightRequest(
        val generation: Long,
        val deferred: Deferred<Result<ParamConfig>>,
    )

    /**
     * Guards currentContext, generation and inFlightRequest, and makes the check-and-apply in
     * fetchAndCache atomic.
     */
    private val fetchMutex = Mutex()
    private val stateFlow = MutableStateFlow(ConfigSnapshot(null, null))

    private var currentContext: ChatModuleConfigContext? = null

    // Bumped on every context switch so results of older requests are discarded.
    private var generation = 0L
    private var inFlightRequest: InFlightRequest? = null

    /**
     * Exceptions thrown by key.readFrom become a failed Result instead of escaping.
     */
    suspend fun <T> await(
        key: ParamConfigEntry<T>,
        context: ChatModuleConfigContext,
    ): Result<T> {
        return loadConfig(context = context, forceRefresh = false).fold(
            onSuccess = { config ->
                runCatching {
                    key.readFrom(config)
                }
            },
            onFailure = { Result.failure(it) },
        )
    }

    /**
     * Skips the cache, but still joins a running request of the same generation rather than
     * starting another.
     */
    suspend fun refresh(context: ChatModuleConfigContext): Result<ParamConfig> {
        return loadConfig(context = context, forceRefresh = true)
    }

    /**
     * Returns the default while nothing has loaded yet; in debug builds a read error also yields
     * the default, otherwise it propagates.
     */
    fun <T> getParam(key: ParamConfigEntry<T>): T {
        val config = stateFlow.value.config ?: return key.defaultValue
        return if (isDebugBuild()) {
            runCatching { key.readFrom(config) }.getOrDefault(key.defaultValue)
        } else {
            key.readFrom(config)
        }
    }

    /**
     * Does nothing if no config is cached; transform may run more than once if update retries
     * after a concurrent write.
     */
    fun updateConfig(
        context: ChatModuleConfigContext,
        allowContextMismatch: Boolean,
        transform: (ParamConfig) -> ParamConfig,
    ) {
        stateFlow.update { snapshot ->
            val config = snapshot.config ?: return@update snapshot
            if (!allowContextMismatch && snapshot.context != context) {
                snapshot
            } else {
                snapshot.copy(config = transform(config))
            }
        }
    }

    private suspend fun loadConfig(
        context: ChatModuleConfigContext,
        forceRefresh: Boolean,
    ): Result<ParamConfig> {
        var readyConfig: ParamConfig? = null
        var requestToAwait: Deferred<Result<ParamConfig>>? = null
        var cancelledRequest: Deferred<Result<ParamConfig>>? = null

        fetchMutex.withLock {
            // A new context invalidates the running request: the generation bump stops its result
            // from being applied, and it is cancelled after the lock is released.
            if (currentContext != context) {
                generation += 1L
                currentContext = context
                cancelledRequest = inFlightRequest?.deferred
                inFlightRequest = null
            }

            val cachedConfig = if (forceRefresh) {
                null
            } else {
                stateFlow.value.takeIf { it.context == context }?.config
            }

            if (cachedConfig != null) {
                readyConfig = cachedConfig
            } else {
                // Reuses a request only if it is from this generation and still running.
                val currentRequest = inFlightRequest
                    ?.takeIf { it.generation == generation &&
                        !it.deferred.isCompleted &&
                        !it.deferred.isCancelled }
                requestToAwait = currentRequest?.deferred ?: createRequest(context, generation)
            }
        }

        cancelledRequest?.cancel()
        readyConfig?.let { return Result.success(it) }

        val request = requestToAwait ?: error("Required value was null.")
        // The request is lazy, so the first awaiter starts it; later calls to start have no
        // effect.
        request.start()
        return try {
            request.await()
        } catch (e: CancellationException) {
            // Rethrows if this caller was itself cancelled; otherwise the shared request was
            // cancelled by a context switch.
            currentCoroutineContext().ensureActive()
            Result.failure(ParamConfigContextChangedException(e))
        }
    }

    private fun createRequest(
        context: ChatModuleConfigContext,
        requestGeneration: Long,
    ): Deferred<Result<ParamConfig>> {
        // LAZY lets the request be registered under the lock without running fetch code there.
        val request = requestScope.async(start = CoroutineStart.LAZY) {
            fetchAndCache(context, requestGeneration)
        }
        inFlightRequest = InFlightRequest(requestGeneration, request)
        // The completion handler cannot suspend, so it launches a coroutine to take the lock; it
        // clears the slot only if no newer request has replaced it.
        request.invokeOnCompletion {
            requestScope.launch {
                fetchMutex.withLock {
                    if (inFlightRequest?.deferred === request) {
                        inFlightRequest = null
                    }
                }
            }
        }
        return request
    }

    private suspend fun fetchAndCache(
        context: ChatModuleConfigContext,
        requestGeneration: Long,
    ): Result<ParamConfig> {
        val response = try {
            fetcher.fetch()
        } catch (e: CancellationException) {
            // Rethrown so that a context-switch cancel ends the request instead of being reported
            // as a fetch error.
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
        val config = response.data
        if (!response.isSuccess || config == null) {
            return Result.failure(responseError(response))
        }

        val applied = fetchMutex.withLock {
            when {
                // For example, a request started in generation 3 finishing after a switch to
                // generation 4 is discarded.
                currentContext != context || generation != requestGeneration -> false
                else -> {
                    setSnapshot(context, config)
                    true
                }
            }
        }
        return if (applied) {
            Result.success(config)
        } else {
            Result.failure(ParamConfigContextChangedException())
        }
    }

    private fun setSnapshot(context: ChatModuleConfigContext, config: ParamConfig) {
        stateFlow.value = ConfigSnapshot(context, config)
    }

    private fun responseError(response: ApiResponse<ParamConfig>): Throwable {
        response.apiError?.subThrowable?.let { return it }
        response.apiError?.let { return it }
        // Code 0 covers a successful response whose data is null.
        return ApiError(if (response.isSuccess) 0 else response.code, response.message.orEmpty())
    }

    class ParamConfigContextChangedException(
        cause: Throwable? = null,
    ) : IllegalStateException("param config context changed", cause)
}
