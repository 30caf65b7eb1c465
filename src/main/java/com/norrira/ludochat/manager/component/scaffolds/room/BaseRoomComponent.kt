/*
 * Gives room components a common base: the room serves as lifecycle owner and coroutine scope and
 * supplies the socket command relay. Lifecycle binding goes through RoomLifecycleBinder, and
 * outgoing messages go through a socket manager fetched on first use.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.protobuf.MessageLite
import com.norrira.ludochat.lifecycle.ext.launchOnLifecycle
import com.norrira.ludochat.manager.component.socketrelay.SocketCommandRelayComponent
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.cmdsubscribe.SocketCommandRequester
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.codec3.StringResolver
import app.room.SpecialRoom as LudoRoom

/**
 * A room component that the room's registry binds to the room lifecycle. A subclass names its room
 * either as ludoRoom or as room; each reads the other.
 */
abstract class BaseRoomComponent : RoomLifecycleComponent, SocketCommandRequester {

    /**
     * A subclass must override this or room; if neither is overridden, the two getters call each
     * other without end.
     */
    open val ludoRoom: LudoRoom
        get() = room

    override val room: LudoRoom
        get() = ludoRoom

    fun getLifecycleOwner(): LifecycleOwner = room

    override fun bindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        RoomLifecycleBinder.bindLifecycleObserver(this, roomLifecycleOwner)
    }

    override fun unbindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        RoomLifecycleBinder.unbindLifecycleObserver(this, roomLifecycleOwner)
    }

    /**
     * Read from the room on every access, so it is the same lifecycleScope that launchCoroutine
     * launches in.
     */
    override val scope: CoroutineScope
        get() = room.lifecycleScope

    override val relayComponent: SocketCommandRelayComponent
        get() = room.platform.socketCommandRelay

    fun launchRoomCoroutine(
        block: suspend CoroutineScope.(StringResolver) -> Unit
    ) = launchOnLifecycle(getLifecycleOwner(), block)

    /**
     * Open, so a subclass can supply a different manager in place of the shared instance.
     */
    open val socketManager: MineLorManager by lazy { MineLorManager.getInstance() }

    /**
     * The job belongs to the room's lifecycleScope and is cancelled when the room's lifecycle is
     * destroyed; the given context is added to that scope's own.
     */
    fun launchCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) = getLifecycleOwner().lifecycleScope.launch(context = context) {
        block()
    }

    fun sendMessage(request: MessageLite, type: Int) {
        socketManager.sendProtoMessage(request, type)
    }
}
