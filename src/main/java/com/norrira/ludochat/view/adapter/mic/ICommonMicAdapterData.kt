/*
 * Keeps seats as their original MutableLiveData entries, with no wrapper type: the live and
 * preview builds both go to CommonMicDataMapper, which receives this instance and the incoming
 * list.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 *@fun 麦位适配器数据
 */
interface ICommonMicAdapterData: IMicAdapterData<List<MutableLiveData<MicInfo>>> {

    override fun getAdapterData(micList: List<MutableLiveData<MicInfo>>): List<MutableLiveData<MicInfo>> {
        return CommonMicDataMapper.buildMicItemsDefault(this, micList)
    }

    override fun getPreviewAdapterData(micList: List<MutableLiveData<MicInfo>>): List<MutableLiveData<MicInfo>> {
        return CommonMicDataMapper.buildMicItemsViaBase(this, micList)
    }
}
