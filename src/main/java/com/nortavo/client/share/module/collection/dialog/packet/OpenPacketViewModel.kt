/*
 * Holds the dialog's OpenPacketViewState, which starts with no packets and no conversion results.
 */
package com.nortavo.client.share.module.collection.dialog.packet

import com.nortavo.client.share.base.mvvm.BaseViewModel

class OpenPacketViewModel : BaseViewModel<OpenPacketViewState>() {

    override fun initialViewState(): OpenPacketViewState {
        return OpenPacketViewState()
    }
}
