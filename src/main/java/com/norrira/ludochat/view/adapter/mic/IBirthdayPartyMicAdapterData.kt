/*
 * Supplies birthday-party seat items by sending both the live and the preview builds of
 * IMicAdapterData to BirthdayPartyMicDataMapper, which receives this instance along with the raw
 * seat list.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 *@fun 麦位适配器数据
 */
interface IBirthdayPartyMicAdapterData : IMicAdapterData<List<IBirthdayPartyMicData>> {

    override fun getAdapterData(micList: List<MutableLiveData<MicInfo>>): List<IBirthdayPartyMicData> {
        return BirthdayPartyMicDataMapper.buildMicItemsDefault(this, micList)
    }

    override fun getPreviewAdapterData(micList: List<MutableLiveData<MicInfo>>): List<IBirthdayPartyMicData> {
        return BirthdayPartyMicDataMapper.buildMicItemsViaBase(this, micList)
    }
}
