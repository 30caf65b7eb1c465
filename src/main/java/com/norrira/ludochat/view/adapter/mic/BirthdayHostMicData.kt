/*
 * Holds the host seat for the birthday party outer list. Its type value 25 matches the host layout
 * registered in BirthdayPartyMicAdapter.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 * 主持人麦位的数据
 */
class BirthdayHostMicData(val micData: MutableLiveData<MicInfo>) : IBirthdayPartyMicData {
    override val itemType: Int get() = 25
}
