package com.norrira.ludochat.manager.component.scaffolds.room

import androidx.lifecycle.lifecycleScope
import com.google.protobuf.MessageLite
import com.norrira.ludochat.lifecycle.ext.launchOnLifecycle
import com.norrira.ludochat.network.socket.MineLorManager
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.codec3.StringResolver
abstract class BaseRoomComponent : InterceptorChain {

    fun launchRoomCoroutine(
        block: suspend CoroutineScope.(StringResolver) -> Unit
    ) = launchOnLifecycle(getLifecycleOwner(), block)

    /**
     * Resolved on first use, so building a component never touches the socket manager; subclasses
     * may override it.
     */
    open val socketManager: MineLorManager by lazy { MineLorManager.getInstance() }

    /**
     * Runs in the owner's lifecycleScope, so the coroutine is cancelled when that owner is
     * destroyed.
     */
    fun launchCoroutine(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend CoroutineScope.() -> Unit
    ) = getLifecycleOwner().lifecycleScope.launch(context = context) {
        block()
    }

    fun sendMessage(request: MessageLite, type: Int) {
        socketManager.sendRequest(request, type)
    }
}
