/*
 * Builds PK-room adapter data as rows of seat LiveData, or defers to the model's own
 * getAdapterData.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

object PkMicDataMapper {
    fun wrapAdapterData(model: IPKMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<List<MutableLiveData<MicInfo>>> {
        return model.getAdapterData(list)
    }

    // Seats grouped in rows of four.
    fun buildMicItems(model: IPKMicAdapterData, micList: List<MutableLiveData<MicInfo>>): List<List<MutableLiveData<MicInfo>>> {
        // chunked(4) keeps a short final row: 10 seats give rows of 4, 4 and 2, and no seats give
        // an empty list.
        return model.getMicListData(micList).chunked(4)
    }

    fun buildMicItemsDefault(model: IPKMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<List<MutableLiveData<MicInfo>>> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: IPKMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<List<MutableLiveData<MicInfo>>> =
        MicAdapterDataHelper.fetchAdapterData(model, list)
}
