/*
 * Builds undercover-room adapter items. The model's seats are picked and ordered by its mic order
 * index list, each is wrapped as UndercoverMicData, and one UndercoverCenterData is appended.
 * buildMicItemsDefault calls buildMicItems, while wrapAdapterData and buildMicItemsViaBase return
 * the model's getAdapterData.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.ext_fun.FeatureFlags

object UndercoverMicDataMapper {
    fun wrapAdapterData(model: IUndercoverMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IUndercoverMicData> {
        return model.getAdapterData(list)
    }

    fun buildMicItems(model: IUndercoverMicAdapterData, micList: List<MutableLiveData<MicInfo>>): List<IUndercoverMicData> {
        val micData = selectMicData(model, micList)
        val adapterList = ArrayList<IUndercoverMicData>()
        micData.forEach { liveData ->
            adapterList.add(UndercoverMicData(liveData))
        }
        // The center item always follows the seats, so six selected seats give seven items with
        // the center at index 6.
        adapterList.add(UndercoverCenterData())
        return adapterList
    }

    // Seats reordered by the model's mic order index list.
    fun selectMicData(model: IUndercoverMicAdapterData, micList: List<MutableLiveData<MicInfo>>): List<MutableLiveData<MicInfo>> {
        val micData: List<MutableLiveData<MicInfo>> = model.getMicListData(micList)
        // The six-seat requirement is checked only while FeatureFlags is enabled, as for interview
        // rooms.
        val hasEnoughSeats = !FeatureFlags.isEnabled() || micData.size == 6
        require(hasEnoughSeats) { "UndercoverMicModel micNum must be 6" }
        // slice returns seats in the order of the index list, so indices [5, 0] give seat 5 and
        // then seat 0. A repeated index repeats that seat, and an index outside the seat list
        // throws.
        return micData.slice(model.getMicOderIndexList())
    }

    fun buildMicItemsDefault(model: IUndercoverMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IUndercoverMicData> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: IUndercoverMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IUndercoverMicData> =
        MicAdapterDataHelper.fetchAdapterData(model, list)
}
