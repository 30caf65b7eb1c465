/*
 * Base for room features that talk to the socket and run work tied to the room. Coroutines, the
 * socket client, the room bundle and the command relay are all reached through room, so a
 * component shares the room's scope and platform. Binding registers the component as a lifecycle
 * observer of a given owner, and unbinding removes it.
 */
package com.norrira.ludochat.manager.component.scaffolds.room

import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.protobuf.MessageLite
import com.norrira.ludochat.lifecycle.ext.launchWhenLoginSuccess
import com.norrira.ludochat.lifecycle.materials.RoomAnnoInfo
import com.norrira.ludochat.manager.component.socketrelay.SocketCommandRelayComponent
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.roomchat.cmdsubscribe.SocketCommandRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class RoomComponent : RoomLifecycleComponent, SocketCommandRequester {


    /**
     * Created on first use and cached for the component's lifetime.
     */
    protected val lazySocketClient: MineLorManager by lazy {
        createSocketClient()
    }

    /**
     * Open so subclasses can supply another client; sendRequest goes through this method, so an
     * override also changes where requests are sent.
     */
    open fun getSocketClient(): MineLorManager = lazySocketClient

    private fun createSocketClient(): MineLorManager {
        return MineLorManager.getInstance()
    }

    /**
     * Requires room to be a LifecycleOwner; coroutines started here are cancelled when that
     * lifecycle is destroyed.
     */
    fun getLifecycleScope(): CoroutineScope = room.lifecycleScope

    fun getRoomBundle(): Bundle = room.platform.externalBundle

    fun sendRequest(request: MessageLite, command: Int) {
        getSocketClient().sendProtoMessage(request, command)
    }

    /**
     * Same parameters and defaults as CoroutineScope.launch, applied to the room's lifecycle
     * scope; returns the Job.
     */
    fun launchCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        block: suspend CoroutineScope.() -> Unit
    ) = getLifecycleScope().launch(context, start, block)

    /**
     * Hands the block to the room's login-gated launcher, which passes a RoomAnnoInfo to it.
     */
    fun launchWithLudoRoom(block: suspend CoroutineScope.(RoomAnnoInfo) -> Unit) =
        room.launchWhenLoginSuccess(block)

    /**
     * The owner may differ from room, so the observer follows whatever lifecycle the caller passes
     * in.
     */
    override fun bindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        RoomLifecycleBinder.bindLifecycleObserver(this, roomLifecycleOwner)
    }

    override fun unbindLifecycle(roomLifecycleOwner: LifecycleOwner) {
        RoomLifecycleBinder.unbindLifecycleObserver(this, roomLifecycleOwner)
    }

    /**
     * Together with relayComponent, this gives SocketCommandRequester the room's lifecycle scope
     * and the platform's socket command relay.
     */
    override val scope: CoroutineScope
        get() = getLifecycleScope()

    override val relayComponent: SocketCommandRelayComponent
        get() = room.platform.socketCommandRelay
}
