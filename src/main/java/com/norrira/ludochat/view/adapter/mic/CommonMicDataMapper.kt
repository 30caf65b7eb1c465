/*
 * Supplies common-room adapter data as the plain seat LiveData list. buildMicItems and
 * buildMicItemsDefault return the model's getMicListData directly. wrapAdapterData and
 * buildMicItemsViaBase return the model's getAdapterData, so those two paths follow whatever that
 * method builds.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

object CommonMicDataMapper {
    fun wrapAdapterData(model: ICommonMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<MutableLiveData<MicInfo>> {
        return model.getAdapterData(list)
    }

    fun buildMicItems(model: ICommonMicAdapterData, micList: List<MutableLiveData<MicInfo>>): List<MutableLiveData<MicInfo>> {
        // The seat list passes through unwrapped, unlike the row items the other mappers build.
        return model.getMicListData(micList)
    }

    fun buildMicItemsDefault(model: ICommonMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<MutableLiveData<MicInfo>> =
        buildMicItems(model, list)

    fun buildMicItemsViaBase(model: ICommonMicAdapterData, list: List<MutableLiveData<MicInfo>>): List<MutableLiveData<MicInfo>> =
        MicAdapterDataHelper.fetchAdapterData(model, list)
}
