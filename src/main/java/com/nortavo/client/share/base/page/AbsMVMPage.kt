/*
 * Binds a view model's state flow to a view-binding page. Creation emits the default state and
 * starts collecting state. It treats the first collected value only as a readiness signal, then
 * calls the view model's onCreate and the page's onCreated. Later values go to updateUI, which is
 * wrapped in post on iOS. Destruction tells the view model before the page's onDestroyed hook
 * runs.
 */
package com.nortavo.client.share.base.page

import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.platform.post
import com.nortavo.client.share.view.IView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

abstract class AbsMVMPage<T : IView, VS : BaseViewState, VM : BaseViewModel<VS>> :
    AbsViewBindingPage<T>() {
    /**
     * 需要子类实现，给父类提供的管理数据的 ViewModel
     * */
    abstract val viewModel: VM

    open fun onPreCreate() {}

    open fun onCreated() {}

    /**
     * Final, so subclasses hook in through onPreCreate and onCreated. onPreCreate runs before the
     * default state is emitted.
     */
    final override fun onCreating() {
        super.onCreating()
        onPreCreate()
        viewModel.emitDefaultViewState()
        viewModel.scope.launch {

            val firstReceived = CompletableDeferred<Unit>()
            // The collector is a child coroutine, so the outer coroutine can suspend on the
            // deferred while collection keeps running in viewModel.scope.
            launch {
                viewModel.state.collect { viewState ->
                    if (!firstReceived.isCompleted) {
                        firstReceived.complete(Unit) // ✅ 第一次绑定完成
                        return@collect
                    }
                    // ✅ 第一次绑定完成之后的状态回调
                    if(deviceType==DeviceType.IOS){
                        post {
                            this@AbsMVMPage.updateUI(viewState)
                        }
                    }else{
                        this@AbsMVMPage.updateUI(viewState)
                    }

                }
            }
            // Because a first value has already arrived, the collector is subscribed before
            // viewModel.onCreate and onCreated run.
            firstReceived.await()         // ✅ 等待第一次 collect 执行
            viewModel.onCreate()          // ✅ 通知 ViewModel 已创建
            onCreated()
        }

    }

    open fun onDestroyed() {}

    /**
     * Final, so the view model is always torn down before the subclass's onDestroyed hook.
     */
    final override fun onDestroying() {
        super.onDestroying()
        viewModel.onDestroy()
        onDestroyed()
    }

    abstract fun updateUI(viewState:VS)
}
