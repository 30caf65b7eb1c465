/*
 * Turns the seat LiveData list into birthday-party adapter items: the host seat becomes its own
 * item, and every other seat goes into one list item with spacers. buildMicItemsDefault calls
 * buildMicItems, while wrapAdapterData and buildMicItemsViaBase return the model's getAdapterData
 * instead.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

object BirthdayPartyMicDataMapper {
    fun wrapAdapterData(model: IBirthdayPartyMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IBirthdayPartyMicData> {
        return model.getAdapterData(list)
    }

    fun buildMicItems(model: IBirthdayPartyMicAdapterData, micList: List<MutableLiveData<MicInfo>>): List<IBirthdayPartyMicData> {
        val list =
            ArrayList<IBirthdayPartyMicData>()
        val micDatas: MutableList<BaseBirthdayPartyMicData> =
            ArrayList<BaseBirthdayPartyMicData>()
        val data = BirthdayPartyMicListData(micDatas)
        list.add(data)
        // Seat 0 is the host; a spacer follows seats 5 and 9.
        model.getMicListData(micList).toMutableList().forEachIndexed { index, liveData ->
            when (index) {
                0 -> {
                    // Inserting at index 0 puts the host ahead of the seat list item, giving
                    // [host, seat list]. With no seats, only the seat list item is returned.
                    list.add(0, BirthdayHostMicData(liveData))
                }

                5, 9 -> {
                    micDatas.add(BirthdayPartyMicData(liveData))
                    // With 11 seats, micDatas holds seats 1 to 5, a spacer, seats 6 to 9, a
                    // spacer, then seat 10.
                    micDatas.add(BirthdayPartyMicSpaceData())
                }

                else -> {
                    micDatas.add(BirthdayPartyMicData(liveData))
                }
            }
        }
        return list
    }

    fun buildMicItemsDefault(model: IBirthdayPartyMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IBirthdayPartyMicData> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: IBirthdayPartyMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<IBirthdayPartyMicData> =
        MicAdapterDataHelper.fetchAdapterData(model, list)
}
