package com.norrira.ludochat.view.adapter.mic

import com.norrira.ludochat.ext_fun.FeatureFlags

object InterviewMicDataMapper {
    fun wrapAdapterData(model: IInterviewMicAdapterData, list: List<*>): Any {
        return model.getAdapterData_2(list)
    }

    fun buildMicItems(model: IInterviewMicAdapterData, micList: List<*>): List<Any> {
        val seats = model.getMicListData(micList)
        // The size check runs only when the flag is enabled; otherwise any count is accepted, and
        // seats past index 7 are added as HOST.
        if (FeatureFlags.isEnabled()) {
            require(seats.size == 8) {
                "InterviewMicModel micNum must be 8, but got ${seats.size}"
            }
        }
        val adapterList = mutableListOf<Any>()
        val topData = mutableListOf<InterviewTopData>()
        val smallData = mutableListOf<InterviewMicData>()
        // Seats 0..5 are small mics; seat 6 is the guest and seat 7 the host.
        seats.forEachIndexed { index, liveData ->
            if (index in 0..5) {
                smallData.add(InterviewMicData(liveData))
            } else {
                topData.add(
                    InterviewTopData(
                        liveData,
                        if (index == 6) InterviewTopData.MicIdentity.GUEST else InterviewTopData.MicIdentity.HOST
                    )
                )
            }
        }
        // Top entries are added first, so the result is guest, host, then the six small mics,
        // although the small mics come first in the seat list.
        adapterList += topData
        adapterList += smallData
        return adapterList
    }

    fun buildMicItemsDefault(model: IInterviewMicAdapterData, list: List<*>): List<Any> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: IInterviewMicAdapterData, list: List<*>): List<Any> =
        MicAdapterDataHelper.fetchAdapterData(model, list) as List<Any>
}
