/*
 * Holds one party seat inside the nested grid. Type 9 maps to room_item_mic in
 * CommonBirthdayMicAdapter.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 * 生日派对的单个麦位数据
 */
class BirthdayPartyMicData(val item: MutableLiveData<MicInfo>) : BaseBirthdayPartyMicData {
    override val itemType: Int get() = 9
}
