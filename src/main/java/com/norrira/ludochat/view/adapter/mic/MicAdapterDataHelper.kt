/*
 * Generic entry points that ask any IMicAdapterData<T> model for its adapter data of type T. The
 * mappers' buildMicItemsViaBase methods route through fetchAdapterData.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.service.RoomStateStore

object MicAdapterDataHelper {
    fun <T> fetchAdapterData(model: IMicAdapterData<T>, micList: List<MutableLiveData<MicInfo>>): T =
        model.getAdapterData(micList)

    fun <T> fetchAdapterDataAlias(model: IMicAdapterData<T>, list: List<MutableLiveData<MicInfo>>): T =
        fetchAdapterData(model, list)

    /**
     * When no list is passed, this uses the seat LiveData list in RoomStateStore.micSeatLives.
     */
    fun <T> fetchAdapterDataWithDefaults(
        model: IMicAdapterData<T>,
        list: List<MutableLiveData<MicInfo>> = RoomStateStore.micSeatLives
    ): T =
        model.getAdapterData(list)
}
