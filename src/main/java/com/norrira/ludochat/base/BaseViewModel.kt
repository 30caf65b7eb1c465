/*
 * Base ViewModel whose requests and flow collection run in viewModelScope, so they stop when the
 * ViewModel is cleared. launchRequest passes the callbacks to the shared async helper. observe
 * applies the shared collection setup before collecting.
 */
package com.norrira.ludochat.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.ext_fun.applyObserveConfig
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.service.RoomStateStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

open class BaseViewModel : ViewModel() {

    fun <T : Any> launchRequest(
        success: (suspend (T) -> Unit)?,
        error: (suspend (ApiError) -> Unit)?,
        block: suspend () -> T
    ): Job = com.norrira.ludochat.network.async(success, error, scope = viewModelScope, request = block)

    /**
     * Falls back to 0 when no room id has been posted.
     */
    fun getSavedValue(): Long = RoomStateStore.roomIdLive.value ?: 0L

    open fun <T> observe(
        flow: Flow<T>?,
        specifyFlowOn: CoroutineContext? = null,
        catchAction: (suspend FlowCollector<T>.(Throwable) -> Unit)? = null,
        observer: suspend (T) -> Unit
    ): Job = viewModelScope.launch {
        // With a null flow the job completes at once without collecting.
        flow?.applyObserveConfig(specifyFlowOn, catchAction)?.collect(observer)
    }
}
