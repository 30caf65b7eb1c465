/*
 * Produces video-room seat items typed as IVideoMicData by delegating the live and preview builds
 * to VideoMicDataMapper with this instance and the observable seat list.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 *@fun 麦位适配器数据
 */
interface IVideoMicAdapterData: IMicAdapterData<List<IVideoMicData>> {

    override fun getAdapterData(micList: List<MutableLiveData<MicInfo>>): List<IVideoMicData> {
        return VideoMicDataMapper.buildMicItemsDefault(this, micList)
    }

    override fun getPreviewAdapterData(micList: List<MutableLiveData<MicInfo>>): List<IVideoMicData> {
        return VideoMicDataMapper.buildMicItemsViaBase(this, micList)
    }
}
