/*
 * Fragment whose setView returns 0 and which posts the integer 56 on MessageBus each time it is
 * shown.
 */
package com.nortavo.arcade

import com.norrira.games.common.base.BaseFragment
import event.MessageBus

class ArcadeFragment : BaseFragment() {

    override fun setView(): Int {
        return 0
    }

    override fun onShow() {
        super.onShow()
        MessageBus.post(56)
    }
}
