/*
 * A grid item for one microphone seat that holds the seat's live MicInfo and reports item type 14
 * to the mic adapter.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

data class UndercoverMicData(
    val micInfo: MutableLiveData<MicInfo>
) : IUndercoverMicData {
    override fun getItemType(): Int {
        return 14
    }
}
