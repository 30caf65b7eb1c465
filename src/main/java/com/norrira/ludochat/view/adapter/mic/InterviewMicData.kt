/*
 * An ordinary interview seat that wraps one observable seat; its view type 9 selects the standard
 * seat layout.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 *@fun 麦位通用的实体类
 */
class InterviewMicData(val mic: MutableLiveData<MicInfo>) : IInterviewMicData {
    override fun getItemType() = 9

}
