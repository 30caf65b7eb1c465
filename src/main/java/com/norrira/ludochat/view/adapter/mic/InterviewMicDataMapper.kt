/*
 * Builds interview-room adapter items from the seats the model selects. The guest and host seats
 * become InterviewTopData and are placed first, followed by the small seats as InterviewMicData.
 * When FeatureFlags is enabled, exactly eight seats are required. The other entry points return
 * the model's getAdapterData or call buildMicItems.
 */
package com.norrira.ludochat.view.adapter.mic

import com.norrira.ludochat.ext_fun.FeatureFlags

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

object InterviewMicDataMapper {
    fun wrapAdapterData(model: IInterviewMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IInterviewMicData> {
        return model.getAdapterData(list)
    }

    fun buildMicItems(model: IInterviewMicAdapterData, micList: List<MutableLiveData<MicInfo>>): List<IInterviewMicData> {
        val seats = model.getMicListData(micList)
        if (FeatureFlags.isEnabled()) {
            // On any other count, require throws IllegalArgumentException. With the flag off,
            // fewer seats just give fewer items, and any seat past index 7 becomes another HOST
            // top item.
            require(seats.size == 8) {
                "InterviewMicModel micNum must be 8, but got ${seats.size}"
            }
        }
        val adapterList = mutableListOf<IInterviewMicData>()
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
        // Top items come first even though their seats are last, so eight seats give [guest 6,
        // host 7, seats 0 to 5].
        adapterList += topData
        adapterList += smallData
        return adapterList
    }

    fun buildMicItemsDefault(model: IInterviewMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IInterviewMicData> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: IInterviewMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IInterviewMicData> =
        MicAdapterDataHelper.fetchAdapterData(model, list)
}
