/*
 * Ties a view model to the dialog lifecycle. Creation starts the model and passes each emitted
 * state to updateUI, and destruction tears the model down after the subclass cleanup.
 */
package com.nortavo.client.share.base.dialog

import android.view.View
import com.nortavo.client.share.base.DeviceType
import com.nortavo.client.share.base.mvvm.BaseViewModel
import com.nortavo.client.share.base.mvvm.BaseViewState
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.platform.deviceType
import com.nortavo.client.share.platform.post
import com.nortavo.client.share.view.IView
import kotlinx.coroutines.launch

abstract class AbsMVMDialog<T : IView, VS : BaseViewState, VM : BaseViewModel<VS>>(container: View?) :
    AbsViewBindingDialog<T>(container) {

    constructor(page: IPage?) : this(page?.platformView) {
        currentPage = page
    }

    abstract val viewModel: VM

    abstract fun onCreated()
    abstract fun onDestroyed()

    abstract fun updateUI(state: VS)

    final override fun onCreating() {
        viewModel.onCreate()
        viewModel.scope.launch {
            viewModel.state.collect {
                // On iOS the update is posted instead of being run inside the collecting
                // coroutine.
                if(deviceType == DeviceType.IOS) {
                    post {
                        updateUI(it)
                    }
                } else {
                    updateUI(it)
                }
            }
        }
        // onCreated runs once collection has been launched, not after the first state arrives.
        onCreated()
    }

    final override fun onDestroying() {
        // Subclass cleanup runs before the view model's onDestroy.
        onDestroyed()
        viewModel.onDestroy()
    }
}
