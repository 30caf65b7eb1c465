package com.norrira.ludochat.view_model.holder.base

import androidx.lifecycle.viewModelScope
import com.norrira.ludochat.base.RoomViewModel2
import com.norrira.ludochat.ext_fun.applyObserveConfig
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 支持订阅的ViewModel子模块的基类，可以方便的完成主ViewModel的订阅
 */
abstract class BaseSubViewModelHolder<T : RoomViewModel2>  {
    abstract val parent: T


    /**
     * 监听数据
     */
    open fun <E> observe(flow: Flow<E>?, specifyFlowOn: CoroutineContext? = null,catchAction: (suspend FlowCollector<E>.(cause: Throwable) -> Unit)? = null, observer: suspend (E) -> Unit) : Job {
        // Collection runs in the parent's viewModelScope, so it stops when that ViewModel is
        // cleared. The returned Job lets a caller cancel it earlier.
        return parent.viewModelScope.launch {
            // A null flow, or a null from applyObserveConfig, still starts a Job that ends at once
            // without calling observer.
            flow?.let {
                it.applyObserveConfig(specifyFlowOn,catchAction)?.collect(observer)
            }
        }
    }

    /**
     * 生命周期函数: the owning view model was created.
     */
    open fun onCreate() {

    }

    /**
     * 生命周期函数: the owning view model releases its holders to their start state.
     */
    open fun onStart() {

    }

    /**
     * 生命周期函数: the owning view model was cleared.
     */
    open fun onStop() {

    }
}
