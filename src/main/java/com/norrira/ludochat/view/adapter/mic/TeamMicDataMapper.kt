/*
 * Builds team-room adapter data as pairs of seat LiveData, one pair per row, or defers to the
 * model's own getAdapterData.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

object TeamMicDataMapper {
    fun wrapAdapterData(model: ITeamMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>> {
        return model.getAdapterData(list)
    }

    // Seats paired two by two.
    fun buildMicItems(model: ITeamMicAdapterData, micList: List<MutableLiveData<MicInfo>>): List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>> {
        // This needs an even seat count. Six seats give the pairs (0,1), (2,3) and (4,5). An odd
        // count leaves a one-element last chunk, where it[1] throws IndexOutOfBoundsException.
        return model.getMicListData(micList).chunked(2) { it[0] to it[1] }
    }

    fun buildMicItemsDefault(
        model: ITeamMicAdapterData,
        list: List<MutableLiveData<MicInfo>>
    ): List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>> = buildMicItems(model, list)

    fun buildMicItemsViaBase(model: ITeamMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<Pair<MutableLiveData<MicInfo>, MutableLiveData<MicInfo>>> =
        MicAdapterDataHelper.fetchAdapterData(model, list)

}
