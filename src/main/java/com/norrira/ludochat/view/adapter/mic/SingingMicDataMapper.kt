/*
 * Builds singing-room adapter items as exactly two entries: a SingingTopData header and one
 * SingingMicData holding the whole seat list the model selects. buildMicItemsDefault calls
 * buildMicItems, while the other entry points return the model's getAdapterData.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

object SingingMicDataMapper {
    fun wrapAdapterData(model: ISingingMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<ISingingMicData> {
        return model.getAdapterData(list)
    }

    fun buildMicItems(model: ISingingMicAdapterData, micList: List<MutableLiveData<MicInfo>>): List<ISingingMicData> {
        val adapterList = ArrayList<ISingingMicData>()
        // The header comes first even when the seat list is empty.
        adapterList.add(SingingTopData())
        adapterList.add(SingingMicData(model.getMicListData(micList)))
        return adapterList
    }

    fun buildMicItemsDefault(model: ISingingMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<ISingingMicData> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: ISingingMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<ISingingMicData> =
        MicAdapterDataHelper.fetchAdapterData(model, list)
}
