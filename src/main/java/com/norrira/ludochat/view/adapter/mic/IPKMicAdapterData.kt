/*
 * Returns seats for PK layouts as a list of lists, with both the live and preview builds delegated
 * to PkMicDataMapper, which receives this instance and the flat seat list.
 */
package com.norrira.ludochat.view.adapter.mic

import androidx.lifecycle.MutableLiveData
import com.norrira.ludochat.model.MicInfo

/**
 *@fun 麦位适配器数据
 */
interface IPKMicAdapterData: IMicAdapterData<List<List<MutableLiveData<MicInfo>>>> {

    override fun getAdapterData(micList: List<MutableLiveData<MicInfo>>): List<List<MutableLiveData<MicInfo>>> {
        return PkMicDataMapper.buildMicItemsDefault(this, micList)
    }

    override fun getPreviewAdapterData(micList: List<MutableLiveData<MicInfo>>): List<List<MutableLiveData<MicInfo>>> {
        return PkMicDataMapper.buildMicItemsViaBase(this, micList)
    }
}
