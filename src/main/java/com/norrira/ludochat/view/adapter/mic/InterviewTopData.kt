/*
 * A top-area interview seat that holds one observable seat and its host or guest identity; its
 * view type 30 selects the top card layout.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

class InterviewTopData(val mic: MutableLiveData<MicInfo>, val identity: MicIdentity) : IInterviewMicData {
    override fun getItemType() = 30

    enum class MicIdentity {
        //主持人
        HOST,
        //嘉宾
        GUEST
    }
}
