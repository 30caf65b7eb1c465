/*
 * Connects an EventViewModel to a view-binding page. On creation it collects the view model's
 * state and event flows in the view model's scope and passes each item to onState or onEvent. It
 * then calls the view model's onCreate and the page's onCreated. All delivery goes through
 * updateInternal, which posts on iOS and runs inline elsewhere. On destruction the view model is
 * told before onDestroyed runs.
 */
package com.nortavo.client.share.base

import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.base.mvvm.EventViewModel
import com.nortavo.client.share.base.page.AbsViewBindingPage
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.platform.post
import com.nortavo.client.share.view.IView
import kotlinx.coroutines.launch

abstract class BaseEventPage<T : IView, VS : BaseViewState, VM : EventViewModel<VS>> : AbsViewBindingPage<T>() {
    abstract val viewModel: VM

    abstract fun onState(viewState: VS)
    abstract fun onEvent(event: Any?)
    open fun onCreated(){

    }
    open fun onDestroyed() {

    }
    open fun onPreCreate(){

    }
    // On iOS the update is posted instead of being run inline
    fun <T> updateInternal(data: T, block: ((T) -> Unit)) {
        if (deviceType == DeviceType.IOS) {
            post { block(data) }
            return
        } else {
            block(data)
        }
    }


    override fun onCreating() {
        super.onCreating()
        onPreCreate()
        // Each flow gets its own child coroutine, so a long state collection never holds back
        // events. viewModel.onCreate and onCreated run in this same scope after both collectors
        // are launched.
        viewModel.scope.launch {
            launch {
                viewModel.state.collect {
                    updateInternal(it, this@BaseEventPage::onState)
                }
            }
            launch {
                viewModel.event.collect {
                    updateInternal(it, this@BaseEventPage::onEvent)
                }
            }
            this@BaseEventPage.viewModel.onCreate()
            onCreated()
        }

    }

    override fun onDestroying() {
        super.onDestroying()
        viewModel.onDestroy()
        onDestroyed()
    }
}
