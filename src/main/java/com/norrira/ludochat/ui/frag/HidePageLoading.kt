/*
 * When invoked, calls hideLoading on the fragment's pageLoading view and then makes the view
 * visible, whether or not an error is passed; a null binding skips both.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.proto.VerifyRoomHideData
import kotlinx.coroutines.flow.FlowCollector

class HidePageLoading (
    val fragment: PurchaseTopCardFragment
) {
     suspend inline operator fun invoke(
        collector: FlowCollector<VerifyRoomHideData?>,
        error: Throwable?
    ) {

        // 消除 页面加载 状态
        fragment.bindingOf()?.pageLoading?.hideLoading()
       fragment.bindingOf()?.pageLoading?.setVisible()

    }
}
