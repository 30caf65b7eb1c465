/*
 * Abstract base that fulfils both the room-observer and socket-command-requester contracts by
 * routing everything through the platform returned by getPlatform(). Lifecycle attach and detach
 * calls and room-id changes are forwarded to helper methods. Coroutines run in the platform's
 * lifecycleScope, and outgoing protobuf requests go through a MineLorManager singleton obtained
 * lazily. The scope and relay component are read from the platform on every access rather than
 * cached.
 */
package app.room.socket

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.protobuf.MessageLite
import com.norrira.ludochat.manager.component.socketrelay.SocketCommandRelayComponent
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.cmdsubscribe.SocketCommandRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class BaseSocketCommandHost : RoomPlatformObserver, SocketCommandRequester {

    override fun attachLifecycle(roomLifecycleOwner: LifecycleOwner) = addLifecycleObserver(roomLifecycleOwner)

    override fun detachLifecycle(roomLifecycleOwner: LifecycleOwner) = removeLifecycleObserver(roomLifecycleOwner)

    override fun onRoomIdChanged(oldRoomId: Long, newRoomId: Long) = onRoomIdChangedDefault(oldRoomId, newRoomId)

    /**
     * Resolved once on first use and reused for every later sendRequest; subclasses may override
     * it to supply a different relay.
     */
    open val commandRelay: MineLorManager by lazy { MineLorManager.getInstance() }

    protected fun launchCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ): Job {
        // Jobs launched here belong to the platform's lifecycle scope, so they are cancelled when
        // that owner is destroyed.
        return getPlatform().lifecycleScope.launch(context, start, block)
    }


    protected fun sendRequest(request: MessageLite, command: Int) {
        commandRelay.sendProtoMessage(request, command)
    }

    override val scope: CoroutineScope
        get() = getPlatform().lifecycleScope

    override val relayComponent: SocketCommandRelayComponent
        get() = getPlatform().socketCommandRelay
}
