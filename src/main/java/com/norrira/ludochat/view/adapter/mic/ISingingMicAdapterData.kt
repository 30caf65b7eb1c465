/*
 * Produces singing-room seat items typed as ISingingMicData by sending both the live and preview
 * builds to SingingMicDataMapper with this instance and the observable seat list.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 *@fun 麦位适配器数据
 */
interface ISingingMicAdapterData : IMicAdapterData<List<ISingingMicData>> {

    override fun getAdapterData(micList: List<MutableLiveData<MicInfo>>): List<ISingingMicData> {
        return SingingMicDataMapper.buildMicItemsDefault(this, micList)
    }

    override fun getPreviewAdapterData(micList: List<MutableLiveData<MicInfo>>): List<ISingingMicData> {
        return SingingMicDataMapper.buildMicItemsViaBase(this, micList)
    }
}
