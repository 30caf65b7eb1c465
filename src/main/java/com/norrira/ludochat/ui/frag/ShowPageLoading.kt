/*
 * When invoked, sets the fragment's pageLoading view gone, then calls showLoading on it; a null
 * binding or view skips both steps.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.ext_fun.setGone
import com.norrira.proto.VerifyRoomHideData
import kotlinx.coroutines.flow.FlowCollector

class ShowPageLoading (
    val fragment: PurchaseTopCardFragment
) {
     suspend inline operator fun invoke(
         collector: FlowCollector<VerifyRoomHideData?>
     ) {
        fragment.bindingOf()?.pageLoading?.setGone()
        //页面加载
        fragment.bindingOf()?.pageLoading?.showLoading()

    }

}
