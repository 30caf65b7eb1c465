/*
 * Interface whose default methods send a socket command through the relay component, then either
 * suspend for the parsed reply or launch a job that hands the reply to callbacks. Each method ends
 * up in SocketCommandSubscribableDefaults and passes this requester along, so the helper can reach
 * its scope and relay component. Implementers supply only those two abstract properties. The
 * suspending and launching forms share the same parser, code-extractor and failure-handler
 * arguments.
 */
package com.norrira.ludochat.roomchat.cmdsubscribe

import com.google.protobuf.AbstractMessage
import com.google.protobuf.MessageLite
import com.google.protobuf.Parser
import com.norrira.ludochat.manager.component.socketrelay.SocketCommandRelayComponent
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

interface SocketCommandRequester {
    /**
     * Success holds the parsed data. Failure holds the command, response code and room id, the
     * same fields that SocketCommandFailureException carries. Because R is covariant, a Failure of
     * Nothing fits any Result2.
     */
    sealed class Result2<out R> {
        data class Success<out R>(val data: R) : Result2<R>()
        data class Failure(val command: Int, val code: Int, val roomId: Long) : Result2<Nothing>()
    }

    /**
     * Abstract. The default methods pass this requester, and with it this scope, to the defaults
     * helper.
     */
    val scope: CoroutineScope
    val relayComponent: SocketCommandRelayComponent

    /**
     * Works like awaitCommand, but returns transform applied to the parsed reply. None of its
     * arguments has a default, so callers must pass the code extractor, timeout, filter and global
     * error handler explicitly.
     */
    suspend fun <R : AbstractMessage, T> awaitCommandWithTransform(
        command: Int,
        parser: Parser<R>,
        codeOf: (R) -> Int,
        timeoutMs: Long,
        filter: (R) -> Boolean,
        requestProto: () -> MessageLite,
        onGlobalError: ((Int) -> Boolean)?,
        transform: (R) -> T
    ): T = SocketCommandSubscribableDefaults.awaitCommandScoped(
        this, command, parser, codeOf, timeoutMs, filter, requestProto, onGlobalError, transform
    )

    /**
     * timeoutMs defaults to 10 000 ms and filter to accepting every reply. Both go unchanged to
     * awaitCommandResult, together with the code extractor, the lazily built request and the
     * optional onGlobalError, which is null by default.
     */
    suspend fun <R : AbstractMessage> awaitCommand(
        command: Int,
        parser: Parser<R>,
        codeOf: (R) -> Int = SocketCommandSubscribableDefaults::defaultCode,
        timeoutMs: Long = 10_000L,
        filter: (R) -> Boolean = SocketCommandSubscribableDefaults::acceptAll,
        requestProto: () -> MessageLite,
        onGlobalError: ((Int) -> Boolean)? = null
    ): R = SocketCommandSubscribableDefaults.awaitCommandResult(
        this, command, parser, codeOf, timeoutMs, filter, requestProto, onGlobalError
    )

    /**
     * 发起 CMD 请求但不等待响应（结果通过 onSuccess 回调传递）
     */
    fun <R : AbstractMessage> launchCommand(
        command: Int,
        parser: Parser<R>,
        codeOf: (R) -> Int,
        coroutineContext: CoroutineContext,
        onFail: ((resp: R, command: Int, code: Int, roomId: Long) -> Boolean)?,
        onSuccess: suspend (R) -> Unit
    ): Job = SocketCommandSubscribableDefaults.subscribeWith(
        this, command, parser, codeOf, coroutineContext,
        SocketCommandSubscribableDefaults.anyMessageHandler(onFail), onSuccess
    )

    /**
     * launchCommand with the default code (1000), the caller's context and no failure handler.
     */
    fun <R : AbstractMessage> subscribeCommand(
        command: Int,
        parser: Parser<R>,
        codeOf: (R) -> Int = SocketCommandSubscribableDefaults::constantCode,
        coroutineContext: CoroutineContext = EmptyCoroutineContext,
        onFail: ((resp: R, command: Int, code: Int, roomId: Long) -> Boolean)? = null,
        onSuccess: suspend (R) -> Unit
    ): Job = launchCommand(command, parser, codeOf, coroutineContext, onFail, onSuccess)

    /**
     * 发起 CMD 请求并对结果做转换，再交给 onSuccess 回调。
     */
    fun <R : AbstractMessage, T> launchCommandWithTransform(
        command: Int,
        parser: Parser<R>,
        codeOf: (R) -> Int,
        coroutineContext: CoroutineContext,
        transform: (R) -> T,
        onFail: ((resp: R, command: Int, code: Int, roomId: Long) -> Boolean)?,
        onSuccess: suspend (T) -> Unit
    ): Job = SocketCommandSubscribableDefaults.subscribeLaunched(
        this, command, parser, codeOf, coroutineContext, transform,
        SocketCommandSubscribableDefaults.anyMessageHandler(onFail), onSuccess
    )
}
