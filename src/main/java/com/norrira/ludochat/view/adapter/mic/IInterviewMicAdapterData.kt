/*
 * Produces interview-room seat items for InterviewAdapter by passing both the live and preview
 * builds to InterviewMicDataMapper with this instance and the seat list.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 *@fun 麦位适配器数据
 */
interface IInterviewMicAdapterData : IMicAdapterData<List<IInterviewMicData>> {

    override fun getAdapterData(micList: List<MutableLiveData<MicInfo>>): List<IInterviewMicData> {
        return InterviewMicDataMapper.buildMicItemsDefault(this, micList)
    }

    override fun getPreviewAdapterData(micList: List<MutableLiveData<MicInfo>>): List<IInterviewMicData> {
        return InterviewMicDataMapper.buildMicItemsViaBase(this, micList)
    }
}
