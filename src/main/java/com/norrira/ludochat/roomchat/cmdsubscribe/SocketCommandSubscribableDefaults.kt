/*
 * Supplies default arguments and shared bodies for socket command requests and subscriptions.
 * Small helpers give a constant return code, an accept-all filter, identity transforms and
 * interceptor removal, and several entry points forward unchanged to members of
 * SocketCommandRequester. awaitCommandScoped is the request path: it listens for the command's
 * success messages and registers a failure interceptor, sends the request only after both listen,
 * then returns the first matching result or throws on failure or timeout. subscribeLaunched
 * collects success messages in a coroutine on the requester's scope and removes its optional error
 * interceptor when that job completes.
 */
package com.norrira.ludochat.roomchat.cmdsubscribe

import com.google.protobuf.AbstractMessage
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import com.norrira.ludochat.manager.component.socketrelay.SocketCommandRelayComponent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

/**
 * SocketCommandRequester 默认实现的公共部分。
 */
internal object SocketCommandSubscribableDefaults {
    /**
     * 默认返回码提取函数：总是返回 1000。
     */
    internal fun defaultCode(message: AbstractMessage): Int = 1000

    /**
     * 默认过滤器：接收所有业务消息。
     */
    internal fun acceptAll(message: AbstractMessage): Boolean = true

    /**
     * 默认一次性观察流生命周期清理逻辑。
     */
    internal fun unregisterHandler(
        component: SocketCommandRelayComponent,
        command: Int,
        handler: (AbstractMessage, Int, Int, Long) -> Boolean,
    ) {
        // Called from awaitClose of the failure flow in awaitCommandScoped, so the interceptor
        // stays registered only while that flow is being collected.
        component.removeInterceptor(command, handler)
    }

    /**
     * 默认订阅的生命周期清理逻辑。
     */
    internal fun removeErrorHandler(
        component: SocketCommandRelayComponent,
        command: Int,
        onGlobalError: (AbstractMessage, Int, Int, Long) -> Boolean,
        throwable: Throwable?,
    ) {
        // Runs from the completion handler of the job in subscribeLaunched, for normal completion,
        // failure and cancellation alike, with throwable as the completion cause.
        component.removeInterceptor(command, onGlobalError)
    }

    /**
     * 默认 transform：不做任何变换，直接返回协议对象。
     */
    internal fun <M : AbstractMessage> identity(message: M): M = message

    /**
     * The relay keeps its failure handlers typed by AbstractMessage; a caller's handler for R is
     * called with the message of its own command, which the relay parsed with that command's parser.
     */
    @Suppress("UNCHECKED_CAST")
    internal fun <R : AbstractMessage> anyMessageHandler(
        onFail: ((R, Int, Int, Long) -> Boolean)?,
    ): ((AbstractMessage, Int, Int, Long) -> Boolean)? =
        onFail?.let { handler -> { message, command, code, roomId -> handler(message as R, command, code, roomId) } }

    /**
     * subscribeWith 使用的默认 transform：直接返回协议对象。
     */
    internal fun <M : AbstractMessage> passThrough(message: M): M = message

    /**
     * subscribeCommand 默认返回码提取函数：总是返回 1000。
     */
    internal fun constantCode(message: AbstractMessage): Int = 1000

    /**
     * 暴露给各接口的默认实现入口。
     */
    suspend fun <R : AbstractMessage> awaitCommandResult(
        component: SocketCommandRequester,
        command: Int,
        parser: Parser<R>,
        codeProvider: (R) -> Int,
        timeoutMillis: Long,
        filter: (R) -> Boolean,
        request: () -> MessageLite,
        globalErrorHandler: ((Int) -> Boolean)?,
    ): R = component.awaitCommandWithTransform(
        command, parser, codeProvider, timeoutMillis, filter, request, globalErrorHandler, ::identity,
    )

    /**
     * Omitted arguments become code 1000, a 10 second timeout and an accept-all filter before the
     * call goes to awaitCommand.
     */
    suspend fun <R : AbstractMessage> sendAndAwaitCommandDefaults(
        component: SocketCommandRequester,
        command: Int,
        parser: Parser<R>,
        codeProvider: (R) -> Int = ::defaultCode,
        timeoutMillis: Long = 10_000L,
        filter: (R) -> Boolean = ::acceptAll,
        request: () -> MessageLite,
        globalErrorHandler: ((Int) -> Boolean)? = null,
    ): R = component.awaitCommand(
        command, parser, codeProvider, timeoutMillis, filter, request, globalErrorHandler,
    )

    /**
     * parser and codeProvider build the success flow, filter screens both success messages and
     * failure callbacks, globalErrorHandler sets the interceptor's return value, and transform
     * shapes the result; cancelling the caller cancels the waiting child through coroutineScope.
     */
    suspend fun <R : AbstractMessage, T> awaitCommandScoped(
        component: SocketCommandRequester,
        command: Int,
        parser: Parser<R>,
        codeProvider: (R) -> Int,
        timeoutMillis: Long,
        filter: (R) -> Boolean,
        request: () -> MessageLite,
        globalErrorHandler: ((Int) -> Boolean)?,
        transform: (R) -> T,
    ): T = coroutineScope {
        val hostComponent = component.relayComponent
        // merge starts its collectors as coroutines of their own, so the request waits until both listen.
        val successReady = CompletableDeferred<Unit>()
        val failureReady = CompletableDeferred<Unit>()

        // onSubscription runs once this shared flow has registered the subscriber, so completing
        // successReady there means no later success emission is missed.
        val successFlow = hostComponent.observe(command, parser, codeProvider).onSubscription { successReady.complete(Unit) }

        // channelFlow lets the relay's callback push failures with trySend from outside the
        // producer; the interceptor is added only when merge starts collecting this flow.
        val failureFlow = channelFlow<SocketCommandRequester.Result2<R>> {
            // 挂错误监听
            val errorHandler: (AbstractMessage, Int, Int, Long) -> Boolean = { message, cmd, code, roomId ->
                @Suppress("UNCHECKED_CAST")
                val matches = runCatching { filter(message as R) }.getOrDefault(false)
                if (matches) {
                    // This boolean is what the interceptor returns to the relay; with no handler
                    // it is false.
                    val handled = globalErrorHandler?.invoke(code) ?: false
                    // trySend does not suspend inside the relay callback; a failure it cannot
                    // deliver is dropped.
                    trySend(SocketCommandRequester.Result2.Failure(cmd, code, roomId))
                    handled
                } else {
                    // A message that fails the filter, or whose filter throws, for example on the
                    // cast to R, returns false without signalling a failure.
                    false
                }
            }
            // Registration comes before failureReady completes, so an error reply cannot arrive
            // before the interceptor exists.
            hostComponent.addInterceptor(command, errorHandler)
            failureReady.complete(Unit)

            // 等待关闭时移除订阅
            awaitClose {
                // Runs when collection stops: after first receives its event, on timeout, or on
                // cancellation.
                unregisterHandler(hostComponent, command, errorHandler)
            }
        }

        // Success and failure events share one stream so first resolves on whichever arrives
        // first.
        val eventFlow = merge(
            successFlow.map { SocketCommandRequester.Result2.Success(it) },
            failureFlow,
        )

        // 提前注册 flow 收集器，防止服务器秒回导致协程尚未 wake 而错过 emit 的竞态
        val deferred = async(start = CoroutineStart.UNDISPATCHED) {
            // With no accepted event within timeoutMillis, for example 10000 ms and no reply,
            // withTimeout throws TimeoutCancellationException and both listeners are torn down.
            withTimeout(timeoutMillis) {
                // Successes must pass filter, while every failure is accepted because the
                // interceptor already filtered it; first cancels the merged collection after the
                // hit.
                val hit = eventFlow.first { event ->
                    when (event) {
                        is SocketCommandRequester.Result2.Success -> filter(event.data)
                        is SocketCommandRequester.Result2.Failure -> true
                    }
                }
                when (hit) {
                    is SocketCommandRequester.Result2.Success -> transform(hit.data)
                    is SocketCommandRequester.Result2.Failure -> {
                        // A failure reply becomes an exception, so a normal return always carries
                        // a transformed success value.
                        throw SocketCommandFailureException.create(
                            errorCode = hit.code,
                            command = hit.command,
                            roomId = hit.roomId,
                        )
                    }
                }
            }
        }

        // 收集已就绪后再发包
        awaitAll(successReady, failureReady)
        // request() is evaluated only here, after both listeners are ready.
        hostComponent.commandRelay.sendProtoMessage(request(), command)

        // A failure, timeout or transform exception from the child surfaces here and also fails
        // the enclosing coroutineScope.
        deferred.await()
    }

    /**
     * Only supplies constantCode as the default code provider; everything else goes to
     * launchCommand unchanged.
     */
    fun <R : AbstractMessage> subscribeCommand(
        component: SocketCommandRequester,
        command: Int,
        parser: Parser<R>,
        codeProvider: (R) -> Int = ::constantCode,
        context: CoroutineContext = EmptyCoroutineContext,
        globalErrorHandler: ((AbstractMessage, Int, Int, Long) -> Boolean)? = null,
        onSuccess: suspend (R) -> Unit,
    ): Job = component.launchCommand(command, parser, codeProvider, context, globalErrorHandler, onSuccess)

    /**
     * Routes through launchCommandWithTransform with passThrough, so the transformed type equals
     * R.
     */
    fun <R : AbstractMessage> subscribeWith(
        component: SocketCommandRequester,
        command: Int,
        parser: Parser<R>,
        codeProvider: (R) -> Int,
        context: CoroutineContext,
        globalErrorHandler: ((AbstractMessage, Int, Int, Long) -> Boolean)?,
        onSuccess: suspend (R) -> Unit,
    ): Job = component.launchCommandWithTransform(
        command, parser, codeProvider, context, ::passThrough, globalErrorHandler, onSuccess,
    )

    /**
     * Named-argument wrapper around awaitCommandScoped with the same behavior.
     */
    suspend fun <R : AbstractMessage, T> sendAndAwaitCommandMapped(
        component: SocketCommandRequester,
        command: Int,
        parser: Parser<R>,
        codeProvider: (R) -> Int,
        timeoutMillis: Long,
        filter: (R) -> Boolean,
        request: () -> MessageLite,
        globalErrorHandler: ((Int) -> Boolean)?,
        transform: (R) -> T,
    ): T = awaitCommandScoped(
        component = component,
        command = command,
        parser = parser,
        codeProvider = codeProvider,
        timeoutMillis = timeoutMillis,
        filter = filter,
        request = request,
        globalErrorHandler = globalErrorHandler,
        transform = transform,
    )

    /**
     * No request is sent; because the observed flow is a shared flow, collection continues until
     * the returned job is cancelled or onSuccess or transform throws.
     */
    fun <R : AbstractMessage, T> subscribeLaunched(
        component: SocketCommandRequester,
        command: Int,
        parser: Parser<R>,
        codeProvider: (R) -> Int,
        context: CoroutineContext,
        transform: (R) -> T,
        globalErrorHandler: ((AbstractMessage, Int, Int, Long) -> Boolean)?,
        onSuccess: suspend (T) -> Unit,
    ): Job {
        val hostComponent = component.relayComponent

        val successFlow = hostComponent.observe(command, parser, codeProvider)

        // The interceptor is added before the job starts and only when globalErrorHandler is
        // non-null, which is also the only case that registers a removal.
        globalErrorHandler?.let { hostComponent.addInterceptor(command, it) }

        // component.scope owns the job; context is combined with that scope's context, for example
        // to choose a dispatcher.
        val job = component.scope.launch(context) {
            successFlow.collect(MappingCollector(onSuccess, transform))
        }

        // invokeOnCompletion also fires when the job has already completed, so the interceptor is
        // removed even if the job ends at once.
        globalErrorHandler?.let { handler ->
            job.invokeOnCompletion {
                removeErrorHandler(hostComponent, command, handler, it)
            }
        }

        return job
    }
}
