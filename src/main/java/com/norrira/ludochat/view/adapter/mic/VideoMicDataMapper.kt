/*
 * Builds video-room adapter items as exactly two entries: a VideoTopData header and one
 * VideoMicData holding the whole seat list the model selects. buildMicItemsDefault calls
 * buildMicItems, while wrapAdapterData and buildMicItemsViaBase return the model's getAdapterData.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

object VideoMicDataMapper {
    fun wrapAdapterData(model: IVideoMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IVideoMicData> {
        return model.getAdapterData(list)
    }

    fun buildMicItems(model: IVideoMicAdapterData, micList: List<MutableLiveData<MicInfo>>): List<IVideoMicData> {
        val adapterList = ArrayList<IVideoMicData>()
        // The header stays first even when the seat list is empty.
        adapterList.add(VideoTopData())
        adapterList.add(VideoMicData(model.getMicListData(micList)))
        return adapterList
    }

    fun buildMicItemsDefault(model: IVideoMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IVideoMicData> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: IVideoMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IVideoMicData> =
        MicAdapterDataHelper.fetchAdapterData(model, list)
}
